/*
 * Converts the ArenaBanner fragment between its JSON response form and its Kotlin data class, in
 * both directions. The outer adapter maps each field by its index in RESPONSE_NAMES. It hands the
 * three image objects and the link to nested adapters, each wrapped with obj(true) so that object
 * is buffered. Each nested adapter first reads only __typename, rewinds, and then passes the same
 * object to a fragment adapter from a sibling Impl_ResponseAdapter. toJson mirrors this: it writes
 * each name, then delegates, and the fragment's fields land in the same object after __typename.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.article.type.AdMarker
import de.dradatec.miasanmia.article.type.adapter.AdMarker_ResponseAdapter

object ArenaBannerImpl_ResponseAdapter {
  /**
   * The images, id and name are required and fail via !! if absent; link, adMarker, sponsorName
   * and title may be null.
   */
  object ArenaBanner : Adapter<de.dradatec.miasanmia.article.fragment.ArenaBanner> {
    /**
     * The position of each name is the branch number in fromJson, so "id" at index 4 lands in the
     * 4 -> branch; reordering this list without the when would mis-assign fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "imageLarge",
      "imageMedium",
      "imageSmall",
      "link",
      "id",
      "adMarker",
      "name",
      "sponsorName",
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ArenaBanner {
      var _imageLarge: de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageLarge? = null
      var _imageMedium: de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageMedium? = null
      var _imageSmall: de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageSmall? = null
      var _link: de.dradatec.miasanmia.article.fragment.ArenaBanner.Link? = null
      var id: String? = null
      var _adMarker: AdMarker? = null
      var name: String? = null
      var sponsorName: String? = null
      var title: String? = null
      // Fields may arrive in any order, and a repeated name overwrites the earlier value; the loop
      // breaks once selectName returns something outside 0..8, which marks the end of the listed
      // fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so ImageLarge.fromJson can rewind and read it
          // twice.
          0 -> _imageLarge = ImageLarge.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _imageMedium = ImageMedium.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _imageSmall = ImageSmall.obj(true).fromJson(reader, customScalarAdapters)
          // A JSON null here yields a null link without calling Link.fromJson; the images have no
          // nullable() wrapper, so they expect an object.
          3 -> _link =
              Link.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _adMarker =
              AdMarker_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> sponsorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response lacking "imageSmall" leaves _imageSmall null, so !! throws here instead of
      // building a partial banner.
      return de.dradatec.miasanmia.article.fragment.ArenaBanner(
        imageLarge = _imageLarge!!,
        imageMedium = _imageMedium!!,
        imageSmall = _imageSmall!!,
        link = _link,
        id = id!!,
        adMarker = _adMarker,
        name = name!!,
        sponsorName = sponsorName,
        title = title
      )
    }

    /**
     * This method writes the names in RESPONSE_NAMES order but calls no beginObject or endObject
     * itself, so the caller must open the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ArenaBanner,
    ) {
      writer.name("imageLarge")
      ImageLarge.obj(true).toJson(writer, customScalarAdapters, value.imageLarge)
      writer.name("imageMedium")
      ImageMedium.obj(true).toJson(writer, customScalarAdapters, value.imageMedium)
      writer.name("imageSmall")
      ImageSmall.obj(true).toJson(writer, customScalarAdapters, value.imageSmall)
      writer.name("link")
      Link.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("adMarker")
      AdMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.adMarker)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("sponsorName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sponsorName)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads one image object in two passes: __typename first, then the whole object again for the
   * Img fragment.
   */
  object ImageLarge : Adapter<de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageLarge> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageLarge {
      var __typename: String? = null
      // Index 0 is the only match, so the loop stops at the first other result, leaving the Img
      // fields for the second pass.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // Img's adapter sees the full rewound object and picks its own fields from it; the rewind
      // works only because the caller used obj(true).
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageLarge(
        __typename = __typename!!,
        img = img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageLarge,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The Img fields go into the same JSON object right after __typename, which is the flat
      // shape that fromJson reads back.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  /**
   * Uses the same two-pass scheme as ImageLarge, for the medium image.
   */
  object ImageMedium : Adapter<de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageMedium> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageMedium {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageMedium(
        __typename = __typename!!,
        img = img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageMedium,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  /**
   * Uses the same two-pass scheme, for the small image.
   */
  object ImageSmall : Adapter<de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageSmall> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageSmall {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageSmall(
        __typename = __typename!!,
        img = img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageSmall,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  /**
   * Uses the same two-pass scheme, but the second pass goes to the ArenaLink fragment adapter; a
   * null link never reaches here because the caller wraps this adapter in nullable().
   */
  object Link : Adapter<de.dradatec.miasanmia.article.fragment.ArenaBanner.Link> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ArenaBanner.Link {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.article.fragment.ArenaBanner.Link(
        __typename = __typename!!,
        arenaLink = arenaLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ArenaBanner.Link,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The ArenaLink fields are written flat beside __typename, mirroring fromJson.
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters,
          value.arenaLink)
    }
  }
}

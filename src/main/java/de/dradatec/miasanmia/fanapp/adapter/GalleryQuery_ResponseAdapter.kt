/*
 * Converts the JSON response of GalleryQuery to and from its Kotlin model through four nested
 * adapters. Data reads the nullable gallery object, and Gallery reads its list of images and its
 * title fields. Image wraps one image, and Image1 reads the typename and caption, then reads the
 * same object a second time for the fragment. Each fromJson gathers fields in whatever order they
 * arrive and builds the model only once the object runs out. Each toJson writes the fields back in
 * a fixed order.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.GalleryQuery
import de.dradatec.miasanmia.fanapp.fragment.OriginalFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GalleryQuery_ResponseAdapter {
  object Data : com.apollographql.apollo3.api.Adapter<GalleryQuery.Data> {
    /**
     * The indexes that selectName returns are positions in this list, so its order must match the
     * branches of the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("gallery")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GalleryQuery.Data {
      var gallery: GalleryQuery.Gallery? = null
      // Keys may arrive in any order; a result outside this list's indexes ends the loop, and with
      // it the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for gallery gives a null field here rather than an error.
          0 -> gallery = Gallery.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GalleryQuery.Data(
        gallery = gallery
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GalleryQuery.Data) {
      writer.name("gallery")
      // The key is written even when gallery is null, so the output always holds it, with a null
      // value when there is no gallery.
      Gallery.obj().nullable().toJson(writer, customScalarAdapters, value.gallery)
    }
  }

  object Gallery : com.apollographql.apollo3.api.Adapter<GalleryQuery.Gallery> {
    val RESPONSE_NAMES: List<String> = listOf("images", "pageTitle", "subtitle", "total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GalleryQuery.Gallery {
      var images: List<GalleryQuery.Image>? = null
      var pageTitle: String? = null
      var subtitle: String? = null
      var total: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element is read as a JSON object by the Image adapter.
          0 -> images = Image.obj().list().fromJson(reader, customScalarAdapters)
          1 -> pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // images, pageTitle and total are required: if any was missing from the object, its !!
      // throws NullPointerException. Only subtitle may stay null.
      return GalleryQuery.Gallery(
        images = images!!,
        pageTitle = pageTitle!!,
        subtitle = subtitle,
        total = total!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GalleryQuery.Gallery) {
      writer.name("images")
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }

  object Image : com.apollographql.apollo3.api.Adapter<GalleryQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf("image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GalleryQuery.Image {
      var image: GalleryQuery.Image1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which lets Image1.fromJson rewind and read it
          // twice; the plain obj() used elsewhere does not buffer.
          0 -> image = Image1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GalleryQuery.Image(
        image = image!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GalleryQuery.Image) {
      writer.name("image")
      Image1.obj(true).toJson(writer, customScalarAdapters, value.image)
    }
  }

  object Image1 : com.apollographql.apollo3.api.Adapter<GalleryQuery.Image1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "caption")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GalleryQuery.Image1 {
      var __typename: String? = null
      var caption: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding goes back to the start of this object so the fragment adapter can read its own
      // fields from the same JSON, including fields already read above.
      reader.rewind()
      val originalFragment = OriginalFragmentImpl_ResponseAdapter.OriginalFragment.fromJson(reader, customScalarAdapters)
      return GalleryQuery.Image1(
        __typename = __typename!!,
        caption = caption,
        originalFragment = originalFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GalleryQuery.Image1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
      // The fragment writes its fields into the same open object after caption, not as a nested
      // object, which mirrors how fromJson reads them from one object.
      OriginalFragmentImpl_ResponseAdapter.OriginalFragment.toJson(writer, customScalarAdapters, value.originalFragment)
    }
  }
}

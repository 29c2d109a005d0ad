/*
 * Converts between JSON and the ArenaBanner fragment model and its four nested objects, in both
 * directions. The banner adapter walks the object's fields by name and sends each to a string
 * adapter or a nested adapter. It builds the model once the loop ends. Each nested adapter first
 * picks out __typename, then rewinds the reader and hands the same object to a fragment adapter
 * from another file, so one JSON object fills two parts of the model. Writing mirrors this: the
 * typename goes first, and the fragment adapter adds its fields to the same object.
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "IMPLICIT_CAST_TO_ANY",
    "REDUNDANT_PROJECTION", "RemoveRedundantBackticks")
object ArenaBannerImpl_ResponseAdapter {
  object ArenaBanner : Adapter<de.dradatec.arenaapp.android.fragment.ArenaBanner> {
    /**
     * Fields may arrive in any order, so each value goes into a local and is checked only after
     * the whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.ArenaBanner {
      var imageLarge: de.dradatec.arenaapp.android.fragment.ArenaBanner.ImageLarge? = null
      var imageMedium: de.dradatec.arenaapp.android.fragment.ArenaBanner.ImageMedium? = null
      var imageSmall: de.dradatec.arenaapp.android.fragment.ArenaBanner.ImageSmall? = null
      var link: de.dradatec.arenaapp.android.fragment.ArenaBanner.Link? = null
      var sponsorName: String? = null
      var name: String? = null
      var id: String? = null
      while(true) {
        // selectName gives the field's position in RESPONSE_NAMES, so "sponsorName" yields 4. Any
        // result not matched below ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which the nested adapter needs because it rewinds
          // the reader and reads that object twice.
          0 -> imageLarge = ImageLarge.obj(true).fromJson(reader, customScalarAdapters)
          1 -> imageMedium = ImageMedium.obj(true).fromJson(reader, customScalarAdapters)
          2 -> imageSmall = ImageSmall.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null link without calling the Link adapter.
          3 -> link = Link.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> sponsorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field that never appeared leaves its local null, so its !! throws here. Only
      // link and sponsorName may stay null.
      return de.dradatec.arenaapp.android.fragment.ArenaBanner(
        imageLarge = imageLarge!!,
        imageMedium = imageMedium!!,
        imageSmall = imageSmall!!,
        link = link,
        sponsorName = sponsorName,
        name = name!!,
        id = id!!
      )
    }

    /**
     * Each nested value goes through the same obj(true) wrapper used on reading, so it is written
     * as its own JSON object under its name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.arenaapp.android.fragment.ArenaBanner) {
      writer.name("imageLarge")
      ImageLarge.obj(true).toJson(writer, customScalarAdapters, value.imageLarge)
      writer.name("imageMedium")
      ImageMedium.obj(true).toJson(writer, customScalarAdapters, value.imageMedium)
      writer.name("imageSmall")
      ImageSmall.obj(true).toJson(writer, customScalarAdapters, value.imageSmall)
      writer.name("link")
      Link.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
      writer.name("sponsorName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sponsorName)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    /**
     * Positions in this list are the branch numbers in fromJson, so reordering or inserting names
     * means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("imageLarge", "imageMedium", "imageSmall", "link", "sponsorName", "name", "id")
  }

  object ImageLarge : Adapter<de.dradatec.arenaapp.android.fragment.ArenaBanner.ImageLarge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.ArenaBanner.ImageLarge {
      var __typename: String? = null
      while(true) {
        // Only __typename is matched. Any result other than 0 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop has already consumed fields of this object, so rewind returns to its start and
      // lets the Img adapter read the fields it needs from the beginning.
      reader.rewind()
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      // Throws if the object carried no __typename.
      return de.dradatec.arenaapp.android.fragment.ArenaBanner.ImageLarge(
        __typename!!,
        img
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.arenaapp.android.fragment.ArenaBanner.ImageLarge) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No new object is opened here, so the Img fields are written beside __typename in the
      // object that the obj wrapper started.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object ImageMedium : Adapter<de.dradatec.arenaapp.android.fragment.ArenaBanner.ImageMedium> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.ArenaBanner.ImageMedium {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same two-pass read as in ImageLarge. The rewind works because the banner adapter passes
      // this object through obj(true).
      reader.rewind()
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      return de.dradatec.arenaapp.android.fragment.ArenaBanner.ImageMedium(
        __typename!!,
        img
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.arenaapp.android.fragment.ArenaBanner.ImageMedium) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object ImageSmall : Adapter<de.dradatec.arenaapp.android.fragment.ArenaBanner.ImageSmall> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.ArenaBanner.ImageSmall {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same two-pass read as in ImageLarge, relying on the buffering from obj(true) in the banner
      // adapter.
      reader.rewind()
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      return de.dradatec.arenaapp.android.fragment.ArenaBanner.ImageSmall(
        __typename!!,
        img
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.arenaapp.android.fragment.ArenaBanner.ImageSmall) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object Link : Adapter<de.dradatec.arenaapp.android.fragment.ArenaBanner.Link> {
    /**
     * Called only for a non-null link. It uses the same two-pass read as the image adapters, but
     * the second pass fills an ArenaLink.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.ArenaBanner.Link {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)
      return de.dradatec.arenaapp.android.fragment.ArenaBanner.Link(
        __typename!!,
        arenaLink
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.arenaapp.android.fragment.ArenaBanner.Link) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The ArenaLink fields go into the same object, after __typename.
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}

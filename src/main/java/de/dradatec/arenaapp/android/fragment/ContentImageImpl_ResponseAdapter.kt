/*
 * Converts image content blocks between JSON and ContentImage in both directions. The outer
 * adapter collects keys in any order into nullable locals and then builds the object, reading
 * image through a buffered object adapter. The Image adapter reads __typename, rewinds to the
 * start of the same object and lets the Img fragment adapter read it again. Writing follows the
 * same path, with Img's fields written into the image object after __typename.
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.arenaapp.android.type.ContentBlockType
import de.dradatec.arenaapp.android.type.adapter.ContentBlockType_ResponseAdapter

/**
 * @see [ContentImage]
 */
object ContentImageImpl_ResponseAdapter {
  /**
   * @see [ContentImage]
   */
  object ContentImage : Adapter<de.dradatec.arenaapp.android.fragment.ContentImage> {
    /**
     * Positions in this list match the when branches in fromJson, so the order of the names and
     * the branch numbers must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("contentBlockType", "id", "image", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.ContentImage {
      var contentBlockType: ContentBlockType? = null
      var id: String? = null
      var image: de.dradatec.arenaapp.android.fragment.ContentImage.Image? = null
      var title: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contentBlockType =
              ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the image object so that Image.fromJson can rewind and read it a
          // second time for the Img fragment.
          2 -> image = Image.obj(true).fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, JSON without title gives title = null, but JSON without image makes image!!
      // throw NullPointerException.
      return de.dradatec.arenaapp.android.fragment.ContentImage(
        contentBlockType = contentBlockType!!,
        id = id!!,
        image = image!!,
        title = title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.ContentImage,
    ) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.contentBlockType)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("image")
      // This uses the same buffered object wrapping as reading, and the wrapper opens and closes
      // the image object around Image.toJson.
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * @see [ContentImage.Image]
   */
  object Image : Adapter<de.dradatec.arenaapp.android.fragment.ContentImage.Image> {
    /**
     * Only __typename is collected in the first pass; Img's keys are read after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.ContentImage.Image {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the Img adapter would start after the keys already consumed and miss
      // them.
      reader.rewind()
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      return de.dradatec.arenaapp.android.fragment.ContentImage.Image(
        __typename = __typename!!,
        img = img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.ContentImage.Image,
    ) {
      // __typename is written first, then Img adds its fields to the same open object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }
}

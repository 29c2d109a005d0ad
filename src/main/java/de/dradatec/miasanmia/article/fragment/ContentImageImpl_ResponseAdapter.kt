/*
 * Converts ContentImage to and from JSON for the Apollo runtime. The ContentImage adapter reads
 * the flat fields itself and hands the nested image object to the Image adapter through obj(true),
 * which buffers that object. Image takes __typename, then rewinds and lets
 * ImgImpl_ResponseAdapter.Img read the rest of that same object. Writing takes the same path, with
 * the fields of Image and Img placed side by side in one JSON object.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.type.adapter.ContentBlockType_ResponseAdapter

object ContentImageImpl_ResponseAdapter {
  object ContentImage : Adapter<de.dradatec.miasanmia.article.fragment.ContentImage> {
    /**
     * Each position in this list is the branch number used in fromJson, so reordering the names
     * means renumbering the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("contentBlockType", "id", "image", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ContentImage {
      var _contentBlockType: de.dradatec.miasanmia.article.type.ContentBlockType? = null
      var _id: String? = null
      var _image: de.dradatec.miasanmia.article.fragment.ContentImage.Image? = null
      var _title: String? = null
      while (true) {
        // Fields may arrive in any order, and the loop ends once selectName returns an index with
        // no branch. A missing contentBlockType, id or image then throws at the !! in the
        // constructor call, while a missing title stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) consumes the braces of the image object and buffers it, which is what allows
          // Image.fromJson to rewind.
          2 -> _image =
              Image.obj(true).fromJson(reader, customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.article.fragment.ContentImage(
        contentBlockType = _contentBlockType!!,
        id = _id!!,
        image = _image!!,
        title = _title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ContentImage
    ) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("image")
      // Image writes no braces of its own, because obj(true) opens and closes the object around
      // whatever Image writes.
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object Image : Adapter<de.dradatec.miasanmia.article.fragment.ContentImage.Image> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ContentImage.Image {
      var __typename: String? = null
      while (true) {
        // Only __typename is collected here, and the loop stops as soon as selectName returns
        // anything but 0. A missing __typename throws at the !! below.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The Img fragment fields live in the same object, so read it again from the start
      reader.rewind()
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader,
            customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.ContentImage.Image(
        __typename = __typename!!,
        img = img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ContentImage.Image
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fields of Img go straight into the open object after __typename, with no name of their
      // own, which mirrors how fromJson reads both from one object.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }
}

/*
 * Converts VFrag records between Apollo JSON streams and Kotlin objects, with one adapter object
 * for each nested type. VFrag.fromJson drives the parse, handing posterImage to PosterImage and
 * each tags element to Tag, and toJson walks the same fields in the same order. Each fromJson
 * collects fields into nullable locals in whatever order the JSON gives them and builds the object
 * at the end, so a missing required field fails only then. PosterImage reads its object twice,
 * first for __typename and then, after a rewind, for Img, which is why its caller wraps it with
 * obj(true).
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.VideoType
import de.dradatec.miasanmia.type.adapter.VideoType_ResponseAdapter
import de.dradatec.miasanmia.widgets.fragment.ImgImpl_ResponseAdapter

object VFragImpl_ResponseAdapter {
  object PosterImage : Adapter<de.dradatec.miasanmia.fanapp.fragment.VFrag.PosterImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.VFrag.PosterImage {
      var __typename: String? = null
      // Only __typename is picked up on this pass; Img's own fields are read after the rewind
      // below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the Img fragment adapter can read the same object
      reader.rewind()
      // Img parses the same JSON object from its start, so PosterImage and Img share one object
      // instead of nesting.
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException if the object had no __typename.
      return de.dradatec.miasanmia.fanapp.fragment.VFrag.PosterImage(
        __typename = __typename!!,
        img = img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.VFrag.PosterImage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Img writes its fields into the object the obj wrapper already opened, right after
      // __typename, with no name or nested object of its own.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  /**
   * Its caller wraps Tag with plain obj(), since Tag reads its object once and never rewinds.
   */
  object Tag : Adapter<de.dradatec.miasanmia.fanapp.fragment.VFrag.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("key", "name", "channelId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.VFrag.Tag {
      var key: String? = null
      var name: String? = null
      var channelId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"key":"a","name":"b"} leaves channelId null, so channelId!! throws
      // NullPointerException and the whole VFrag parse fails.
      return de.dradatec.miasanmia.fanapp.fragment.VFrag.Tag(
        key = key!!,
        name = name!!,
        channelId = channelId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.VFrag.Tag
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    }
  }

  object VFrag : Adapter<de.dradatec.miasanmia.fanapp.fragment.VFrag> {
    /**
     * selectName returns a position in this list, so "title" maps to 4 in the when below; adding a
     * name here needs a matching branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "kalturaId",
      "posterImage",
      "videoType",
      "id",
      "title",
      "subtitle",
      "tags"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.VFrag {
      var kalturaId: String? = null
      var posterImage: de.dradatec.miasanmia.fanapp.fragment.VFrag.PosterImage? = null
      var videoType: VideoType? = null
      var id: String? = null
      var title: String? = null
      var subtitle: String? = null
      var tags: List<de.dradatec.miasanmia.fanapp.fragment.VFrag.Tag>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> kalturaId = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the object so PosterImage can rewind; nullable() accepts JSON null
          // and leaves posterImage null.
          1 -> posterImage = PosterImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> videoType = VideoType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> tags = Tag.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only posterImage and subtitle may stay null; every other field goes through !! and throws
      // if it was absent.
      return de.dradatec.miasanmia.fanapp.fragment.VFrag(
        kalturaId = kalturaId!!,
        posterImage = posterImage,
        videoType = videoType!!,
        id = id!!,
        title = title!!,
        subtitle = subtitle,
        tags = tags!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.VFrag
    ) {
      // Fields are written in RESPONSE_NAMES order, and each uses the same adapter that fromJson
      // uses for that field.
      writer.name("kalturaId")
      StringAdapter.toJson(writer, customScalarAdapters, value.kalturaId)

      writer.name("posterImage")
      // This wrapper must match the one in fromJson, so a null poster is written as JSON null.
      PosterImage.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.posterImage)

      writer.name("videoType")
      VideoType_ResponseAdapter.toJson(writer, customScalarAdapters, value.videoType)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("tags")
      Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)
    }
  }
}

/*
 * Converts between GraphQL response JSON and the VideoFragment data class with its nested Tag,
 * Link and PosterImage types. Each adapter's fromJson gathers fields by name into nullable locals
 * and then builds the result, asserting required fields with !!, while toJson writes the same
 * fields back in a fixed order. VideoFragment hands tag elements to Tag and the poster to
 * PosterImage, and Tag hands its link to Link. PosterImage reads its object twice, so
 * VideoFragment gives it a buffered reader.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.type.VideoType
import de.dradatec.miasanmia.type.adapter.VideoType_ResponseAdapter

object VideoFragmentImpl_ResponseAdapter {

  /**
   * Because fields are matched by name, they may arrive in any order. A required field that never
   * arrives leaves its local null, and the !! at construction then throws.
   */
  object VideoFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.VideoFragment> {
    /**
     * Positions in this list are the case labels of the when in fromJson, so reordering it without
     * renumbering those cases would assign values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "kalturaId", "title", "subtitle",
        "caption", "duration", "liveStream", "videoType", "posterImage", "tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.VideoFragment {
      var id: String? = null
      var kalturaId: String? = null
      var title: String? = null
      var subtitle: String? = null
      var caption: String? = null
      var duration: Int? = null
      var liveStream: Boolean? = null
      var videoType: VideoType? = null
      var posterImage: de.dradatec.miasanmia.fanapp.fragment.VideoFragment.PosterImage? = null
      var tags: List<de.dradatec.miasanmia.fanapp.fragment.VideoFragment.Tag>? = null

      // The loop ends as soon as selectName returns an index outside 0..9, which falls through to
      // else -> break.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> kalturaId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // subtitle and caption use the nullable adapter, so a JSON null is kept as null and they
          // skip the !! check below.
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> liveStream = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> videoType = VideoType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole posterImage object so that PosterImage.fromJson can rewind
          // over it, and nullable() turns a JSON null into a null posterImage.
          8 -> posterImage = PosterImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> tags = Tag.obj().list()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, kalturaId, title, duration, liveStream, videoType and tags are asserted non-null here.
      // For example, a response without "duration" reaches this point with duration still null and
      // fails with a NullPointerException.
      return de.dradatec.miasanmia.fanapp.fragment.VideoFragment(
        id = id!!,
        kalturaId = kalturaId!!,
        title = title!!,
        subtitle = subtitle,
        caption = caption,
        duration = duration!!,
        liveStream = liveStream!!,
        videoType = videoType!!,
        posterImage = posterImage,
        tags = tags!!
      )
    }

    /**
     * Writes only name/value pairs. The enclosing object braces come from the caller or an obj()
     * wrapper, as with Tag and PosterImage in this file.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.VideoFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("kalturaId")
      StringAdapter.toJson(writer, customScalarAdapters, value.kalturaId)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("liveStream")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.liveStream)
      writer.name("videoType")
      VideoType_ResponseAdapter.toJson(writer, customScalarAdapters, value.videoType)
      writer.name("posterImage")
      // Uses the same obj(true).nullable() wrapping as fromJson, so a null posterImage is written
      // as a JSON null.
      PosterImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.posterImage)
      writer.name("tags")
      Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)
    }
  }

  /**
   * Reads only title, which may be null, so Link never fails on a missing field. Tag wraps it in
   * obj().nullable(), so the whole link may also be null.
   */
  object Link : Adapter<de.dradatec.miasanmia.fanapp.fragment.VideoFragment.Link> {
    val RESPONSE_NAMES: List<String> = listOf("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.VideoFragment.Link {
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.VideoFragment.Link(
        title = title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.VideoFragment.Link) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * key, name and channelId are required and asserted with !! at construction, while link stays
   * null when it is absent or null.
   */
  object Tag : Adapter<de.dradatec.miasanmia.fanapp.fragment.VideoFragment.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("key", "name", "channelId", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.VideoFragment.Tag {
      var key: String? = null
      var name: String? = null
      var channelId: String? = null
      var link: de.dradatec.miasanmia.fanapp.fragment.VideoFragment.Link? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> link = Link.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.VideoFragment.Tag(
        key = key!!,
        name = name!!,
        channelId = channelId!!,
        link = link
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.VideoFragment.Tag) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
      writer.name("link")
      Link.obj().nullable().toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * Reads __typename and then hands the same object to the images fragment adapter, so the reader
   * must support rewind. VideoFragment provides that through obj(true).
   */
  object PosterImage : Adapter<de.dradatec.miasanmia.fanapp.fragment.VideoFragment.PosterImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.VideoFragment.PosterImage {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The images fragment is read from the same object again
      reader.rewind()
      // The images fragment adapter therefore sees every field of the object again, whether or not
      // the loop above consumed it.
      val imagesFragment = ImagesFragmentImpl_ResponseAdapter.ImagesFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.fragment.VideoFragment.PosterImage(
        __typename = __typename!!,
        imagesFragment = imagesFragment
      )
    }

    /**
     * Writes __typename and then the images fragment's fields into one JSON object, mirroring the
     * two-pass read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.VideoFragment.PosterImage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagesFragmentImpl_ResponseAdapter.ImagesFragment.toJson(writer, customScalarAdapters, value.imagesFragment)
    }
  }
}

/*
 * Converts the JSON of a video content block to and from Kotlin objects. The outer adapter reads
 * the block's fields by position in its name list and hands the "video" object to the nested Video
 * adapter. That adapter reads "__typename", rewinds the reader and lets the VideoFragment adapter
 * read the same object again. When writing, the nested fragment's fields go into the same JSON
 * object instead of a nested one.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.ContentBlockType
import de.dradatec.miasanmia.type.adapter.ContentBlockType_ResponseAdapter

object VideoContentBlockFragmentImpl_ResponseAdapter {
  object Video : Adapter<de.dradatec.miasanmia.fanapp.fragment.VideoContentBlockFragment.Video> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.VideoContentBlockFragment.Video {
      var __typename: String? = null

      // selectName gives the index of the next known field in RESPONSE_NAMES and skips unknown
      // names; any other result ends the loop at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the fragment adapter read the whole object from its start, including fields
      // already passed while looking for "__typename".
      reader.rewind()
      val videoFragment = VideoFragmentImpl_ResponseAdapter.VideoFragment.fromJson(reader, customScalarAdapters)


      // If "__typename" was absent, `!!` throws a NullPointerException rather than building an
      // incomplete object.
      return de.dradatec.miasanmia.fanapp.fragment.VideoContentBlockFragment.Video(
        __typename = __typename!!,
        videoFragment = videoFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.VideoContentBlockFragment.Video) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the object that already holds "__typename", so the
      // output stays one flat object, matching what fromJson reads.
      VideoFragmentImpl_ResponseAdapter.VideoFragment.toJson(writer, customScalarAdapters, value.videoFragment)
    }

    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )
  }

  object VideoContentBlockFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.VideoContentBlockFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.VideoContentBlockFragment {
      var contentBlockType: ContentBlockType? = null
      var id: String? = null
      var title: String? = null
      var subtitle: String? = null
      var video: de.dradatec.miasanmia.fanapp.fragment.VideoContentBlockFragment.Video? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Indices 0 to 4 follow the order of RESPONSE_NAMES below, so the two lists must be
          // changed together.
          0 -> contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Passing true buffers the "video" object, so the rewind inside the Video adapter has a
          // stored copy to read again.
          4 -> video = Video.obj(
              true
          ).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields throw on `!!` if missing; title and subtitle may stay null.
      return de.dradatec.miasanmia.fanapp.fragment.VideoContentBlockFragment(
        contentBlockType = contentBlockType!!,
        id = id!!,
        title = title,
        subtitle = subtitle,
        video = video!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.VideoContentBlockFragment) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("video")
      // Must use the same adapter as fromJson so that writing and reading agree on the shape of
      // "video".
      Video.obj(
          true
      ).toJson(writer, customScalarAdapters, value.video)
    }

    val RESPONSE_NAMES = listOf<String>(
        "contentBlockType",
        "id",
        "title",
        "subtitle",
        "video"
    )
  }
}

/*
 * Converts the VideoQuery response between JSON and Kotlin objects with Apollo adapters, one
 * adapter per object level. Data reads the top-level "video" field and hands it to Video, which
 * reads id, pageTitle, a nested "video" object and shortUrl. The nested object goes to Video1,
 * which reads __typename, rewinds the reader and lets VidImpl_ResponseAdapter.Vid parse the Vid
 * fragment from the same JSON object. Writing follows the same nesting and field order.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "REDUNDANT_PROJECTION",
  "RemoveRedundantBackticks",
  "RemoveExplicitTypeArguments",
)

package de.dradatec.miasanmia.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.article.VideoQuery
import de.dradatec.miasanmia.article.fragment.Vid
import de.dradatec.miasanmia.article.fragment.VidImpl_ResponseAdapter

object VideoQuery_ResponseAdapter {
  object Data: Adapter<VideoQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoQuery.Data {
      var _video: VideoQuery.Video? = null
      while(true) {
        // The loop takes each expected key in turn and ends at the else branch once selectName
        // reports no further matching key.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object, and nullable() turns a JSON null into
          // null. A missing "video" key also leaves the value null.
          0 -> _video = Video.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return VideoQuery.Data(
        video = _video,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoQuery.Data) {
      writer.name("video")
      Video.obj().nullable().toJson(writer, customScalarAdapters, value.video)
    }
  }

  object Video: Adapter<VideoQuery.Video> {
    val RESPONSE_NAMES: List<String> = listOf("id", "pageTitle", "video", "shortUrl")

    /**
     * Fields are gathered as nullable locals first because keys may arrive in any order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoQuery.Video {
      var id: String? = null
      var pageTitle: String? = null
      var video: VideoQuery.Video1? = null
      var shortUrl: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that Video1 can rewind over it and read it a
          // second time for the fragment.
          2 -> video = Video1.obj(true).fromJson(reader, customScalarAdapters)
          3 -> shortUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! checks throw if id, pageTitle or the nested video never appeared in the JSON.
      // shortUrl alone may stay null.
      return VideoQuery.Video(
        id = id!!,
        pageTitle = pageTitle!!,
        video = video!!,
        shortUrl = shortUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoQuery.Video) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("video")
      // The same buffered object adapter is used here so that writing mirrors reading.
      Video1.obj(true).toJson(writer, customScalarAdapters, value.video)
      writer.name("shortUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortUrl)
    }
  }

  object Video1: Adapter<VideoQuery.Video1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoQuery.Video1 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object, so start over from its beginning
      reader.rewind()
      // After the rewind, the fragment adapter sees every key of the object again and picks out
      // its own fields.
      val fragment: Vid = VidImpl_ResponseAdapter.Vid.fromJson(reader, customScalarAdapters)

      return VideoQuery.Video1(
        __typename = __typename!!,
        vid = fragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        VideoQuery.Video1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename,
      // without a name of their own.
      VidImpl_ResponseAdapter.Vid.toJson(writer,
          customScalarAdapters, value.vid)
    }
  }
}

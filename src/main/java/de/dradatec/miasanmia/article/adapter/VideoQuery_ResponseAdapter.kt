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
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.article.VideoQuery
import de.dradatec.miasanmia.article.fragment.Vid
import de.dradatec.miasanmia.article.fragment.VidImpl_ResponseAdapter

/**
 * Branch numbers in each reading loop follow the order of RESPONSE_NAMES, so reordering that list
 * means reordering the branches too.
 */
object VideoQuery_ResponseAdapter {
  object Data: Adapter<VideoQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoQuery.Data {
      // This stays null when "video" never comes up, so a Data with no video is a valid result.
      var _video: VideoQuery.Video? = null
      while(true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> _video = Adapters.b(Adapters.d(Video, false)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return VideoQuery.Data(
        video = _video,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoQuery.Data) {
      writer.G("video")
      Adapters.b(Adapters.d(Video, false)).toJson(writer, customScalarAdapters, value.video)
    }
  }

  object Video: Adapter<VideoQuery.Video> {
    val RESPONSE_NAMES: List<String> = listOf("id", "pageTitle", "video", "shortUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoQuery.Video {
      var id: String? = null
      var pageTitle: String? = null
      var video: VideoQuery.Video1? = null
      var shortUrl: String? = null

      // Any result without a branch ends the loop, and only then are the required fields checked.
      while(true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> pageTitle = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> video = Adapters.c(Video1, true).fromJson(reader, customScalarAdapters)
          3 -> shortUrl = Adapters.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If id, pageTitle or video was never set, its !! throws NullPointerException. shortUrl is
      // the only field allowed to stay null.
      return VideoQuery.Video(
        id = id!!,
        pageTitle = pageTitle!!,
        video = video!!,
        shortUrl = shortUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoQuery.Video) {
      writer.G("id")
      Adapters.a.toJson(writer, customScalarAdapters, value.id)
      writer.G("pageTitle")
      Adapters.a.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.G("video")
      Adapters.c(Video1, true).toJson(writer, customScalarAdapters, value.video)
      // The shortUrl name is always written, even when its value is null.
      writer.G("shortUrl")
      Adapters.i.toJson(writer, customScalarAdapters, value.shortUrl)
    }
  }

  object Video1: Adapter<VideoQuery.Video1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoQuery.Video1 {
      var __typename: String? = null

      while(true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object, so start over from its beginning
      reader.rewind()
      val fragment: Vid = VidImpl_ResponseAdapter.Vid.fromJson(reader, customScalarAdapters)

      // A missing __typename throws here, after the fragment has already been read.
      return VideoQuery.Video1(
        __typename = __typename!!,
        vid = fragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        VideoQuery.Video1) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go to the same writer right after __typename, matching fromJson,
      // which reads both from one object.
      VidImpl_ResponseAdapter.Vid.toJson(writer,
          customScalarAdapters, value.vid)
    }
  }
}

package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.VideosQuery
import de.dradatec.miasanmia.fanapp.fragment.VPage
import de.dradatec.miasanmia.fanapp.fragment.VPageImpl_ResponseAdapter

// @formatter:off
/**
 * Json adapters for the response data of VideosQuery.
 */
object VideosQuery_ResponseAdapter {
  object Data : Adapter<VideosQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideosQuery.Data {
      var videos: VideosQuery.Videos? = null
      // Any result other than 0 ends the loop, so only "videos" is kept.
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> videos = Adapters.d(Videos, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if "videos" was never read or came back null.
      return VideosQuery.Data(
        videos = videos!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VideosQuery.Data) {
      writer.G("videos")
      Adapters.d(Videos, false, 1, null).toJson(writer, customScalarAdapters, value.videos)
    }

    /**
     * A name's position here must match its branch in fromJson: 0 is videos.
     */
    val RESPONSE_NAMES: List<String> = listOf("videos")
  }

  object Videos : Adapter<VideosQuery.Videos> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideosQuery.Videos {
      var total: Int? = null
      var count: Int? = null
      var results: List<VideosQuery.Result>? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> total = Adapters.b.fromJson(reader, customScalarAdapters)
          1 -> count = Adapters.k.fromJson(reader, customScalarAdapters)
          2 -> results = Adapters.a(Adapters.c(Result, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // total and results throw NullPointerException when missing; count is allowed to stay null.
      return VideosQuery.Videos(
        total = total!!,
        count = count,
        results = results!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VideosQuery.Videos) {
      writer.G("total")
      Adapters.b.toJson(writer, customScalarAdapters, value.total)
      writer.G("count")
      Adapters.k.toJson(writer, customScalarAdapters, value.count)
      writer.G("results")
      Adapters.a(Adapters.c(Result, true)).toJson(writer, customScalarAdapters, value.results)
    }

    /**
     * Positions must match the when branches in fromJson: 0 is total, 1 is count, 2 is results.
     */
    val RESPONSE_NAMES: List<String> = listOf("total", "count", "results")
  }

  object Result : Adapter<VideosQuery.Result> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideosQuery.Result {
      var __typename: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      
      // Begin inline fragment for VPage
      reader.rewind()
      // After the rewind, the VPage fragment adapter reads the same object again from its start,
      // including fields already passed.
      val vPage = VPageImpl_ResponseAdapter.VPage.fromJson(reader, customScalarAdapters)
      // End inline fragment for VPage
      

      return VideosQuery.Result(
        __typename = __typename!!,
        vPage = vPage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VideosQuery.Result) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same object right after __typename, with no key of their
      // own.
      VPageImpl_ResponseAdapter.VPage.toJson(writer, customScalarAdapters, value.vPage)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}

/*
 * Reads the Json response of VideosQuery into nested Kotlin objects and writes it back. Data holds
 * videos, Videos holds total, count and a list of Result, and each Result holds __typename plus
 * the VPage fragment read by VPageImpl_ResponseAdapter. Each fromJson loops on selectName over its
 * own RESPONSE_NAMES and leaves the loop on any index outside the when branches. Each toJson
 * writes the same field names in the same order.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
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
      while (true) {
        // selectName returns the position of the current name in RESPONSE_NAMES, so 0 means
        // "videos". Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> videos = Videos.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // videos is required, so a response without it fails here with a NullPointerException.
      return VideosQuery.Data(
        videos = videos!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VideosQuery.Data) {
      writer.name("videos")
      Videos.obj().toJson(writer, customScalarAdapters, value.videos)
    }

    /**
     * The order of this list must match the when-branch indices in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("videos")
  }

  object Videos : Adapter<VideosQuery.Videos> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideosQuery.Videos {
      var total: Int? = null
      var count: Int? = null
      var results: List<VideosQuery.Result>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          // count is the only nullable field here. If it is missing or null it stays null, while
          // total and results are forced with !! below.
          1 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element, which Result.fromJson needs when it rewinds the
          // reader.
          2 -> results = Result.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VideosQuery.Videos(
        total = total!!,
        count = count,
        results = results!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VideosQuery.Videos) {
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("results")
      Result.obj(true).list().toJson(writer, customScalarAdapters, value.results)
    }

    val RESPONSE_NAMES: List<String> = listOf("total", "count", "results")
  }

  object Result : Adapter<VideosQuery.Result> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideosQuery.Result {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      
      // Begin inline fragment for VPage
      reader.rewind()
      // After rewind, the fragment adapter reads the same object again from its first field and
      // picks out the fields it needs. This depends on the buffering set up by obj(true).
      val vPage = VPageImpl_ResponseAdapter.VPage.fromJson(reader, customScalarAdapters)
      // End inline fragment for VPage
      

      return VideosQuery.Result(
        __typename = __typename!!,
        vPage = vPage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VideosQuery.Result) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object right after __typename, not as a
      // nested object. This mirrors how they are read.
      VPageImpl_ResponseAdapter.VPage.toJson(writer, customScalarAdapters, value.vPage)
    }

    /**
     * Only __typename is read in the loop. Every other field is left for the VPage fragment after
     * the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}

/*
 * Turns the JSON response of ContentListQuery into its Kotlin model and back, using Apollo Kotlin
 * adapters. Data reads the single contentlist object, Contentlist reads count, total and a results
 * array, and each Result reads only its __typename before rewinding so the TeaserFragment adapter
 * can read the same object's fields. Each fromJson loops on selectName until it returns an index
 * outside RESPONSE_NAMES, so the order of those lists decides which branch handles which key.
 * toJson writes the same keys in that order.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.fcbtv.ContentListQuery
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragmentImpl_ResponseAdapter

object ContentListQuery_ResponseAdapter {
  object Data : Adapter<ContentListQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentListQuery.Data {
      var _contentlist: ContentListQuery.Contentlist? = null
      while(true) {
        when (reader.selectName(Data.RESPONSE_NAMES)) {
          // A missing contentlist key leaves this null, and the !! below then throws a
          // NullPointerException rather than returning partial data.
          0 -> _contentlist = ContentListQuery_ResponseAdapter.Contentlist.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentListQuery.Data(
        contentlist = _contentlist!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ContentListQuery.Data) {
      writer.name("contentlist")
      ContentListQuery_ResponseAdapter.Contentlist.obj().toJson(writer, customScalarAdapters, value.contentlist)
    }

    val RESPONSE_NAMES: List<String> = listOf("contentlist")
  }

  object Contentlist : Adapter<ContentListQuery.Contentlist> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentListQuery.Contentlist {
      var _count: Int? = null
      var _total: Int? = null
      var _results: List<ContentListQuery.Result>? = null
      while(true) {
        when (reader.selectName(Contentlist.RESPONSE_NAMES)) {
          // count may be JSON null and stays null, but total and results are required, so
          // {"count":null,"total":12,"results":[]} gives count null, total 12 and an empty results
          // list.
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element, which Result.fromJson needs because it calls
          // reader.rewind() to read that element a second time.
          2 -> _results = ContentListQuery_ResponseAdapter.Result.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentListQuery.Contentlist(
        count = _count,
        total = _total!!,
        results = _results!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ContentListQuery.Contentlist) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("results")
      ContentListQuery_ResponseAdapter.Result.obj(true).list().toJson(writer, customScalarAdapters, value.results)
    }

    val RESPONSE_NAMES: List<String> = listOf("count", "total", "results")
  }

  object Result : Adapter<ContentListQuery.Result> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentListQuery.Result {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(Result.RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Going back to the start of the buffered object lets the fragment adapter see __typename
      // and its own fields together, whatever order they arrived in.
      reader.rewind()
      val teaserFragment = TeaserFragmentImpl_ResponseAdapter.TeaserFragment.fromJson(reader, customScalarAdapters)

      return ContentListQuery.Result(
        __typename = __typename!!,
        teaserFragment = teaserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentListQuery.Result,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, with no key of
      // their own.
      TeaserFragmentImpl_ResponseAdapter.TeaserFragment.toJson(writer, customScalarAdapters, value.teaserFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}

/*
 * Converts the TagSearchQuery response to and from data classes. Data holds one required
 * tagSearch, which has an optional count, a required total and a required list of results. Each
 * result keeps its __typename plus a teaser fragment read from the same JSON object after a
 * rewind. For that reason the results are wrapped in the buffered obj(true).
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
import de.dradatec.miasanmia.fanapp.fcbtv.TagSearchQuery
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragmentImpl_ResponseAdapter

object TagSearchQuery_ResponseAdapter {
  object Data : Adapter<TagSearchQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("tagSearch")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSearchQuery.Data {
      var _tagSearch: TagSearchQuery.TagSearch? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tagSearch = TagSearch.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TagSearchQuery.Data(
        tagSearch = _tagSearch!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TagSearchQuery.Data) {
      writer.name("tagSearch")
      TagSearch.obj().toJson(writer, customScalarAdapters, value.tagSearch)
    }
  }

  object TagSearch : Adapter<TagSearchQuery.TagSearch> {
    val RESPONSE_NAMES: List<String> = listOf("count", "total", "results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSearchQuery.TagSearch {
      var _count: Int? = null
      var _total: Int? = null
      var _results: List<TagSearchQuery.Result>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // count goes through NullableIntAdapter, so a JSON null stays null, while total uses
          // IntAdapter and expects a number.
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
          // Each result object is buffered with obj(true) so Result.fromJson can rewind and read
          // it a second time.
          2 -> _results = Result.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"count":null,"total":3,"results":[]} gives count = null, total = 3 and an empty
      // results list; if total or results is missing, the !! throws a NullPointerException.
      return TagSearchQuery.TagSearch(
        count = _count,
        total = _total!!,
        results = _results!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TagSearchQuery.TagSearch) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("results")
      Result.obj(true).list().toJson(writer, customScalarAdapters, value.results)
    }
  }

  object Result : Adapter<TagSearchQuery.Result> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSearchQuery.Result {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads its fields from the same object again
      reader.rewind()
      // After the rewind, TeaserFragment reads the result object from its start, including the
      // fields the first pass skipped.
      val _teaserFragment = TeaserFragmentImpl_ResponseAdapter.TeaserFragment.fromJson(reader, customScalarAdapters)
      return TagSearchQuery.Result(
        __typename = __typename!!,
        teaserFragment = _teaserFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TagSearchQuery.Result) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The teaser fields are written into the same object right after __typename, mirroring the
      // single-object read.
      TeaserFragmentImpl_ResponseAdapter.TeaserFragment.toJson(writer, customScalarAdapters, value.teaserFragment)
    }
  }
}

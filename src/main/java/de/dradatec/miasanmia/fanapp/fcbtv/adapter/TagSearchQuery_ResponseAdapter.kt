package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.fcbtv.TagSearchQuery
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragmentImpl_ResponseAdapter

/**
 * Adapters for TagSearchQuery: Data holds one TagSearch, which holds a list of Result.
 */
object TagSearchQuery_ResponseAdapter {
  object Data : Adapter<TagSearchQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("tagSearch")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSearchQuery.Data {
      var _tagSearch: TagSearchQuery.TagSearch? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> _tagSearch = Adapters.d(TagSearch, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TagSearchQuery.Data(
        tagSearch = _tagSearch!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TagSearchQuery.Data) {
      writer.G("tagSearch")
      Adapters.d(TagSearch, false).toJson(writer, customScalarAdapters, value.tagSearch)
    }
  }

  object TagSearch : Adapter<TagSearchQuery.TagSearch> {
    val RESPONSE_NAMES: List<String> = listOf("count", "total", "results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSearchQuery.TagSearch {
      var _count: Int? = null
      var _total: Int? = null
      var _results: List<TagSearchQuery.Result>? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> _count = Adapters.k.fromJson(reader, customScalarAdapters)
          1 -> _total = Adapters.b.fromJson(reader, customScalarAdapters)
          2 -> _results = Adapters.a(Adapters.c(Result, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // count may stay null and is kept as null; total and results must have been read, otherwise
      // `!!` throws a NullPointerException.
      return TagSearchQuery.TagSearch(
        count = _count,
        total = _total!!,
        results = _results!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TagSearchQuery.TagSearch) {
      writer.G("count")
      Adapters.k.toJson(writer, customScalarAdapters, value.count)
      writer.G("total")
      Adapters.b.toJson(writer, customScalarAdapters, value.total)
      writer.G("results")
      Adapters.a(Adapters.c(Result, true)).toJson(writer, customScalarAdapters, value.results)
    }
  }

  object Result : Adapter<TagSearchQuery.Result> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSearchQuery.Result {
      // Result reads only __typename itself; its other fields come from TeaserFragment, parsed
      // from the same rewound object.
      var __typename: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads its fields from the same object again
      reader.rewind()
      val _teaserFragment = TeaserFragmentImpl_ResponseAdapter.TeaserFragment.fromJson(reader, customScalarAdapters)
      // A Result without __typename fails here at `!!`, even if the fragment parsed.
      return TagSearchQuery.Result(
        __typename = __typename!!,
        teaserFragment = _teaserFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TagSearchQuery.Result) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object after __typename, mirroring the
      // two-pass read in fromJson.
      TeaserFragmentImpl_ResponseAdapter.TeaserFragment.toJson(writer, customScalarAdapters, value.teaserFragment)
    }
  }
}

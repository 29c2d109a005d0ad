/*
 * Converts the JSON response of NewsSearchQuery into its Kotlin data classes and back. Data reads
 * the single newsSearch object. NewsSearch reads __typename and total, then rewinds so
 * OnTeaserResultList can read the same object again for total and the results list. Each Result
 * likewise rewinds and hands its whole object to TeaserFragmentImpl_ResponseAdapter. Every field
 * here is required, so a missing one reaches a !! and throws NullPointerException.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.NewsSearchQuery
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragment
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragmentImpl_ResponseAdapter

object NewsSearchQuery_ResponseAdapter {

  object Data : Adapter<NewsSearchQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsSearchQuery.Data {
      var _newsSearch: NewsSearchQuery.NewsSearch? = null
      // selectName gives the index of the next field in RESPONSE_NAMES, and any other result ends
      // the loop, so the order of fields in the JSON does not matter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _newsSearch = NewsSearch.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // newsSearch is non-null in the model, so a response without it fails here with
      // NullPointerException instead of yielding an empty result.
      return NewsSearchQuery.Data(
        newsSearch = _newsSearch!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsSearchQuery.Data) {
      writer.name("newsSearch")
      NewsSearch.obj(true).toJson(writer, customScalarAdapters, value.newsSearch)
    }

    /**
     * Indices in this list are the branch numbers of the when in fromJson, so reordering it
     * without renumbering the branches would assign values to the wrong fields.
     */
    val RESPONSE_NAMES = listOf<String>(
      "newsSearch",
    )
  }

  object NewsSearch : Adapter<NewsSearchQuery.NewsSearch> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsSearchQuery.NewsSearch {
      var __typename: String? = null
      var total: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop above already consumed __typename and total. rewind returns to the start of this
      // object so OnTeaserResultList sees those fields again, which relies on Data reading this
      // object through obj(true) so it is buffered.
      reader.rewind()
      // This is read unconditionally, with no __typename check, so every newsSearch object is
      // treated as a teaser result list.
      val onTeaserResultList = OnTeaserResultList.fromJson(reader, customScalarAdapters)

      return NewsSearchQuery.NewsSearch(
        __typename = __typename!!,
        total = total!!,
        onTeaserResultList = onTeaserResultList
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsSearchQuery.NewsSearch) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)

      // Its fields are written into the same JSON object, after __typename and total, not under a
      // nested name.
      OnTeaserResultList.toJson(writer, customScalarAdapters, value.onTeaserResultList)
    }

    val RESPONSE_NAMES = listOf<String>(
      "__typename",
      "total",
    )
  }

  object OnTeaserResultList : Adapter<NewsSearchQuery.OnTeaserResultList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsSearchQuery.OnTeaserResultList {
      var total: Int? = null
      var results: List<NewsSearchQuery.Result>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          // Each list element goes through obj(true) because Result.fromJson rewinds within its
          // own object.
          1 -> results = Result.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NewsSearchQuery.OnTeaserResultList(
        total = total!!,
        results = results!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsSearchQuery.OnTeaserResultList) {
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)

      writer.name("results")
      Result.obj(true).list().toJson(writer, customScalarAdapters, value.results)
    }

    val RESPONSE_NAMES = listOf<String>(
      "total",
      "results",
    )
  }

  object Result : Adapter<NewsSearchQuery.Result> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsSearchQuery.Result {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This is the same rewind as in NewsSearch, so the fragment adapter reads the element from
      // its first field, __typename included.
      reader.rewind()
      val teaserFragment = TeaserFragmentImpl_ResponseAdapter.TeaserFragment.fromJson(reader, customScalarAdapters)

      return NewsSearchQuery.Result(
        __typename = __typename!!,
        teaserFragment = teaserFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsSearchQuery.Result) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are appended to the same object as __typename.
      TeaserFragmentImpl_ResponseAdapter.TeaserFragment.toJson(writer, customScalarAdapters, value.teaserFragment)
    }

    val RESPONSE_NAMES = listOf<String>(
      "__typename",
    )
  }
}

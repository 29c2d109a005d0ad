/*
 * Converts the JSON response of the content-list query into the typed model and back. Data
 * requires a `contentlist` object, which holds an optional `count` and a required `results` list.
 * Each result reads its `__typename`, rewinds, and hands the same buffered object to the
 * ArenaTeaser fragment adapter.
 */
package de.dradatec.miasanmia.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.ContentListQuery
import de.dradatec.miasanmia.article.fragment.ArenaTeaserImpl_ResponseAdapter

object ContentListQuery_ResponseAdapter {

  object Data : Adapter<ContentListQuery.Data> {
    val RESPONSE_NAMES = listOf("contentlist")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentListQuery.Data {
      var _contentlist: ContentListQuery.Contentlist? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `contentlist` is parsed with unbuffered `obj()` because Contentlist never rewinds.
          0 -> _contentlist = Contentlist.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `contentlist` is required at the top level: a missing key makes `!!` throw.
      return ContentListQuery.Data(
        contentlist = _contentlist!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentListQuery.Data) {
      writer.name("contentlist")
      Contentlist.obj().toJson(writer, customScalarAdapters, value.contentlist)
    }
  }

  object Contentlist : Adapter<ContentListQuery.Contentlist> {
    /**
     * `selectName` yields 0 for `count` and 1 for `results`.
     */
    val RESPONSE_NAMES = listOf("count", "results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentListQuery.Contentlist {
      var _count: Int? = null
      var _results: List<ContentListQuery.Result>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `count` may be null or missing; for example, `{"count":null,"results":[]}` gives a
          // null count and an empty list.
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Every result is buffered with `obj(true)` because Result rewinds the reader for its
          // fragment.
          1 -> _results = Result.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `results` is mandatory, while `count` passes through as it was read.
      return ContentListQuery.Contentlist(
        count = _count,
        results = _results!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentListQuery.Contentlist) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("results")
      Result.obj(true).list().toJson(writer, customScalarAdapters, value.results)
    }
  }

  object Result : Adapter<ContentListQuery.Result> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentListQuery.Result {
      var _typename: String? = null
      // This loop only picks up `__typename`; the teaser fields are read after the rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // The ArenaTeaser adapter starts again from the beginning of the same result object.
      val _arenaTeaser = ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.fromJson(reader, customScalarAdapters)
      return ContentListQuery.Result(
        __typename = _typename!!,
        arenaTeaser = _arenaTeaser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentListQuery.Result) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields straight into the current result object, after
      // `__typename`.
      ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.toJson(writer, customScalarAdapters, value.arenaTeaser)
    }
  }
}

/*
 * Converts the JSON response of ContentListQuery into its Kotlin model and back. Data reads the
 * single contentlist key and hands it to Contentlist, which reads the paging numbers and passes
 * each entry of results to Result. Result takes __typename and then re-reads the same object
 * through the ArenaTeaser fragment adapter. Keys are matched in any order when reading, while
 * writing emits them in the order of each RESPONSE_NAMES list.
 */
package de.dradatec.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.arenaapp.android.ContentListQuery
import de.dradatec.arenaapp.android.fragment.ArenaTeaserImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object ContentListQuery_ResponseAdapter {
  object Contentlist : Adapter<ContentListQuery.Contentlist> {
    /**
     * Fields are collected as their keys arrive, so JSON order does not matter, and any selectName
     * result outside 0..3 ends the loop. count and offset may stay null, but a missing results or
     * total makes its !! below throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentListQuery.Contentlist {
      var count: Int? = null
      var offset: Int? = null
      var results: List<ContentListQuery.Result>? = null
      var total: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> offset = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element so Result.fromJson can rewind it and read it a
          // second time.
          2 -> results = Result.obj(true).list().fromJson(reader, customScalarAdapters)
          3 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentListQuery.Contentlist(
        count = count,
        offset = offset,
        results = results!!,
        total = total!!
      )
    }

    /**
     * Only names and values are written here; the obj() wrapper used by Data opens and closes the
     * surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentListQuery.Contentlist) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("offset")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.offset)
      writer.name("results")
      Result.obj(true).list().toJson(writer, customScalarAdapters, value.results)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
    }

    /**
     * The index of each name is what selectName returns, so this order must match the when
     * branches in fromJson.
     */
    val RESPONSE_NAMES = listOf<String>("count", "offset", "results", "total")
  }

  object Data : Adapter<ContentListQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentListQuery.Data {
      var contentlist: ContentListQuery.Contentlist? = null
      // Only index 0 is accepted, so a response without contentlist leaves it null and the !!
      // below throws.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        contentlist = Contentlist.obj().fromJson(reader, customScalarAdapters)
      }
      return ContentListQuery.Data(
        contentlist = contentlist!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentListQuery.Data) {
      writer.name("contentlist")
      Contentlist.obj().toJson(writer, customScalarAdapters, value.contentlist)
    }

    val RESPONSE_NAMES = listOf<String>("contentlist")
  }

  object Result : Adapter<ContentListQuery.Result> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentListQuery.Result {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the teaser fragment fields
      reader.rewind()
      // Without the rewind the reader would already be past every key and the fragment adapter
      // would find none; rewinding relies on the buffering from obj(true).
      val arenaTeaser = ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.fromJson(reader, customScalarAdapters)
      return ContentListQuery.Result(
        __typename = __typename!!,
        arenaTeaser = arenaTeaser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentListQuery.Result) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written for the fragment, so its fields land in the same object right after
      // __typename.
      ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.toJson(writer, customScalarAdapters, value.arenaTeaser)
    }

    val RESPONSE_NAMES = listOf<String>("__typename")
  }
}

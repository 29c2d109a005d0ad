/*
 * Converts the JSON response of TeaserQuery into TeaserQuery.Data and back, using Apollo's Adapter
 * interface. Data reads the single "teaser" field and passes it to Teaser, wrapped so that a JSON
 * null becomes a null teaser. Teaser reads __typename, then rewinds the reader so the ArenaTeaser
 * fragment adapter can parse the same object again. The rewind only works because Data wraps
 * Teaser with obj(true), which buffers the object first.
 */
package de.dradatec.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.arenaapp.android.TeaserQuery
import de.dradatec.arenaapp.android.fragment.ArenaTeaserImpl_ResponseAdapter

object TeaserQuery_ResponseAdapter {

  object Data : Adapter<TeaserQuery.Data> {
    val RESPONSE_NAMES = listOf(
        "teaser"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeaserQuery.Data {
      // Stays null if "teaser" never appears in the object, which gives a Data with a null teaser.
      var _teaser: TeaserQuery.Teaser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the teaser object, and the rewind in Teaser.fromJson depends on
          // that.
          0 -> _teaser = Teaser.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TeaserQuery.Data(
          teaser = _teaser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeaserQuery.Data) {
      writer.name("teaser")
      Teaser.obj(true).nullable().toJson(writer, customScalarAdapters, value.teaser)
    }
  }

  object Teaser : Adapter<TeaserQuery.Teaser> {
    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeaserQuery.Teaser {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // Starts again from the beginning of the object, so the fragment adapter sees __typename as
      // well as its own fields.
      val arenaTeaser = ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.fromJson(reader, customScalarAdapters)

      // __typename is required: if the object lacked it, !! throws a NullPointerException.
      return TeaserQuery.Teaser(
          __typename = __typename!!,
          arenaTeaser = arenaTeaser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeaserQuery.Teaser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Called with no name of its own, so whatever the fragment adapter writes comes right after
      // __typename.
      ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.toJson(writer, customScalarAdapters, value.arenaTeaser)
    }
  }
}

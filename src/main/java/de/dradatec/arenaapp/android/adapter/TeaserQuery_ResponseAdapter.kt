package de.dradatec.arenaapp.android.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.arenaapp.android.TeaserQuery
import de.dradatec.arenaapp.android.fragment.ArenaTeaserImpl_ResponseAdapter

@StabilityInferred(parameters = 0)
object TeaserQuery_ResponseAdapter {

  @StabilityInferred(parameters = 8)
  object Data : Adapter<TeaserQuery.Data> {
    val RESPONSE_NAMES = listOf(
        "teaser"
    )

    /**
     * Any branch result other than 0 ends the loop, so a response without a "teaser" key yields
     * Data with a null teaser instead of failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeaserQuery.Data {
      var _teaser: TeaserQuery.Teaser? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> _teaser = Adapters.b(Adapters.c(Teaser, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TeaserQuery.Data(
          teaser = _teaser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeaserQuery.Data) {
      writer.G("teaser")
      Adapters.b(Adapters.c(Teaser, true)).toJson(writer, customScalarAdapters, value.teaser)
    }
  }

  @StabilityInferred(parameters = 8)
  object Teaser : Adapter<TeaserQuery.Teaser> {
    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    /**
     * The order matters: __typename is collected first, then the reader is rewound so the fragment
     * adapter can read the whole object from its start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeaserQuery.Teaser {
      var __typename: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Re-read the same object to parse the fragment fields
      reader.rewind()
      val arenaTeaser = ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.fromJson(reader, customScalarAdapters)

      // Throws NullPointerException if the loop never assigned __typename, so an object without it
      // fails here.
      return TeaserQuery.Teaser(
          __typename = __typename!!,
          arenaTeaser = arenaTeaser
      )
    }

    /**
     * No object start or end is written here; __typename goes first, and the fragment's fields
     * follow in the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeaserQuery.Teaser) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.toJson(writer, customScalarAdapters, value.arenaTeaser)
    }
  }
}

/*
 * Converts the SelectedDataMatch fragment between JSON and its Kotlin classes. The outer adapter
 * walks four named fields and passes each nested object to an inner adapter wrapped in obj(true),
 * plus nullable() for every field except seasonData. Each inner adapter reads __typename, rewinds,
 * and lets KVImpl_ResponseAdapter.KV read the same object again. When writing, both parts go into
 * a single JSON object.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SelectedDataMatchImpl_ResponseAdapter {
  /**
   * Adapter for competitionData; MatchDayData, SeasonData and TeamData below repeat this same
   * pattern for their own types.
   */
  object CompetitionData : Adapter<de.dradatec.miasanmia.article.fragment.SelectedDataMatch.CompetitionData> {
    /**
     * Only __typename is matched by name here; its index 0 is what the when below expects, so the
     * list and the branches must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): de.dradatec.miasanmia.article.fragment.SelectedDataMatch.CompetitionData {
      var __typename: String? = null

      // Loops while selectName returns 0; any other result ends the loop, and whatever lies past
      // __typename is read again after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns the reader to the start of this object, which the obj(true) wrapper in
      // the outer adapter allows by buffering it. For example, {"__typename":"X",...} yields "X"
      // here and is then handed whole, __typename included, to KVImpl_ResponseAdapter.KV.
      reader.rewind()
      val kV = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)

      // Throws a NullPointerException when the object had no __typename key, because the loop then
      // left the variable null.
      return de.dradatec.miasanmia.article.fragment.SelectedDataMatch.CompetitionData(
        __typename = __typename!!,
        kV = kV
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.SelectedDataMatch.CompetitionData,
    ) {
      // There is no beginObject or endObject here because the obj wrapper opens the object. As a
      // result, __typename and the keys written for kV land in one JSON object, which matches how
      // fromJson reads them.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }

  /**
   * Same read, rewind and read-again sequence as CompetitionData, applied to the matchDayData
   * object.
   */
  object MatchDayData : Adapter<de.dradatec.miasanmia.article.fragment.SelectedDataMatch.MatchDayData> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): de.dradatec.miasanmia.article.fragment.SelectedDataMatch.MatchDayData {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Needed for the same reason as in CompetitionData; without it KVImpl_ResponseAdapter.KV
      // would start mid-object.
      reader.rewind()
      val kV = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.article.fragment.SelectedDataMatch.MatchDayData(
        __typename = __typename!!,
        kV = kV
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.SelectedDataMatch.MatchDayData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }

  /**
   * Its outer field is the only one declared non-null, so the outer adapter uses this adapter
   * without nullable().
   */
  object SeasonData : Adapter<de.dradatec.miasanmia.article.fragment.SelectedDataMatch.SeasonData> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): de.dradatec.miasanmia.article.fragment.SelectedDataMatch.SeasonData {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val kV = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.article.fragment.SelectedDataMatch.SeasonData(
        __typename = __typename!!,
        kV = kV
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.SelectedDataMatch.SeasonData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }

  /**
   * Last of the four identical inner adapters; a change to the shared pattern has to be made in
   * all four.
   */
  object TeamData : Adapter<de.dradatec.miasanmia.article.fragment.SelectedDataMatch.TeamData> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): de.dradatec.miasanmia.article.fragment.SelectedDataMatch.TeamData {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val kV = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.article.fragment.SelectedDataMatch.TeamData(
        __typename = __typename!!,
        kV = kV
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.SelectedDataMatch.TeamData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }

  object SelectedDataMatch : Adapter<de.dradatec.miasanmia.article.fragment.SelectedDataMatch> {
    /**
     * Indexes 0 to 3 choose the branches of the when in fromJson, so reordering this list without
     * the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "competitionData",
      "matchDayData",
      "seasonData",
      "teamData"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): de.dradatec.miasanmia.article.fragment.SelectedDataMatch {
      // All four start null; a key missing from the JSON leaves its field null, and a key seen
      // twice keeps the later value.
      var competitionData: de.dradatec.miasanmia.article.fragment.SelectedDataMatch.CompetitionData? = null
      var matchDayData: de.dradatec.miasanmia.article.fragment.SelectedDataMatch.MatchDayData? = null
      var seasonData: de.dradatec.miasanmia.article.fragment.SelectedDataMatch.SeasonData? = null
      var teamData: de.dradatec.miasanmia.article.fragment.SelectedDataMatch.TeamData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> competitionData = CompetitionData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> matchDayData = MatchDayData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // seasonData skips nullable(), so a JSON null here is not turned into a Kotlin null the
          // way the other three fields are.
          2 -> seasonData = SeasonData.obj(true).fromJson(reader, customScalarAdapters)
          3 -> teamData = TeamData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // seasonData!! throws a NullPointerException when the seasonData key never appeared; the
      // other three simply stay null.
      return de.dradatec.miasanmia.article.fragment.SelectedDataMatch(
        competitionData = competitionData,
        matchDayData = matchDayData,
        seasonData = seasonData!!,
        teamData = teamData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.SelectedDataMatch,
    ) {
      // Every key is written each time in this fixed order, with nullable() writing a JSON null
      // for an absent competitionData, matchDayData or teamData.
      writer.name("competitionData")
      CompetitionData.obj(true).nullable().toJson(writer, customScalarAdapters, value.competitionData)

      writer.name("matchDayData")
      MatchDayData.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchDayData)

      writer.name("seasonData")
      SeasonData.obj(true).toJson(writer, customScalarAdapters, value.seasonData)

      writer.name("teamData")
      TeamData.obj(true).nullable().toJson(writer, customScalarAdapters, value.teamData)
    }
  }
}

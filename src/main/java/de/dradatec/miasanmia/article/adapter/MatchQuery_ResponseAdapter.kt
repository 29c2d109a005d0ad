/*
 * Converts the JSON response of the match query into MatchQuery model objects and writes those
 * objects back as JSON, with one adapter object per selected type. Reading starts at Data, which
 * reads Match, and Match reads SelectedData, Kickoff, Away and Home in turn, each fetching its
 * fields through reader.selectName against its RESPONSE_NAMES. Nested types filled from a shared
 * fragment read __typename, rewind the reader and pass the same JSON object to the fragment
 * adapter, so every caller wraps them with obj(true) to keep that object buffered. Writing emits
 * the same field names in the same order, followed by any fragment fields.
 */
package de.dradatec.miasanmia.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.article.MatchQuery
import de.dradatec.miasanmia.article.fragment.ArenaKeyValueImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.ArenaTeamImpl_ResponseAdapter

object MatchQuery_ResponseAdapter {
  /**
   * Reads the four optional data blocks of a match; only seasonData is required.
   */
  object SelectedData : Adapter<MatchQuery.SelectedData> {
    /**
     * The position of each name is the index selectName returns, so it must match the branches in
     * fromJson below.
     */
    val RESPONSE_NAMES: List<String> = listOf("competitionData", "matchDayData", "seasonData", "teamData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.SelectedData {
      var competitionData: MatchQuery.CompetitionData? = null
      var matchDayData: MatchQuery.MatchDayData? = null
      var seasonData: MatchQuery.SeasonData? = null
      var teamData: MatchQuery.TeamData? = null
      // Loops until selectName returns something other than 0 to 3, which ends the object for this
      // adapter. A key that appears twice is simply assigned twice, so the last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that CompetitionData can rewind and re-read it
          // for the fragment. nullable() turns a JSON null into a Kotlin null.
          0 -> competitionData = CompetitionData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> matchDayData = MatchDayData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // There is no nullable() wrapper here, so a JSON null for seasonData goes straight to
          // the SeasonData adapter instead of becoming null.
          2 -> seasonData = SeasonData.obj(true).fromJson(reader, customScalarAdapters)
          3 -> teamData = TeamData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the seasonData key never appeared, seasonData!! throws a NullPointerException. The
      // other three fields simply stay null.
      return MatchQuery.SelectedData(
        competitionData = competitionData,
        matchDayData = matchDayData,
        seasonData = seasonData!!,
        teamData = teamData
      )
    }

    /**
     * All four names are always written; a null block is emitted as a JSON null rather than being
     * left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.SelectedData) {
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

  object Home : Adapter<MatchQuery.Home> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.Home {
      var __typename: String? = null
      // With a single listed name, any other key returns a non-zero result and stops the loop. The
      // fields that come after it are left for the fragment adapter to read after the rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinding returns the reader to the start of this object, so the fragment adapter sees
      // every field, __typename included. This depends on the buffering set up by obj(true) at the
      // call site.
      reader.rewind()
      val arenaTeam = ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the object had no __typename key before the loop stopped.
      return MatchQuery.Home(
        __typename = __typename!!,
        arenaTeam = arenaTeam
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.Home) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object, directly after __typename.
      // The enclosing begin and end of that object come from the obj wrapper used by the caller.
      ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters, value.arenaTeam)
    }
  }

  /**
   * Same read-rewind-delegate pattern as Home, but the content comes from the ArenaKeyValue
   * fragment.
   */
  object SeasonData : Adapter<MatchQuery.SeasonData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.SeasonData {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val arenaKeyValue = ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.fromJson(reader, customScalarAdapters)

      return MatchQuery.SeasonData(
        __typename = __typename!!,
        arenaKeyValue = arenaKeyValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.SeasonData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.toJson(writer, customScalarAdapters, value.arenaKeyValue)
    }
  }

  /**
   * Same pattern as SeasonData; it is read from the competitionData key of SelectedData.
   */
  object CompetitionData : Adapter<MatchQuery.CompetitionData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.CompetitionData {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val arenaKeyValue = ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.fromJson(reader, customScalarAdapters)

      return MatchQuery.CompetitionData(
        __typename = __typename!!,
        arenaKeyValue = arenaKeyValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.CompetitionData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.toJson(writer, customScalarAdapters, value.arenaKeyValue)
    }
  }

  /**
   * Holds the kickoff time span. Both values are read with the untyped Any adapters, so they carry
   * whatever JSON value arrives.
   */
  object Kickoff : Adapter<MatchQuery.Kickoff> {
    val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.Kickoff {
      // Both variables start as null, and only a matching key replaces them.
      var startDate: Any? = null
      var endDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // startDate goes through the non-null AnyAdapter, so a JSON null here is not turned into
          // Kotlin null by this call.
          0 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing startDate makes startDate!! throw, while a missing endDate stays null.
      return MatchQuery.Kickoff(
        startDate = startDate!!,
        endDate = endDate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.Kickoff) {
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  /**
   * Same pattern as Home; the team on the away side of the match.
   */
  object Away : Adapter<MatchQuery.Away> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.Away {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val arenaTeam = ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)

      return MatchQuery.Away(
        __typename = __typename!!,
        arenaTeam = arenaTeam
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.Away) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters, value.arenaTeam)
    }
  }

  /**
   * The match itself, combining the data blocks, the kickoff, the stadium and both teams.
   */
  object Match : Adapter<MatchQuery.Match> {
    val RESPONSE_NAMES: List<String> = listOf("selectedData", "kickoff", "stadium", "away", "home")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.Match {
      var selectedData: MatchQuery.SelectedData? = null
      var kickoff: MatchQuery.Kickoff? = null
      var stadium: String? = null
      var away: MatchQuery.Away? = null
      var home: MatchQuery.Home? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough here, because SelectedData and Kickoff never
          // rewind; Away and Home below do rewind, so they use obj(true).
          0 -> selectedData = SelectedData.obj().fromJson(reader, customScalarAdapters)
          1 -> kickoff = Kickoff.obj().fromJson(reader, customScalarAdapters)
          2 -> stadium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Away and Home are both nullable, so a match can be read with either team absent or
          // null.
          3 -> away = Away.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> home = Home.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // selectedData and kickoff are required. A response that lacks either key makes the !!
      // throw, while stadium, away and home may stay null.
      return MatchQuery.Match(
        selectedData = selectedData!!,
        kickoff = kickoff!!,
        stadium = stadium,
        away = away,
        home = home
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.Match) {
      writer.name("selectedData")
      SelectedData.obj().toJson(writer, customScalarAdapters, value.selectedData)
      writer.name("kickoff")
      Kickoff.obj().toJson(writer, customScalarAdapters, value.kickoff)
      writer.name("stadium")
      // A null stadium is written as an explicit JSON null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stadium)
      writer.name("away")
      Away.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
      writer.name("home")
      Home.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
    }
  }

  /**
   * Same pattern as SeasonData, read from the matchDayData key.
   */
  object MatchDayData : Adapter<MatchQuery.MatchDayData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.MatchDayData {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val arenaKeyValue = ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.fromJson(reader, customScalarAdapters)

      return MatchQuery.MatchDayData(
        __typename = __typename!!,
        arenaKeyValue = arenaKeyValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.MatchDayData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.toJson(writer, customScalarAdapters, value.arenaKeyValue)
    }
  }

  /**
   * Same pattern as SeasonData, read from the teamData key.
   */
  object TeamData : Adapter<MatchQuery.TeamData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.TeamData {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val arenaKeyValue = ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.fromJson(reader, customScalarAdapters)

      return MatchQuery.TeamData(
        __typename = __typename!!,
        arenaKeyValue = arenaKeyValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.TeamData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.toJson(writer, customScalarAdapters, value.arenaKeyValue)
    }
  }

  /**
   * Root adapter for the query result; its only field is match.
   */
  object Data : Adapter<MatchQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("match")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.Data {
      var match: MatchQuery.Match? = null
      // Reads the match key whenever selectName returns 0, and stops at the first other result.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // A JSON null or a missing match key both leave match null, so callers must handle a
        // response without a match.
        match = Match.obj().nullable().fromJson(reader, customScalarAdapters)
      }
      return MatchQuery.Data(
        match = match
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.Data) {
      writer.name("match")
      // Match is written as a nested object through obj(), or as a JSON null when value.match is
      // null.
      Match.obj().nullable().toJson(writer, customScalarAdapters, value.match)
    }
  }
}

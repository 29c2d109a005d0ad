package de.dradatec.miasanmia.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.article.MatchQuery
import de.dradatec.miasanmia.article.fragment.ArenaKeyValueImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.ArenaTeamImpl_ResponseAdapter

/**
 * Adapters for the MatchQuery response. Match reads SelectedData, Kickoff, Away and Home, and
 * SelectedData reads the four key-value types.
 */
object MatchQuery_ResponseAdapter {
  object SelectedData : Adapter<MatchQuery.SelectedData> {
    /**
     * fromJson accepts these names in any order. toJson always writes all four in the order listed
     * here.
     */
    val RESPONSE_NAMES: List<String> = listOf("competitionData", "matchDayData", "seasonData", "teamData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.SelectedData {
      var competitionData: MatchQuery.CompetitionData? = null
      var matchDayData: MatchQuery.MatchDayData? = null
      var seasonData: MatchQuery.SeasonData? = null
      var teamData: MatchQuery.TeamData? = null
      while (true) {
        // Branch numbers follow the positions in RESPONSE_NAMES, so the list and the branches must
        // be reordered together. Any other result ends the loop.
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> competitionData = Adapters.b(Adapters.c(CompetitionData, true)).fromJson(reader, customScalarAdapters)
          1 -> matchDayData = Adapters.b(Adapters.c(MatchDayData, true)).fromJson(reader, customScalarAdapters)
          2 -> seasonData = Adapters.c(SeasonData, true).fromJson(reader, customScalarAdapters)
          3 -> teamData = Adapters.b(Adapters.c(TeamData, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only seasonData is required. An object without it fails here with NullPointerException,
      // while the other three fields may stay null.
      return MatchQuery.SelectedData(
        competitionData = competitionData,
        matchDayData = matchDayData,
        seasonData = seasonData!!,
        teamData = teamData
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.SelectedData) {
      writer.G("competitionData")
      Adapters.b(Adapters.c(CompetitionData, true)).toJson(writer, customScalarAdapters, value.competitionData)
      writer.G("matchDayData")
      Adapters.b(Adapters.c(MatchDayData, true)).toJson(writer, customScalarAdapters, value.matchDayData)
      writer.G("seasonData")
      Adapters.c(SeasonData, true).toJson(writer, customScalarAdapters, value.seasonData)
      writer.G("teamData")
      Adapters.b(Adapters.c(TeamData, true)).toJson(writer, customScalarAdapters, value.teamData)
    }
  }

  object Home : Adapter<MatchQuery.Home> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Home is read in two passes over one object: __typename first, then the shared ArenaTeam
     * fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.Home {
      var __typename: String? = null
      // The loop stores __typename on each 0 and stops at the first other result. Everything else
      // in the object is left to the fragment read after the rewind.
      while (reader.D1(RESPONSE_NAMES) == 0) {
        __typename = Adapters.a.fromJson(reader, customScalarAdapters)
      }
      // Rewind before the fragment read. The loop above has already consumed __typename, and
      // ArenaTeam has to read this object from its start. Without the rewind it would begin
      // partway through the object.
      reader.rewind()
      val arenaTeam = ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)

      // Throws NullPointerException when the object had no __typename, even if the fragment read
      // succeeded.
      return MatchQuery.Home(
        __typename = __typename!!,
        arenaTeam = arenaTeam
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.Home) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written before this call, so the fragment's fields go into the same
      // object, right after __typename.
      ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters, value.arenaTeam)
    }
  }

  object SeasonData : Adapter<MatchQuery.SeasonData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Two passes over one object: __typename first, then the shared ArenaKeyValue fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.SeasonData {
      var __typename: String? = null
      while (reader.D1(RESPONSE_NAMES) == 0) {
        __typename = Adapters.a.fromJson(reader, customScalarAdapters)
      }
      // Same rewind as in Home: ArenaKeyValue re-reads this object from its start, not from where
      // the __typename loop stopped.
      reader.rewind()
      val arenaKeyValue = ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.fromJson(reader, customScalarAdapters)

      return MatchQuery.SeasonData(
        __typename = __typename!!,
        arenaKeyValue = arenaKeyValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.SeasonData) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.toJson(writer, customScalarAdapters, value.arenaKeyValue)
    }
  }

  object CompetitionData : Adapter<MatchQuery.CompetitionData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.CompetitionData {
      var __typename: String? = null
      while (reader.D1(RESPONSE_NAMES) == 0) {
        __typename = Adapters.a.fromJson(reader, customScalarAdapters)
      }
      // Rewind so ArenaKeyValue sees the whole object, as in SeasonData.
      reader.rewind()
      val arenaKeyValue = ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.fromJson(reader, customScalarAdapters)

      return MatchQuery.CompetitionData(
        __typename = __typename!!,
        arenaKeyValue = arenaKeyValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.CompetitionData) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.toJson(writer, customScalarAdapters, value.arenaKeyValue)
    }
  }

  object Kickoff : Adapter<MatchQuery.Kickoff> {
    val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.Kickoff {
      var startDate: Any? = null
      var endDate: Any? = null
      while (true) {
        // Index 0 stores startDate and 1 stores endDate, matching RESPONSE_NAMES. Keep both in
        // step.
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> startDate = Adapters.g.fromJson(reader, customScalarAdapters)
          1 -> endDate = Adapters.m.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // startDate must be present or this throws NullPointerException. endDate may be missing.
      // Both are held as Any.
      return MatchQuery.Kickoff(
        startDate = startDate!!,
        endDate = endDate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.Kickoff) {
      writer.G("startDate")
      Adapters.g.toJson(writer, customScalarAdapters, value.startDate)
      writer.G("endDate")
      Adapters.m.toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  object Away : Adapter<MatchQuery.Away> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.Away {
      var __typename: String? = null
      while (reader.D1(RESPONSE_NAMES) == 0) {
        __typename = Adapters.a.fromJson(reader, customScalarAdapters)
      }
      // Rewind so ArenaTeam sees the whole object, as in Home.
      reader.rewind()
      val arenaTeam = ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)

      return MatchQuery.Away(
        __typename = __typename!!,
        arenaTeam = arenaTeam
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.Away) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters, value.arenaTeam)
    }
  }

  object Match : Adapter<MatchQuery.Match> {
    val RESPONSE_NAMES: List<String> = listOf("selectedData", "kickoff", "stadium", "away", "home")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.Match {
      var selectedData: MatchQuery.SelectedData? = null
      var kickoff: MatchQuery.Kickoff? = null
      var stadium: String? = null
      var away: MatchQuery.Away? = null
      var home: MatchQuery.Home? = null
      while (true) {
        // The five branches match the five names in RESPONSE_NAMES by position.
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> selectedData = Adapters.d(SelectedData, false, 1, null).fromJson(reader, customScalarAdapters)
          1 -> kickoff = Adapters.d(Kickoff, false, 1, null).fromJson(reader, customScalarAdapters)
          2 -> stadium = Adapters.i.fromJson(reader, customScalarAdapters)
          3 -> away = Adapters.b(Adapters.c(Away, true)).fromJson(reader, customScalarAdapters)
          4 -> home = Adapters.b(Adapters.c(Home, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // selectedData and kickoff are required and throw NullPointerException if absent. stadium,
      // away and home may stay null.
      return MatchQuery.Match(
        selectedData = selectedData!!,
        kickoff = kickoff!!,
        stadium = stadium,
        away = away,
        home = home
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.Match) {
      writer.G("selectedData")
      Adapters.d(SelectedData, false, 1, null).toJson(writer, customScalarAdapters, value.selectedData)
      writer.G("kickoff")
      Adapters.d(Kickoff, false, 1, null).toJson(writer, customScalarAdapters, value.kickoff)
      writer.G("stadium")
      Adapters.i.toJson(writer, customScalarAdapters, value.stadium)
      writer.G("away")
      Adapters.b(Adapters.c(Away, true)).toJson(writer, customScalarAdapters, value.away)
      writer.G("home")
      Adapters.b(Adapters.c(Home, true)).toJson(writer, customScalarAdapters, value.home)
    }
  }

  object MatchDayData : Adapter<MatchQuery.MatchDayData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.MatchDayData {
      var __typename: String? = null
      while (reader.D1(RESPONSE_NAMES) == 0) {
        __typename = Adapters.a.fromJson(reader, customScalarAdapters)
      }
      // Rewind so ArenaKeyValue sees the whole object, as in SeasonData.
      reader.rewind()
      val arenaKeyValue = ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.fromJson(reader, customScalarAdapters)

      return MatchQuery.MatchDayData(
        __typename = __typename!!,
        arenaKeyValue = arenaKeyValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.MatchDayData) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.toJson(writer, customScalarAdapters, value.arenaKeyValue)
    }
  }

  object TeamData : Adapter<MatchQuery.TeamData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.TeamData {
      var __typename: String? = null
      while (reader.D1(RESPONSE_NAMES) == 0) {
        __typename = Adapters.a.fromJson(reader, customScalarAdapters)
      }
      // Rewind so ArenaKeyValue sees the whole object, as in SeasonData.
      reader.rewind()
      val arenaKeyValue = ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.fromJson(reader, customScalarAdapters)

      return MatchQuery.TeamData(
        __typename = __typename!!,
        arenaKeyValue = arenaKeyValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.TeamData) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.toJson(writer, customScalarAdapters, value.arenaKeyValue)
    }
  }

  /**
   * Top-level adapter: the response holds only match, and everything below it is read through
   * Match.
   */
  object Data : Adapter<MatchQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("match")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.Data {
      var match: MatchQuery.Match? = null
      // If the name never matches, match stays null and Data is still built without error.
      while (reader.D1(RESPONSE_NAMES) == 0) {
        match = Adapters.b(Adapters.d(Match, false, 1, null)).fromJson(reader, customScalarAdapters)
      }
      return MatchQuery.Data(
        match = match
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.Data) {
      writer.G("match")
      Adapters.b(Adapters.d(Match, false, 1, null)).toJson(writer, customScalarAdapters, value.match)
    }
  }
}

package de.dradatec.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.arenaapp.android.MatchesQuery
import de.dradatec.arenaapp.android.fragment.ArenaKeyValueImpl_ResponseAdapter
import de.dradatec.arenaapp.android.fragment.ArenaLinkImpl_ResponseAdapter
import de.dradatec.arenaapp.android.fragment.ArenaTeamImpl_ResponseAdapter
import de.dradatec.arenaapp.android.type.MatchPeriod
import de.dradatec.arenaapp.android.type.MatchStateType
import de.dradatec.arenaapp.android.type.adapter.MatchPeriod_ResponseAdapter
import de.dradatec.arenaapp.android.type.adapter.MatchStateType_ResponseAdapter

/**
 * Holds one adapter for each nested object of MatchesQuery. Every fromJson collects fields into
 * nullable locals and checks the required ones only when it builds the result.
 */
public object MatchesQuery_ResponseAdapter {
  /**
   * @link [Data]
   */
  public object Data : Adapter<MatchesQuery.Data> {
    /**
     * The position of each name in this list is the number its branch matches in fromJson.
     * Reordering the list without renumbering the branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("matches")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesQuery.Data {
      var _matches: MatchesQuery.Matches? = null
      // Keys can arrive in any order because each one is dispatched by number. A repeated key
      // overwrites the earlier value. Any result other than a listed branch ends the loop.
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> _matches = Adapters.d(Matches, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException when no value for "matches" was read, so the whole response
      // fails rather than yielding an empty Data.
      return MatchesQuery.Data(_matches!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesQuery.Data,
    ) {
      // Keys are written in the same order as RESPONSE_NAMES.
      writer.G("matches")
      Adapters.d(Matches, false).toJson(writer, customScalarAdapters, value.matches)
    }
  }

  /**
   * @link [Matches]
   */
  public object Matches : Adapter<MatchesQuery.Matches> {
    public val RESPONSE_NAMES: List<String> = listOf("total", "offset", "count", "results")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesQuery.Matches {
      var _total: Int? = null
      var _offset: Int? = null
      var _count: Int? = null
      var _results: List<MatchesQuery.Result>? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> _total = Adapters.b.fromJson(reader, customScalarAdapters)
          1 -> _offset = Adapters.k.fromJson(reader, customScalarAdapters)
          2 -> _count = Adapters.k.fromJson(reader, customScalarAdapters)
          3 -> _results = Adapters.a(Adapters.d(Result, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only total and results are required. A missing one throws here. offset and count stay null
      // when absent.
      return MatchesQuery.Matches(
        total = _total!!,
        offset = _offset,
        count = _count,
        results = _results!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesQuery.Matches,
    ) {
      // Every key is written even when its value is null. The nullable offset and count are passed
      // to their adapter as null.
      writer.G("total")
      Adapters.b.toJson(writer, customScalarAdapters, value.total)
      writer.G("offset")
      Adapters.k.toJson(writer, customScalarAdapters, value.offset)
      writer.G("count")
      Adapters.k.toJson(writer, customScalarAdapters, value.count)
      writer.G("results")
      Adapters.a(Adapters.d(Result, false)).toJson(writer, customScalarAdapters, value.results)
    }
  }

  /**
   * @link [Result]
   */
  public object Result : Adapter<MatchesQuery.Result> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id", "selectedData", "kickoff", "stadium", "away", "home", "ticketLinks", "matchState"
    )

    /**
     * Any one of the five required fields being absent fails the whole result, and with it the
     * enclosing Matches.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesQuery.Result {
      var _id: String? = null
      var _selectedData: MatchesQuery.SelectedData? = null
      var _kickoff: MatchesQuery.Kickoff? = null
      var _stadium: String? = null
      var _away: MatchesQuery.Away? = null
      var _home: MatchesQuery.Home? = null
      var _ticketLinks: List<MatchesQuery.TicketLink>? = null
      var _matchState: MatchesQuery.MatchState? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> _id = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> _selectedData = Adapters.d(SelectedData, false).fromJson(reader, customScalarAdapters)
          2 -> _kickoff = Adapters.d(Kickoff, false).fromJson(reader, customScalarAdapters)
          3 -> _stadium = Adapters.i.fromJson(reader, customScalarAdapters)
          4 -> _away = Adapters.b(Adapters.c(Away, true)).fromJson(reader, customScalarAdapters)
          5 -> _home = Adapters.b(Adapters.c(Home, true)).fromJson(reader, customScalarAdapters)
          6 -> _ticketLinks = Adapters.a(Adapters.c(TicketLink, true)).fromJson(reader, customScalarAdapters)
          7 -> _matchState = Adapters.d(MatchState, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, selectedData, kickoff, ticketLinks and matchState are required. stadium, away and home
      // stay null when absent.
      return MatchesQuery.Result(
        id = _id!!,
        selectedData = _selectedData!!,
        kickoff = _kickoff!!,
        stadium = _stadium,
        away = _away,
        home = _home,
        ticketLinks = _ticketLinks!!,
        matchState = _matchState!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesQuery.Result,
    ) {
      // Keys follow RESPONSE_NAMES order. A field added to the read side needs the matching write
      // here.
      writer.G("id")
      Adapters.a.toJson(writer, customScalarAdapters, value.id)
      writer.G("selectedData")
      Adapters.d(SelectedData, false).toJson(writer, customScalarAdapters, value.selectedData)
      writer.G("kickoff")
      Adapters.d(Kickoff, false).toJson(writer, customScalarAdapters, value.kickoff)
      writer.G("stadium")
      Adapters.i.toJson(writer, customScalarAdapters, value.stadium)
      writer.G("away")
      Adapters.b(Adapters.c(Away, true)).toJson(writer, customScalarAdapters, value.away)
      writer.G("home")
      Adapters.b(Adapters.c(Home, true)).toJson(writer, customScalarAdapters, value.home)
      writer.G("ticketLinks")
      Adapters.a(Adapters.c(TicketLink, true)).toJson(writer, customScalarAdapters, value.ticketLinks)
      writer.G("matchState")
      Adapters.d(MatchState, false).toJson(writer, customScalarAdapters, value.matchState)
    }
  }

  /**
   * @link [SelectedData]
   */
  public object SelectedData : Adapter<MatchesQuery.SelectedData> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "competitionData", "matchDayData", "seasonData", "teamData"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesQuery.SelectedData {
      var _competitionData: MatchesQuery.CompetitionData? = null
      var _matchDayData: MatchesQuery.MatchDayData? = null
      var _seasonData: MatchesQuery.SeasonData? = null
      var _teamData: MatchesQuery.TeamData? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> _competitionData =
              Adapters.b(Adapters.c(CompetitionData, true)).fromJson(reader, customScalarAdapters)
          1 -> _matchDayData =
              Adapters.b(Adapters.c(MatchDayData, true)).fromJson(reader, customScalarAdapters)
          2 -> _seasonData =
              Adapters.c(SeasonData, true).fromJson(reader, customScalarAdapters)
          3 -> _teamData = Adapters.b(Adapters.c(TeamData, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // seasonData is the only required member here. The other three stay null when absent.
      return MatchesQuery.SelectedData(
        competitionData = _competitionData,
        matchDayData = _matchDayData,
        seasonData = _seasonData!!,
        teamData = _teamData
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesQuery.SelectedData,
    ) {
      writer.G("competitionData")
      Adapters.b(Adapters.c(CompetitionData, true)).toJson(writer, customScalarAdapters, value.competitionData)
      writer.G("matchDayData")
      Adapters.b(Adapters.c(MatchDayData, true)).toJson(writer, customScalarAdapters, value.matchDayData)
      writer.G("seasonData")
      // seasonData is written without the wrapper the other three use, matching how it is read.
      Adapters.c(SeasonData, true).toJson(writer, customScalarAdapters, value.seasonData)
      writer.G("teamData")
      Adapters.b(Adapters.c(TeamData, true)).toJson(writer, customScalarAdapters, value.teamData)
    }
  }

  /**
   * @link [CompetitionData]
   */
  public object CompetitionData : Adapter<MatchesQuery.CompetitionData> {
    /**
     * Only __typename is named here. The remaining keys of this object are read by the
     * ArenaKeyValue fragment adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesQuery.CompetitionData {
      var __typename: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has already moved past the object's fields. The reader is rewound so the
      // fragment adapter reads the same object again from its start. Without this it would see
      // only what is left.
      reader.rewind()
      // This must run after __typename has been read and the reader rewound. The fragment sees the
      // same JSON object, not a nested one.
      val arenaKeyValue = ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.fromJson(reader, customScalarAdapters)
      return MatchesQuery.CompetitionData(
        __typename = __typename!!,
        arenaKeyValue = arenaKeyValue
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesQuery.CompetitionData,
    ) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written inline into the same object, with no key of their own. This
      // must follow the __typename write, mirroring the two-pass read.
      ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.toJson(writer, customScalarAdapters, value.arenaKeyValue)
    }
  }

  /**
   * @link [MatchDayData]
   */
  public object MatchDayData : Adapter<MatchesQuery.MatchDayData> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesQuery.MatchDayData {
      var __typename: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same two-pass read as CompetitionData: __typename first, then a rewind so ArenaKeyValue
      // reads the same object.
      reader.rewind()
      val arenaKeyValue = ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.fromJson(reader, customScalarAdapters)
      return MatchesQuery.MatchDayData(
        __typename = __typename!!,
        arenaKeyValue = arenaKeyValue
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesQuery.MatchDayData,
    ) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.toJson(writer, customScalarAdapters, value.arenaKeyValue)
    }
  }

  /**
   * @link [SeasonData]
   */
  public object SeasonData : Adapter<MatchesQuery.SeasonData> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesQuery.SeasonData {
      var __typename: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as CompetitionData. SeasonData differs only in being required by SelectedData.
      reader.rewind()
      val arenaKeyValue = ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.fromJson(reader, customScalarAdapters)
      return MatchesQuery.SeasonData(
        __typename = __typename!!,
        arenaKeyValue = arenaKeyValue
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesQuery.SeasonData,
    ) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.toJson(writer, customScalarAdapters, value.arenaKeyValue)
    }
  }

  /**
   * @link [TeamData]
   */
  public object TeamData : Adapter<MatchesQuery.TeamData> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesQuery.TeamData {
      var __typename: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as CompetitionData, before ArenaKeyValue reads the same object.
      reader.rewind()
      val arenaKeyValue = ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.fromJson(reader, customScalarAdapters)
      return MatchesQuery.TeamData(
        __typename = __typename!!,
        arenaKeyValue = arenaKeyValue
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesQuery.TeamData,
    ) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.toJson(writer, customScalarAdapters, value.arenaKeyValue)
    }
  }

  /**
   * @link [Kickoff]
   */
  public object Kickoff : Adapter<MatchesQuery.Kickoff> {
    public val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesQuery.Kickoff {
      // The dates are held as Any because their adapters produce untyped values.
      var _startDate: Any? = null
      var _endDate: Any? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> _startDate = Adapters.g.fromJson(reader, customScalarAdapters)
          1 -> _endDate = Adapters.m.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // startDate is required and throws when absent. endDate stays null when absent.
      return MatchesQuery.Kickoff(
        startDate = _startDate!!,
        endDate = _endDate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesQuery.Kickoff,
    ) {
      writer.G("startDate")
      Adapters.g.toJson(writer, customScalarAdapters, value.startDate)
      writer.G("endDate")
      Adapters.m.toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  /**
   * @link [Away]
   */
  public object Away : Adapter<MatchesQuery.Away> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesQuery.Away {
      var __typename: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After __typename the reader is rewound, so ArenaTeam parses the same team object from its
      // start.
      reader.rewind()
      val arenaTeam = ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)
      return MatchesQuery.Away(
        __typename = __typename!!,
        arenaTeam = arenaTeam
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesQuery.Away,
    ) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // Team fields are written inline after __typename, not under a separate key.
      ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters, value.arenaTeam)
    }
  }

  /**
   * @link [Home]
   */
  public object Home : Adapter<MatchesQuery.Home> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesQuery.Home {
      var __typename: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as Away. The ArenaTeam fragment reads the whole home object again.
      reader.rewind()
      val arenaTeam = ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)
      return MatchesQuery.Home(
        __typename = __typename!!,
        arenaTeam = arenaTeam
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesQuery.Home,
    ) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters, value.arenaTeam)
    }
  }

  /**
   * @link [TicketLink]
   */
  public object TicketLink : Adapter<MatchesQuery.TicketLink> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesQuery.TicketLink {
      var __typename: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewound so ArenaLink reads the same link object. Each element of ticketLinks goes through
      // this two-pass read separately.
      reader.rewind()
      val arenalink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)
      return MatchesQuery.TicketLink(
        __typename = __typename!!,
        arenaLink = arenalink
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesQuery.TicketLink,
    ) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // Link fields are written inline after __typename, with no key of their own.
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }

  /**
   * @link [MatchState]
   */
  public object MatchState : Adapter<MatchesQuery.MatchState> {
    public val RESPONSE_NAMES: List<String> = listOf("matchStateType", "matchPeriod", "score")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesQuery.MatchState {
      var _matchStateType: MatchStateType? = null
      var _matchPeriod: MatchPeriod? = null
      var _score: MatchesQuery.Score? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          // matchStateType is read with the enum adapter directly. matchPeriod is wrapped,
          // matching that only matchPeriod may be null in the result.
          0 -> _matchStateType = MatchStateType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _matchPeriod = Adapters.b(MatchPeriod_ResponseAdapter).fromJson(reader, customScalarAdapters)
          2 -> _score = Adapters.d(Score, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // matchStateType and score are required. matchPeriod stays null when absent.
      return MatchesQuery.MatchState(
        matchStateType = _matchStateType!!,
        matchPeriod = _matchPeriod,
        score = _score!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesQuery.MatchState,
    ) {
      writer.G("matchStateType")
      MatchStateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchStateType)
      writer.G("matchPeriod")
      Adapters.b(MatchPeriod_ResponseAdapter).toJson(writer, customScalarAdapters, value.matchPeriod)
      writer.G("score")
      Adapters.d(Score, false).toJson(writer, customScalarAdapters, value.score)
    }
  }

  /**
   * @link [Score]
   */
  public object Score : Adapter<MatchesQuery.Score> {
    /**
     * The scores are kept as strings, not numbers.
     */
    public val RESPONSE_NAMES: List<String> = listOf("home", "away", "pastPeriod")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesQuery.Score {
      var _home: String? = null
      var _away: String? = null
      var _pastPeriod: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> _home = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> _away = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> _pastPeriod = Adapters.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // home and away are required and throw when absent. pastPeriod stays null when absent.
      return MatchesQuery.Score(
        home = _home!!,
        away = _away!!,
        pastPeriod = _pastPeriod
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesQuery.Score,
    ) {
      // Writes all three keys in RESPONSE_NAMES order. pastPeriod is passed to its adapter even
      // when it is null.
      writer.G("home")
      Adapters.a.toJson(writer, customScalarAdapters, value.home)
      writer.G("away")
      Adapters.a.toJson(writer, customScalarAdapters, value.away)
      writer.G("pastPeriod")
      Adapters.i.toJson(writer, customScalarAdapters, value.pastPeriod)
    }
  }
}

/*
 * Converts the JSON response of the matches query into MatchesQuery model objects and back, with
 * one adapter object per level of the selection. Data reads the top-level "matches" object,
 * Matches reads the paging numbers and a list of Result entries, and each Result fans out to
 * nested adapters for its selected data, kickoff, teams, ticket links and match state, down to
 * Score. Each fromJson collects fields into local nullable variables in whatever order the reader
 * presents them, then builds the model and forces required fields with !!. Levels that carry a
 * fragment read __typename, rewind the buffered reader and hand the same object to a shared
 * fragment adapter. toJson writes the same names back in a fixed order.
 */
package de.dradatec.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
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
 * Holds no state of its own: each nested adapter is a singleton object whose only field is its
 * fixed name list, so one instance serves every response and can be shared freely.
 */
public object MatchesQuery_ResponseAdapter {
  /**
   * @link [Data]
   */
  public object Data : Adapter<MatchesQuery.Data> {
    /**
     * Keys this adapter recognises; the index that selectName returns is a position in this list,
     * so reordering entries without reordering the when branches would store values in the wrong
     * fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("matches")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesQuery.Data {
      // Stays null until the key is seen, so a response without "matches" makes the !! below throw
      // a NullPointerException instead of returning a partial Data.
      var _matches: MatchesQuery.Matches? = null
      // selectName passes over keys that are not in RESPONSE_NAMES, and any result other than a
      // listed index ends the loop through else -> break, once the object has no more wanted keys.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the Matches adapter so the nested JSON object is opened and closed around
          // Matches.fromJson, which itself only reads names and values.
          0 -> _matches = Matches.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchesQuery.Data(_matches!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesQuery.Data,
    ) {
      // Only names and values are written here; the enclosing object braces come from the caller,
      // just as obj() supplies them for the nested levels below.
      writer.name("matches")
      Matches.obj().toJson(writer, customScalarAdapters, value.matches)
    }
  }

  /**
   * @link [Matches]
   */
  public object Matches : Adapter<MatchesQuery.Matches> {
    public val RESPONSE_NAMES: List<String> = listOf("total", "offset", "count", "results")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesQuery.Matches {
      // total and results are required and checked with !!. offset and count may stay null, either
      // because the key is absent or because its JSON value is null.
      var _total: Int? = null
      var _offset: Int? = null
      var _count: Int? = null
      var _results: List<MatchesQuery.Result>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _offset = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and decodes each element as an object with Result; an empty
          // array gives an empty list, which passes the !! check.
          3 -> _results = Result.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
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
      // Writes total, offset, count and results in this fixed order; a null offset or count is
      // written as an explicit JSON null rather than left out.
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("offset")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.offset)
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("results")
      Result.obj().list().toJson(writer, customScalarAdapters, value.results)
    }
  }

  /**
   * @link [Result]
   */
  public object Result : Adapter<MatchesQuery.Result> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id", "selectedData", "kickoff", "stadium", "away", "home", "ticketLinks", "matchState"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesQuery.Result {
      // Example: a result whose "stadium" is null leaves _stadium null, which the model accepts,
      // while a missing "id" or "matchState" fails at the !! in the constructor call below.
      var _id: String? = null
      var _selectedData: MatchesQuery.SelectedData? = null
      var _kickoff: MatchesQuery.Kickoff? = null
      var _stadium: String? = null
      var _away: MatchesQuery.Away? = null
      var _home: MatchesQuery.Home? = null
      var _ticketLinks: List<MatchesQuery.TicketLink>? = null
      var _matchState: MatchesQuery.MatchState? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _selectedData = SelectedData.obj().fromJson(reader, customScalarAdapters)
          2 -> _kickoff = Kickoff.obj().fromJson(reader, customScalarAdapters)
          3 -> _stadium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // away and home use obj(true), a buffered object read, because their adapters rewind the
          // reader after taking __typename; nullable() lets a JSON null team through as null
          // without calling Away or Home at all.
          4 -> _away = Away.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> _home = Home.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Each ticket-link element is buffered separately for the same rewind reason. The list
          // itself is required, though it may be empty.
          6 -> _ticketLinks = TicketLink.obj(true).list().fromJson(reader, customScalarAdapters)
          7 -> _matchState = MatchState.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Five of the eight fields are forced with !!; only stadium, away and home may be null in
      // the built Result.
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
      // Each field is written with the same adapter chain it was read with, including obj(true)
      // and nullable(), so a written Result can be read back by fromJson.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("selectedData")
      SelectedData.obj().toJson(writer, customScalarAdapters, value.selectedData)
      writer.name("kickoff")
      Kickoff.obj().toJson(writer, customScalarAdapters, value.kickoff)
      writer.name("stadium")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stadium)
      writer.name("away")
      Away.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
      writer.name("home")
      Home.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
      writer.name("ticketLinks")
      TicketLink.obj(true).list().toJson(writer, customScalarAdapters, value.ticketLinks)
      writer.name("matchState")
      MatchState.obj().toJson(writer, customScalarAdapters, value.matchState)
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
      // Only seasonData is required; competitionData, matchDayData and teamData may be absent or
      // null.
      var _competitionData: MatchesQuery.CompetitionData? = null
      var _matchDayData: MatchesQuery.MatchDayData? = null
      var _seasonData: MatchesQuery.SeasonData? = null
      var _teamData: MatchesQuery.TeamData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _competitionData =
              CompetitionData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _matchDayData =
              MatchDayData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // seasonData is buffered like its siblings but not wrapped in nullable(), so a JSON null
          // here is passed straight into the object read rather than becoming a Kotlin null.
          2 -> _seasonData =
              SeasonData.obj(true).fromJson(reader, customScalarAdapters)
          3 -> _teamData = TeamData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing seasonData throws through !!, while the other three simply stay null.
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
      writer.name("competitionData")
      // The same buffered and nullable chains as in fromJson keep the write symmetric with the
      // read.
      CompetitionData.obj(true).nullable().toJson(writer, customScalarAdapters, value.competitionData)
      writer.name("matchDayData")
      MatchDayData.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchDayData)
      writer.name("seasonData")
      SeasonData.obj(true).toJson(writer, customScalarAdapters, value.seasonData)
      writer.name("teamData")
      TeamData.obj(true).nullable().toJson(writer, customScalarAdapters, value.teamData)
    }
  }

  /**
   * @link [CompetitionData]
   */
  public object CompetitionData : Adapter<MatchesQuery.CompetitionData> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesQuery.CompetitionData {
      // __typename is read first so it can be stored on the model, although the same object is
      // needed again by the fragment adapter.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind returns the reader to the start of this object so that
      // ArenaKeyValueImpl_ResponseAdapter can read all of its own fields, including keys the loop
      // above passed over; this relies on the buffered reader from obj(true), which every use of
      // this adapter in this file supplies.
      reader.rewind()
      // The fragment adapter consumes the rest of the object, so nothing more may be read from the
      // reader between this call and returning.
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
      // The fragment's fields follow __typename inside the same JSON object, flattening the
      // fragment into this level instead of nesting it under its own key.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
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
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same two-pass read as CompetitionData: __typename first, then a rewind so the key-value
      // fragment sees the whole object.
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
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment fields straight after __typename within the same object.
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
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Depends on the buffering from SeasonData.obj(true) in SelectedData; without it the reader
      // could not restart this object.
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
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Flattens the key-value fragment into the same object as __typename.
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
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Repeats the rewind-and-delegate read; TeamData.obj(true).nullable() in SelectedData
      // supplies the buffered reader it needs.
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
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The key-value fragment fields follow __typename directly in the same object.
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
      // AnyAdapter keeps each date as an untyped value whose Kotlin type follows the JSON token,
      // so callers must cast it; only endDate may be null or absent.
      var _startDate: Any? = null
      var _endDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing startDate throws through !!; endDate passes through as null.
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
      writer.name("startDate")
      // The values are written back as they were read, with no date formatting applied here.
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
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
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reads __typename, then rewinds so ArenaTeamImpl_ResponseAdapter decodes the whole team
      // object; the buffering comes from Away.obj(true) in Result.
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
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The team fragment's fields are written after __typename in the same object.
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
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind-and-delegate read as Away, relying on Home.obj(true) in Result for the
      // buffered reader.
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
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Flattens the team fragment into the same object as __typename.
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
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each list element is buffered on its own, so the rewind here only goes back to the start
      // of the current ticket link, not to the start of the list.
      reader.rewind()
      // The link fragment adapter reads the rewound object, and its result is stored on the model
      // as arenaLink.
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
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The link fragment's fields are written directly after __typename.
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
      // matchStateType and score are required; matchPeriod may be null or absent.
      var _matchStateType: MatchStateType? = null
      var _matchPeriod: MatchPeriod? = null
      var _score: MatchesQuery.Score? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchStateType = MatchStateType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // nullable() wraps the enum adapter so that a JSON null becomes a null MatchPeriod
          // instead of reaching the enum conversion.
          1 -> _matchPeriod = MatchPeriod_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _score = Score.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing matchStateType or score fails at !!, so a MatchState always carries both.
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
      writer.name("matchStateType")
      MatchStateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchStateType)
      writer.name("matchPeriod")
      // The nullable wrapper writes a JSON null for a missing period, matching how fromJson reads
      // it.
      MatchPeriod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.matchPeriod)
      writer.name("score")
      Score.obj().toJson(writer, customScalarAdapters, value.score)
    }
  }

  /**
   * @link [Score]
   */
  public object Score : Adapter<MatchesQuery.Score> {
    public val RESPONSE_NAMES: List<String> = listOf("home", "away", "pastPeriod")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesQuery.Score {
      // Scores are held as strings, not numbers. home and away must be present, while pastPeriod
      // may be null or absent.
      var _home: String? = null
      var _away: String? = null
      var _pastPeriod: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _home = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _away = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pastPeriod = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, an object with only "home" and "away" produces a Score whose pastPeriod is
      // null.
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
      // Writes home, away and pastPeriod in list order, with pastPeriod emitted as JSON null when
      // it is unset.
      writer.name("home")
      StringAdapter.toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      StringAdapter.toJson(writer, customScalarAdapters, value.away)
      writer.name("pastPeriod")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pastPeriod)
    }
  }
}

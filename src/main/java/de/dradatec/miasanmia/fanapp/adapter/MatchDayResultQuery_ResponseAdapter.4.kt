package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.MatchDayResultQuery

// Response adapters for the logo, match, and match-day data types.
object MatchDayResultQuery_ResponseAdapter {
  object Logo2 : Adapter<MatchDayResultQuery.Logo2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Logo2 {
      var url: Any? = null
      // reader.D1 gives a number that is matched against positions in RESPONSE_NAMES, so the
      // `when` branch numbers must stay in the same order as that list. Any value with no branch
      // ends the loop.
      var _nextName = reader.D1(RESPONSE_NAMES)
      loop@ while (true) {
        when (_nextName) {
          // If "url" comes more than once, each match overwrites url, so the last one is kept.
          0 -> url = Adapters.g.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
        _nextName = reader.D1(RESPONSE_NAMES)
      }
      // If "url" never matched, url is still null and `!!` throws a NullPointerException, so a
      // missing url fails the parse instead of producing a Logo2.
      return MatchDayResultQuery.Logo2(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Logo2,
    ) {
      writer.G("url")
      Adapters.g.toJson(writer, customScalarAdapters, value.url)
    }

    /**
     * Position 0 in this list is the `0 ->` branch in fromJson. Renaming or reordering entries
     * changes which branch a name reaches.
     */
    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  /**
   * Logo3, Logo4 and Logo5 are built exactly like Logo2 but produce different types, so a change
   * to one has to be copied to the others.
   */
  object Logo3 : Adapter<MatchDayResultQuery.Logo3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Logo3 {
      var url: Any? = null
      var _nextName = reader.D1(RESPONSE_NAMES)
      loop@ while (true) {
        when (_nextName) {
          0 -> url = Adapters.g.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
        _nextName = reader.D1(RESPONSE_NAMES)
      }
      return MatchDayResultQuery.Logo3(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Logo3,
    ) {
      writer.G("url")
      Adapters.g.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  object Logo4 : Adapter<MatchDayResultQuery.Logo4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Logo4 {
      var url: Any? = null
      var _nextName = reader.D1(RESPONSE_NAMES)
      loop@ while (true) {
        when (_nextName) {
          0 -> url = Adapters.g.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
        _nextName = reader.D1(RESPONSE_NAMES)
      }
      return MatchDayResultQuery.Logo4(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Logo4,
    ) {
      writer.G("url")
      Adapters.g.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  object Logo5 : Adapter<MatchDayResultQuery.Logo5> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Logo5 {
      var url: Any? = null
      var _nextName = reader.D1(RESPONSE_NAMES)
      loop@ while (true) {
        when (_nextName) {
          0 -> url = Adapters.g.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
        _nextName = reader.D1(RESPONSE_NAMES)
      }
      return MatchDayResultQuery.Logo5(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Logo5,
    ) {
      writer.G("url")
      Adapters.g.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  object Match : Adapter<MatchDayResultQuery.Match> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Match {
      var id: String? = null
      var kickoff: MatchDayResultQuery.Kickoff1? = null
      var stadium: String? = null
      var attendance: Int? = null
      var home: MatchDayResultQuery.Home1? = null
      var away: MatchDayResultQuery.Away1? = null
      var ticketLinks: List<MatchDayResultQuery.TicketLink>? = null
      var selectedData: MatchDayResultQuery.SelectedData1? = null
      var tvBroadcasts: List<String>? = null
      var goals: List<MatchDayResultQuery.Goal1>? = null
      var matchState: MatchDayResultQuery.MatchState1? = null
      var relatedMatches: List<MatchDayResultQuery.RelatedMatch>? = null
      // The twelve names map to branches 0 to 11. For example, "attendance" sits at position 3 in
      // RESPONSE_NAMES, so branch 3 stores it.
      var _nextName = reader.D1(RESPONSE_NAMES)
      loop@ while (true) {
        when (_nextName) {
          0 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> kickoff = Adapters.d(Kickoff1, false).fromJson(reader, customScalarAdapters)
          2 -> stadium = Adapters.i.fromJson(reader, customScalarAdapters)
          3 -> attendance = Adapters.k.fromJson(reader, customScalarAdapters)
          4 -> home = Adapters.b(Adapters.d(Home1, false)).fromJson(reader, customScalarAdapters)
          5 -> away = Adapters.b(Adapters.d(Away1, false)).fromJson(reader, customScalarAdapters)
          6 -> ticketLinks = Adapters.a(Adapters.d(TicketLink, false)).fromJson(reader, customScalarAdapters)
          7 -> selectedData = Adapters.d(SelectedData1, false).fromJson(reader, customScalarAdapters)
          8 -> tvBroadcasts = Adapters.a(Adapters.a).fromJson(reader, customScalarAdapters)
          9 -> goals = Adapters.a(Adapters.d(Goal1, false)).fromJson(reader, customScalarAdapters)
          10 -> matchState = Adapters.d(MatchState1, false).fromJson(reader, customScalarAdapters)
          11 -> relatedMatches = Adapters.a(Adapters.d(RelatedMatch, false)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
        _nextName = reader.D1(RESPONSE_NAMES)
      }
      // stadium, attendance, home and away are passed on as read and may stay null. Every other
      // field is forced with `!!`, so if one never arrived, the whole Match fails.
      return MatchDayResultQuery.Match(
        id = id!!,
        kickoff = kickoff!!,
        stadium = stadium,
        attendance = attendance,
        home = home,
        away = away,
        ticketLinks = ticketLinks!!,
        selectedData = selectedData!!,
        tvBroadcasts = tvBroadcasts!!,
        goals = goals!!,
        matchState = matchState!!,
        relatedMatches = relatedMatches!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Match,
    ) {
      // Every field is written in the same order as RESPONSE_NAMES, including the four that may be
      // null.
      writer.G("id")
      Adapters.a.toJson(writer, customScalarAdapters, value.id)
      writer.G("kickoff")
      Adapters.d(Kickoff1, false).toJson(writer, customScalarAdapters, value.kickoff)
      writer.G("stadium")
      Adapters.i.toJson(writer, customScalarAdapters, value.stadium)
      writer.G("attendance")
      Adapters.k.toJson(writer, customScalarAdapters, value.attendance)
      writer.G("home")
      Adapters.b(Adapters.d(Home1, false)).toJson(writer, customScalarAdapters, value.home)
      writer.G("away")
      Adapters.b(Adapters.d(Away1, false)).toJson(writer, customScalarAdapters, value.away)
      writer.G("ticketLinks")
      Adapters.a(Adapters.d(TicketLink, false)).toJson(writer, customScalarAdapters, value.ticketLinks)
      writer.G("selectedData")
      Adapters.d(SelectedData1, false).toJson(writer, customScalarAdapters, value.selectedData)
      writer.G("tvBroadcasts")
      Adapters.a(Adapters.a).toJson(writer, customScalarAdapters, value.tvBroadcasts)
      writer.G("goals")
      Adapters.a(Adapters.d(Goal1, false)).toJson(writer, customScalarAdapters, value.goals)
      writer.G("matchState")
      Adapters.d(MatchState1, false).toJson(writer, customScalarAdapters, value.matchState)
      writer.G("relatedMatches")
      Adapters.a(Adapters.d(RelatedMatch, false)).toJson(writer, customScalarAdapters, value.relatedMatches)
    }

    /**
     * Inserting a name in the middle of this list shifts the index of every later name, and each
     * shifted name then needs its `when` branch in fromJson renumbered.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "kickoff", "stadium", "attendance", "home", "away",
        "ticketLinks", "selectedData", "tvBroadcasts", "goals", "matchState", "relatedMatches")
  }

  /**
   * This list puts matchState before kickoff, which is the reverse of Match, so branch numbers
   * can't be copied between the two adapters.
   */
  object Match1 : Adapter<MatchDayResultQuery.Match1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Match1 {
      var id: String? = null
      var matchState: MatchDayResultQuery.MatchState2? = null
      var kickoff: MatchDayResultQuery.Kickoff2? = null
      var selectedData: MatchDayResultQuery.SelectedData2? = null
      var _nextName = reader.D1(RESPONSE_NAMES)
      loop@ while (true) {
        when (_nextName) {
          0 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> matchState = Adapters.d(MatchState2, false).fromJson(reader, customScalarAdapters)
          2 -> kickoff = Adapters.d(Kickoff2, false).fromJson(reader, customScalarAdapters)
          3 -> selectedData = Adapters.d(SelectedData2, false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
        _nextName = reader.D1(RESPONSE_NAMES)
      }
      // All four fields are required, so a missing one throws at its `!!`.
      return MatchDayResultQuery.Match1(
        id = id!!,
        matchState = matchState!!,
        kickoff = kickoff!!,
        selectedData = selectedData!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Match1,
    ) {
      writer.G("id")
      Adapters.a.toJson(writer, customScalarAdapters, value.id)
      writer.G("matchState")
      Adapters.d(MatchState2, false).toJson(writer, customScalarAdapters, value.matchState)
      writer.G("kickoff")
      Adapters.d(Kickoff2, false).toJson(writer, customScalarAdapters, value.kickoff)
      writer.G("selectedData")
      Adapters.d(SelectedData2, false).toJson(writer, customScalarAdapters, value.selectedData)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "matchState", "kickoff", "selectedData")
  }

  /**
   * Each of key and value holds a String, and both are required.
   */
  object MatchDayData : Adapter<MatchDayResultQuery.MatchDayData> {
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.MatchDayData {
      var key: String? = null
      // This local named value is separate from the `value` parameter of toJson, where value.value
      // is this field read back from the instance.
      var value: String? = null
      var _nextName = reader.D1(RESPONSE_NAMES)
      loop@ while (true) {
        when (_nextName) {
          0 -> key = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> value = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
        _nextName = reader.D1(RESPONSE_NAMES)
      }
      return MatchDayResultQuery.MatchDayData(
        key = key!!,
        value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.MatchDayData,
    ) {
      writer.G("key")
      Adapters.a.toJson(writer, customScalarAdapters, value.key)
      writer.G("value")
      Adapters.a.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("key", "value")
  }

  /**
   * This has the same shape as MatchDayData but produces a different type, so changes must be made
   * in both.
   */
  object MatchDayData1 : Adapter<MatchDayResultQuery.MatchDayData1> {
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.MatchDayData1 {
      var key: String? = null
      var value: String? = null
      var _nextName = reader.D1(RESPONSE_NAMES)
      loop@ while (true) {
        when (_nextName) {
          0 -> key = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> value = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
        _nextName = reader.D1(RESPONSE_NAMES)
      }
      return MatchDayResultQuery.MatchDayData1(
        key = key!!,
        value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.MatchDayData1,
    ) {
      writer.G("key")
      Adapters.a.toJson(writer, customScalarAdapters, value.key)
      writer.G("value")
      Adapters.a.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("key", "value")
  }
}

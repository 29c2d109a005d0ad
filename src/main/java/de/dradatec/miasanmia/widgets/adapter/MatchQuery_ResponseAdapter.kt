/*
 * Converts the JSON response of the match query into MatchQuery model objects and back, with one
 * singleton adapter per nested response type. Data reads the optional match, Match hands each
 * known field to the adapter for its type, and SelectedData goes one level further down to four
 * objects. The six adapters that read __typename read only that field themselves, then rewind the
 * reader so a fragment adapter can read the rest of the same object. Required fields are collected
 * as nulls and checked with !! after the read loop, so a missing one fails when the model is
 * built. Writing mirrors reading field by field, and the obj wrappers supply the surrounding
 * object braces.
 */
package de.dradatec.miasanmia.widgets.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.widgets.MatchQuery
import de.dradatec.miasanmia.widgets.fragment.ArenaTeamImpl_ResponseAdapter
import de.dradatec.miasanmia.widgets.fragment.KVImpl_ResponseAdapter

object MatchQuery_ResponseAdapter {

  /**
   * Reads only __typename itself. Every other field of the away object is left to the ArenaTeam
   * fragment adapter, which reads the same object again after the rewind.
   */
  object Away : Adapter<MatchQuery.Away> {
    /**
     * selectName returns an index only for names in this list, so __typename gives 0 and nothing
     * else is matched here.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.Away {
      var __typename: String? = null
      // Loops until selectName gives an index that no branch handles, and the else branch then
      // leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding is needed because the loop has already consumed __typename; without it the
      // fragment adapter would miss fields read so far. It relies on a buffered reader, which is
      // why Match wraps Away with obj(true).
      reader.rewind()
      val arenaTeam = ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object had no __typename key.
      return MatchQuery.Away(
        __typename = __typename!!,
        arenaTeam = arenaTeam
      )
    }

    /**
     * Writes into an object already opened by the obj wrapper, so the fragment adapter adds its
     * fields to that same object after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchQuery.Away) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters, value.arenaTeam)
    }
  }

  /**
   * Follows the same read pattern as Away, but the rest of the object goes to the KV fragment
   * adapter and is stored as kV.
   */
  object CompetitionData : Adapter<MatchQuery.CompetitionData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.CompetitionData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val kv = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      return MatchQuery.CompetitionData(
        __typename = __typename!!,
        kV = kv
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchQuery.CompetitionData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }

  /**
   * A missing or JSON-null match both leave match null, so building Data itself never fails on
   * that field.
   */
  object Data : Adapter<MatchQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("match")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.Data {
      var match: MatchQuery.Match? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the match object, and nullable() turns a JSON null into a
          // null Match before Match.fromJson runs.
          0 -> match = Match.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchQuery.Data(
        match = match
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchQuery.Data) {
      writer.name("match")
      // A null match is written as JSON null by the nullable wrapper.
      Match.obj().nullable().toJson(writer, customScalarAdapters, value.match)
    }
  }

  /**
   * Reads the home team exactly like Away and uses the same ArenaTeam fragment adapter.
   */
  object Home : Adapter<MatchQuery.Home> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.Home {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val arenaTeam = ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)
      return MatchQuery.Home(
        __typename = __typename!!,
        arenaTeam = arenaTeam
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchQuery.Home) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters, value.arenaTeam)
    }
  }

  /**
   * startDate is required but untyped: AnyAdapter returns whatever JSON value is present, so no
   * date parsing happens here. endDate may be null or absent.
   */
  object Kickoff : Adapter<MatchQuery.Kickoff> {
    val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.Kickoff {
      var startDate: Any? = null
      var endDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // startDate!! throws when the startDate key was never seen.
      return MatchQuery.Kickoff(
        startDate = startDate!!,
        endDate = endDate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchQuery.Kickoff) {
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  object Match : Adapter<MatchQuery.Match> {
    /**
     * selectName returns the position in this list, so the when branches 0 to 7 must keep this
     * order. For example, a "stadium" key gives 4 and is read as a nullable string.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "sportsDataId", "selectedData", "kickoff",
        "stadium", "attendance", "away", "home")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.Match {
      var id: String? = null
      var sportsDataId: String? = null
      var selectedData: MatchQuery.SelectedData? = null
      var kickoff: MatchQuery.Kickoff? = null
      var stadium: String? = null
      var attendance: Int? = null
      var away: MatchQuery.Away? = null
      var home: MatchQuery.Home? = null
      // Fields may arrive in any order because each pass dispatches on the returned index. A key
      // that appears twice overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> sportsDataId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // selectedData and kickoff are read with plain obj() because their adapters never
          // rewind. away and home use obj(true) because theirs do.
          2 -> selectedData = SelectedData.obj().fromJson(reader, customScalarAdapters)
          3 -> kickoff = Kickoff.obj().fromJson(reader, customScalarAdapters)
          4 -> stadium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> attendance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> away = Away.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> home = Home.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, selectedData and kickoff are required. If any of them is missing, the !! throws a
      // NullPointerException and the whole match fails to parse.
      return MatchQuery.Match(
        id = id!!,
        sportsDataId = sportsDataId,
        selectedData = selectedData!!,
        kickoff = kickoff!!,
        stadium = stadium,
        attendance = attendance,
        away = away,
        home = home
      )
    }

    /**
     * Writes every field, nulls included, in RESPONSE_NAMES order. The wrappers here must match
     * those used in fromJson so the output reads back the same way.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchQuery.Match) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("sportsDataId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sportsDataId)
      writer.name("selectedData")
      SelectedData.obj().toJson(writer, customScalarAdapters, value.selectedData)
      writer.name("kickoff")
      Kickoff.obj().toJson(writer, customScalarAdapters, value.kickoff)
      writer.name("stadium")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stadium)
      writer.name("attendance")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.attendance)
      writer.name("away")
      Away.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
      writer.name("home")
      Home.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
    }
  }

  /**
   * Same KV fragment pattern as CompetitionData. In SelectedData this object may be null.
   */
  object MatchDayData : Adapter<MatchQuery.MatchDayData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.MatchDayData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val kv = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      return MatchQuery.MatchDayData(
        __typename = __typename!!,
        kV = kv
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchQuery.MatchDayData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }

  /**
   * Same KV fragment pattern. Unlike its three siblings, it is required in SelectedData.
   */
  object SeasonData : Adapter<MatchQuery.SeasonData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.SeasonData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val kv = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      return MatchQuery.SeasonData(
        __typename = __typename!!,
        kV = kv
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchQuery.SeasonData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }

  /**
   * Groups four KV-backed objects. Only seasonData is required; the other three may be null or
   * absent.
   */
  object SelectedData : Adapter<MatchQuery.SelectedData> {
    val RESPONSE_NAMES: List<String> = listOf("competitionData", "matchDayData", "seasonData",
        "teamData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.SelectedData {
      var competitionData: MatchQuery.CompetitionData? = null
      var matchDayData: MatchQuery.MatchDayData? = null
      var seasonData: MatchQuery.SeasonData? = null
      var teamData: MatchQuery.TeamData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each entry uses obj(true) because each nested adapter rewinds after reading
          // __typename.
          0 -> competitionData = CompetitionData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> matchDayData = MatchDayData.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // seasonData is read without nullable(), so it must be a JSON object. A missing key then
          // fails at seasonData!! below.
          2 -> seasonData = SeasonData.obj(true).fromJson(reader, customScalarAdapters)
          3 -> teamData = TeamData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchQuery.SelectedData(
        competitionData = competitionData,
        matchDayData = matchDayData,
        seasonData = seasonData!!,
        teamData = teamData
      )
    }

    /**
     * The writers use the same obj(true) and nullable() combinations as fromJson, so a written
     * SelectedData parses back with the same fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchQuery.SelectedData) {
      writer.name("competitionData")
      CompetitionData.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.competitionData)
      writer.name("matchDayData")
      MatchDayData.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.matchDayData)
      writer.name("seasonData")
      SeasonData.obj(true).toJson(writer, customScalarAdapters, value.seasonData)
      writer.name("teamData")
      TeamData.obj(true).nullable().toJson(writer, customScalarAdapters, value.teamData)
    }
  }

  /**
   * Same KV fragment pattern. A null teamData is allowed by SelectedData.
   */
  object TeamData : Adapter<MatchQuery.TeamData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.TeamData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets KV see the object from its first field, including __typename if the
      // fragment also selects it.
      reader.rewind()
      val kv = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      return MatchQuery.TeamData(
        __typename = __typename!!,
        kV = kv
      )
    }

    /**
     * Like the other KV adapters, this writes __typename and then lets the fragment append its
     * fields to the same open object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchQuery.TeamData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }
}

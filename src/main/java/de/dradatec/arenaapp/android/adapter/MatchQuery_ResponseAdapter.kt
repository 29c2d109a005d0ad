/*
 * Converts the JSON response of MatchQuery to and from its Kotlin model classes, with one nested
 * adapter object per selected object type. Data reads "match" and hands it to Match, which hands
 * its nested objects to SelectedData, Kickoff, Away and Home. The four key-value adapters and the
 * two team adapters read only __typename, rewind the reader and let a fragment adapter read the
 * same object again. Each fromJson collects fields into nullable locals and applies !! to the
 * required ones only at the end, so a missing required key fails after the whole object has been
 * consumed. Each toJson writes fields in RESPONSE_NAMES order.
 */
package de.dradatec.arenaapp.android.adapter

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

import de.dradatec.arenaapp.android.MatchQuery
import de.dradatec.arenaapp.android.fragment.ArenaKeyValueImpl_ResponseAdapter
import de.dradatec.arenaapp.android.fragment.ArenaTeamImpl_ResponseAdapter

public object MatchQuery_ResponseAdapter {
  public object Data : Adapter<MatchQuery.Data> {
    /**
     * The position of each name is the index that selectName returns and that the when branches
     * below match on.
     */
    public val RESPONSE_NAMES: List<String> = listOf("match")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchQuery.Data {
      // Stays null when the response has no "match" key, and that is accepted because the model
      // field is nullable.
      var match: MatchQuery.Match? = null
      // Loops until selectName returns something other than a listed index, which ends the read of
      // this object; a key seen twice is simply reassigned, so its last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null before obj() tries to open an object, and obj() handles
          // the object's begin and end so Match only reads the fields.
          0 -> match = Match.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchQuery.Data(
        match = match
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchQuery.Data,
    ) {
      writer.name("match")
      // Writes a JSON null when value.match is null, mirroring the nullable read.
      Match.obj().nullable().toJson(writer, customScalarAdapters, value.match)
    }
  }

  public object Match : Adapter<MatchQuery.Match> {
    /**
     * For example, the key "attendance" is at index 5, so selectName returns 5 and
     * NullableIntAdapter reads the value; reordering this list without reordering the branches
     * would route values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "sportsDataId",
      "selectedData",
      "kickoff",
      "stadium",
      "attendance",
      "away",
      "home"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchQuery.Match {
      var id: String? = null
      var sportsDataId: String? = null
      var selectedData: MatchQuery.SelectedData? = null
      var kickoff: MatchQuery.Kickoff? = null
      var stadium: String? = null
      var attendance: Int? = null
      var away: MatchQuery.Away? = null
      var home: MatchQuery.Home? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null StringAdapter, so a JSON null here is not accepted, unlike the
          // NullableStringAdapter fields.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> sportsDataId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // selectedData and kickoff have no nullable() wrapper, so they must be present as JSON
          // objects.
          2 -> selectedData = SelectedData.obj().fromJson(reader, customScalarAdapters)
          3 -> kickoff = Kickoff.obj().fromJson(reader, customScalarAdapters)
          4 -> stadium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> attendance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // buffered = true is needed because Away.fromJson calls reader.rewind(), which only
          // works on a reader that has the whole object held in memory.
          6 -> away = Away.obj(
                  buffered = true).nullable().fromJson(reader, customScalarAdapters)
          7 -> home = Home.obj(
                  buffered = true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks make id, selectedData and kickoff required: if any key was absent,
      // construction throws a NullPointerException instead of returning a partial Match.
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
     * Emits all eight keys, including nullable ones as JSON null, in the same order the read side
     * lists them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchQuery.Match,
    ) {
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
      // Uses the same buffered and nullable wrapping as the read side so both directions agree on
      // the shape of "away" and "home".
      Away.obj(
              buffered = true).nullable().toJson(writer, customScalarAdapters, value.away)
      writer.name("home")
      Home.obj(
              buffered = true).nullable().toJson(writer, customScalarAdapters, value.home)
    }
  }

  public object SelectedData : Adapter<MatchQuery.SelectedData> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "competitionData",
      "matchDayData",
      "seasonData",
      "teamData"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchQuery.SelectedData {
      // Three of the four selections are nullable; only seasonData is required.
      var competitionData: MatchQuery.CompetitionData? = null
      var matchDayData: MatchQuery.MatchDayData? = null
      var seasonData: MatchQuery.SeasonData? = null
      var teamData: MatchQuery.TeamData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each of these four adapters rewinds the reader, so every one is wrapped with buffered
          // = true.
          0 -> competitionData = CompetitionData.obj(
                  buffered = true).nullable().fromJson(reader, customScalarAdapters)
          1 -> matchDayData = MatchDayData.obj(
                  buffered = true).nullable().fromJson(reader, customScalarAdapters)
          // seasonData is not wrapped in nullable(), so a JSON null or a missing key for it causes
          // a failure.
          2 -> seasonData = SeasonData.obj(
                  buffered = true).fromJson(reader, customScalarAdapters)
          3 -> teamData = TeamData.obj(
                  buffered = true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on seasonData throws if "seasonData" never appeared in the response.
      return MatchQuery.SelectedData(
        competitionData = competitionData,
        matchDayData = matchDayData,
        seasonData = seasonData!!,
        teamData = teamData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchQuery.SelectedData,
    ) {
      writer.name("competitionData")
      // The buffered flag is kept on the write side as well, matching the read side.
      CompetitionData.obj(
              buffered = true).nullable().toJson(writer, customScalarAdapters, value.competitionData)
      writer.name("matchDayData")
      MatchDayData.obj(
              buffered = true).nullable().toJson(writer, customScalarAdapters, value.matchDayData)
      writer.name("seasonData")
      SeasonData.obj(
              buffered = true).toJson(writer, customScalarAdapters, value.seasonData)
      writer.name("teamData")
      TeamData.obj(
              buffered = true).nullable().toJson(writer, customScalarAdapters, value.teamData)
    }
  }

  /**
   * Reads a polymorphic object whose fields come from the ArenaKeyValue fragment; this adapter
   * itself recognises only __typename.
   */
  public object TeamData : Adapter<MatchQuery.TeamData> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchQuery.TeamData {
      var __typename: String? = null
      // This first pass skips every key except __typename; the fragment adapter reads the rest of
      // the fields after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of the buffered object so the fragment adapter sees
      // every key, including __typename, from the beginning.
      reader.rewind()
      // The fragment adapter parses the same object a second time, and its result is stored whole
      // as arenaKeyValue rather than copied field by field.
      val arenaKeyValue =
          ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.fromJson(reader, customScalarAdapters)

      // __typename is required; a response object without it throws here even if the fragment
      // parse succeeded.
      return MatchQuery.TeamData(
        __typename = __typename!!,
        arenaKeyValue = arenaKeyValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchQuery.TeamData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same JSON object right after __typename, because
      // obj() opened that object before this toJson ran and no new object is started here.
      ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.toJson(writer, customScalarAdapters, value.arenaKeyValue)

    }
  }

  /**
   * Follows the same two-pass pattern as TeamData: read __typename, rewind, then parse the whole
   * object with the ArenaKeyValue fragment adapter.
   */
  public object MatchDayData : Adapter<MatchQuery.MatchDayData> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchQuery.MatchDayData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind depends on MatchDayData being called through obj(buffered = true), as
      // SelectedData does.
      reader.rewind()
      val arenaKeyValue =
          ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.fromJson(reader, customScalarAdapters)

      return MatchQuery.MatchDayData(
        __typename = __typename!!,
        arenaKeyValue = arenaKeyValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchQuery.MatchDayData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.toJson(writer, customScalarAdapters, value.arenaKeyValue)

    }
  }

  /**
   * Same two-pass pattern as TeamData, used for the nullable competitionData selection.
   */
  public object CompetitionData : Adapter<MatchQuery.CompetitionData> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchQuery.CompetitionData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind depends on the buffered wrapper that SelectedData passes for competitionData.
      reader.rewind()
      val arenaKeyValue =
          ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.fromJson(reader, customScalarAdapters)

      return MatchQuery.CompetitionData(
        __typename = __typename!!,
        arenaKeyValue = arenaKeyValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchQuery.CompetitionData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.toJson(writer, customScalarAdapters, value.arenaKeyValue)

    }
  }

  /**
   * Same two-pass pattern as TeamData, but SelectedData calls it without nullable(), so a season
   * object is always expected.
   */
  public object SeasonData : Adapter<MatchQuery.SeasonData> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchQuery.SeasonData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind depends on the buffered wrapper that SelectedData passes for seasonData.
      reader.rewind()
      val arenaKeyValue =
          ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.fromJson(reader, customScalarAdapters)

      return MatchQuery.SeasonData(
        __typename = __typename!!,
        arenaKeyValue = arenaKeyValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchQuery.SeasonData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.toJson(writer, customScalarAdapters, value.arenaKeyValue)

    }
  }

  /**
   * Reads the kickoff object without buffering, because it makes no rewind call and has only two
   * plain scalar fields.
   */
  public object Kickoff : Adapter<MatchQuery.Kickoff> {
    public val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchQuery.Kickoff {
      // Both dates are typed Any, so AnyAdapter returns whatever JSON value is present, such as a
      // string, number, map or list, without parsing it as a date.
      var startDate: Any? = null
      var endDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          // endDate may be null or missing; startDate uses the non-null AnyAdapter instead.
          1 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // startDate!! throws if "startDate" never appeared in the object.
      return MatchQuery.Kickoff(
        startDate = startDate!!,
        endDate = endDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchQuery.Kickoff,
    ) {
      writer.name("startDate")
      // The value is written back as the same untyped JSON shape it was read as.
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  /**
   * Reads the away team in two passes: __typename first, then the whole object again through the
   * ArenaTeam fragment adapter.
   */
  public object Away : Adapter<MatchQuery.Away> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchQuery.Away {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Requires the buffered reader that Match supplies with obj(buffered = true); without
      // buffering the reader could not be moved back to the start of the object.
      reader.rewind()
      val arenaTeam =
          ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)

      // Only __typename and the fragment result are stored, so any team field reaches the model
      // through arenaTeam.
      return MatchQuery.Away(
        __typename = __typename!!,
        arenaTeam = arenaTeam
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchQuery.Away,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the object that already holds __typename.
      ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters, value.arenaTeam)

    }
  }

  /**
   * Identical in structure to Away and used for the home team, so a change to one usually needs
   * the same change in the other.
   */
  public object Home : Adapter<MatchQuery.Home> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchQuery.Home {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind depends on the buffered wrapper that Match passes for "home".
      reader.rewind()
      val arenaTeam =
          ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)

      return MatchQuery.Home(
        __typename = __typename!!,
        arenaTeam = arenaTeam
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchQuery.Home,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters, value.arenaTeam)

    }
  }
}

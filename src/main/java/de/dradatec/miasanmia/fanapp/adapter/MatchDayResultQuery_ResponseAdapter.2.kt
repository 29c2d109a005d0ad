package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.MatchDayResultQuery
import de.dradatec.miasanmia.fanapp.fragment.MatchDayResultImagesFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.adapter.GoalType_ResponseAdapter

/**
 * Each nested object adapter converts one selection of MatchDayResultQuery between JSON and its
 * model class. The `when` indices must match the positions in RESPONSE_NAMES, so reordering that
 * list means renumbering every branch.
 */
public object MatchDayResultQuery_ResponseAdapter {
  public object HeroImage : Adapter<MatchDayResultQuery.HeroImage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.HeroImage {
      var __typename: String? = null

      // The loop runs until selectName gives an index outside the listed names. Any other result
      // ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }


      // The loop above has already consumed this object's fields. The reader is rewound so the
      // fragment adapter can read the same object again from its start, which needs a reader that
      // supports rewind.
      reader.rewind()
      val matchDayResultImagesFragment =
          MatchDayResultImagesFragmentImpl_ResponseAdapter.MatchDayResultImagesFragment.fromJson(reader, customScalarAdapters)

      // `!!` throws if `__typename` was missing or null in the response.
      return MatchDayResultQuery.HeroImage(
        __typename = __typename!!,
        matchDayResultImagesFragment = matchDayResultImagesFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.HeroImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call. The fragment adapter adds its own fields to the same
      // object that already holds `__typename`.
      MatchDayResultImagesFragmentImpl_ResponseAdapter.MatchDayResultImagesFragment.toJson(writer, customScalarAdapters,
          value.matchDayResultImagesFragment)
    }
  }

  public object HeadShot : Adapter<MatchDayResultQuery.HeadShot> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "alt", "caption")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.HeadShot {
      // The url field goes through AnyAdapter, so it keeps whatever JSON type was parsed (string,
      // number, map, and so on) rather than a typed scalar.
      var url: Any? = null
      var alt: String? = null
      var caption: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> alt = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only caption may be null. A missing or null url or alt throws at the `!!` below.
          2 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }


      return MatchDayResultQuery.HeadShot(
        url = url!!,
        alt = alt!!,
        caption = caption
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.HeadShot,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("alt")
      StringAdapter.toJson(writer, customScalarAdapters, value.alt)
      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
    }
  }

  /**
   * Goal and Goal1 have the same fields but produce different model types, with Team/Player versus
   * Team1/Player1. A change to one usually needs the same change in the other.
   */
  public object Goal : Adapter<MatchDayResultQuery.Goal> {
    public val RESPONSE_NAMES: List<String> = listOf("team", "player", "minute", "goalType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Goal {
      var team: MatchDayResultQuery.Team? = null
      var player: MatchDayResultQuery.Player? = null
      var minute: String? = null
      var goalType: GoalType? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> team = Team.obj().fromJson(reader, customScalarAdapters)
          1 -> player = Player.obj().fromJson(reader, customScalarAdapters)
          2 -> minute = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> goalType = GoalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }


      // Every goal field is required. If any of them is absent or null, the whole Goal fails with
      // an exception instead of leaving that field empty.
      return MatchDayResultQuery.Goal(
        team = team!!,
        player = player!!,
        minute = minute!!,
        goalType = goalType!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Goal,
    ) {
      writer.name("team")
      Team.obj().toJson(writer, customScalarAdapters, value.team)
      writer.name("player")
      Player.obj().toJson(writer, customScalarAdapters, value.player)
      writer.name("minute")
      StringAdapter.toJson(writer, customScalarAdapters, value.minute)
      writer.name("goalType")
      GoalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.goalType)
    }
  }

  public object Goal1 : Adapter<MatchDayResultQuery.Goal1> {
    public val RESPONSE_NAMES: List<String> = listOf("team", "player", "minute", "goalType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Goal1 {
      var team: MatchDayResultQuery.Team1? = null
      var player: MatchDayResultQuery.Player1? = null
      var minute: String? = null
      var goalType: GoalType? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> team = Team1.obj().fromJson(reader, customScalarAdapters)
          1 -> player = Player1.obj().fromJson(reader, customScalarAdapters)
          2 -> minute = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> goalType = GoalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }


      return MatchDayResultQuery.Goal1(
        team = team!!,
        player = player!!,
        minute = minute!!,
        goalType = goalType!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Goal1,
    ) {
      writer.name("team")
      Team1.obj().toJson(writer, customScalarAdapters, value.team)
      writer.name("player")
      Player1.obj().toJson(writer, customScalarAdapters, value.player)
      writer.name("minute")
      StringAdapter.toJson(writer, customScalarAdapters, value.minute)
      writer.name("goalType")
      GoalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.goalType)
    }
  }

  public object HeadShot1 : Adapter<MatchDayResultQuery.HeadShot1> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "alt", "caption")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.HeadShot1 {
      var url: Any? = null
      var alt: String? = null
      var caption: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> alt = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }


      return MatchDayResultQuery.HeadShot1(
        url = url!!,
        alt = alt!!,
        caption = caption
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.HeadShot1,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("alt")
      StringAdapter.toJson(writer, customScalarAdapters, value.alt)
      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
    }
  }

  /**
   * In ForeignMatch, stadium, attendance, home and away may be null or absent. All the other
   * fields are required and enforced with `!!`.
   */
  public object ForeignMatch : Adapter<MatchDayResultQuery.ForeignMatch> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "kickoff", "stadium", "attendance",
        "home", "away", "goals", "matchState", "selectedData")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.ForeignMatch {
      var id: String? = null
      var kickoff: MatchDayResultQuery.Kickoff? = null
      var stadium: String? = null
      var attendance: Int? = null
      var home: MatchDayResultQuery.Home? = null
      var away: MatchDayResultQuery.Away? = null
      var goals: List<MatchDayResultQuery.Goal>? = null
      var matchState: MatchDayResultQuery.MatchState? = null
      var selectedData: MatchDayResultQuery.SelectedData? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> kickoff = Kickoff.obj().fromJson(reader, customScalarAdapters)
          2 -> stadium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> attendance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // `nullable()` lets a JSON null here become a null home instead of failing inside the
          // Home adapter. The same applies to away.
          4 -> home = Home.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> away = Away.obj().nullable().fromJson(reader, customScalarAdapters)
          // This is a non-null list of non-null Goal values. An empty array gives an empty list,
          // but a null array or a null element throws.
          6 -> goals = Goal.obj().list().fromJson(reader,
              customScalarAdapters)
          7 -> matchState = MatchState.obj().fromJson(reader, customScalarAdapters)
          8 -> selectedData = SelectedData.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }


      // Fields that did not appear in the response stay null. For required ones, the `!!` turns
      // that into an exception.
      return MatchDayResultQuery.ForeignMatch(
        id = id!!,
        kickoff = kickoff!!,
        stadium = stadium,
        attendance = attendance,
        home = home,
        away = away,
        goals = goals!!,
        matchState = matchState!!,
        selectedData = selectedData!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.ForeignMatch,
    ) {
      // Fields are always written in the RESPONSE_NAMES order, and a null stadium, attendance,
      // home or away is written as an explicit JSON null rather than left out.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("kickoff")
      Kickoff.obj().toJson(writer, customScalarAdapters, value.kickoff)
      writer.name("stadium")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stadium)
      writer.name("attendance")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.attendance)
      writer.name("home")
      Home.obj().nullable().toJson(writer, customScalarAdapters,
          value.home)
      writer.name("away")
      Away.obj().nullable().toJson(writer, customScalarAdapters,
          value.away)
      writer.name("goals")
      Goal.obj().list().toJson(writer, customScalarAdapters, value.goals)
      writer.name("matchState")
      MatchState.obj().toJson(writer, customScalarAdapters, value.matchState)
      writer.name("selectedData")
      SelectedData.obj().toJson(writer, customScalarAdapters, value.selectedData)
    }
  }
}

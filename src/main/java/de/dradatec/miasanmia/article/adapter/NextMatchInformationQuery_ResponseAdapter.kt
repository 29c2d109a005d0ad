/*
 * Converts the JSON response of the next-match query into NextMatchInformationQuery objects and
 * back, with one adapter object for each response type. Reading starts at Data, which passes the
 * stadiumAppNextMatchInformation object to StadiumAppNextMatchInformation. That adapter hands its
 * parts to Match and MatchTeaser, and Match hands its parts to Kickoff, SelectedData, Home and
 * Away. Each reading loop matches field names by their index in the adapter's RESPONSE_NAMES list.
 * The adapters that hold only __typename rewind the reader and let a fragment adapter read the
 * same object again, so their callers wrap them with obj(true).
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

import de.dradatec.miasanmia.article.NextMatchInformationQuery
import de.dradatec.miasanmia.article.fragment.ArenaTeamImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.ArenaTeaserImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.SelectedDataMatchImpl_ResponseAdapter
import de.dradatec.miasanmia.article.type.StadiumAppContentMode
import de.dradatec.miasanmia.article.type.adapter.StadiumAppContentMode_ResponseAdapter

public object NextMatchInformationQuery_ResponseAdapter {
  public object Match : Adapter<NextMatchInformationQuery.Match> {
    /**
     * The index of each name here is the branch number in fromJson, so reordering or inserting
     * names without renumbering the when branches would store values in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("stadium", "kickoff", "selectedData", "home",
        "away")

    /**
     * Fields may arrive in any order, and a name seen twice keeps its last value. stadium, home
     * and away stay null when their keys are absent. kickoff and selectedData are forced with !!,
     * so a response missing either one throws NullPointerException when Match is built.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextMatchInformationQuery.Match {
      var stadium: String? = null
      var kickoff: NextMatchInformationQuery.Kickoff? = null
      var selectedData: NextMatchInformationQuery.SelectedData? = null
      var home: NextMatchInformationQuery.Home? = null
      var away: NextMatchInformationQuery.Away? = null
      // The loop ends at the first selectName result outside 0..4.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> stadium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Kickoff never rewinds, so plain obj() is enough here, while SelectedData, Home and
          // Away call rewind and are wrapped with obj(true).
          1 -> kickoff = Kickoff.obj().fromJson(reader, customScalarAdapters)
          2 -> selectedData = SelectedData.obj(true).fromJson(reader, customScalarAdapters)
          3 -> home = Home.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> away = Away.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NextMatchInformationQuery.Match(
        stadium = stadium,
        kickoff = kickoff!!,
        selectedData = selectedData!!,
        home = home,
        away = away
      )
    }

    /**
     * Writes the five keys in RESPONSE_NAMES order without opening an object itself; the obj()
     * wrapper used by the caller opens and closes it. home and away are written as JSON null when
     * they are absent.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextMatchInformationQuery.Match,
    ) {
      writer.name("stadium")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stadium)

      writer.name("kickoff")
      Kickoff.obj().toJson(writer, customScalarAdapters, value.kickoff)

      writer.name("selectedData")
      SelectedData.obj(true).toJson(writer, customScalarAdapters, value.selectedData)

      writer.name("home")
      Home.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)

      writer.name("away")
      Away.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
    }
  }

  public object MatchTeaser : Adapter<NextMatchInformationQuery.MatchTeaser> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The loop keeps reading while selectName returns 0, the only index in a one-name list. If no
     * __typename value is read, the !! below throws.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextMatchInformationQuery.MatchTeaser {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment reads the same object again from the start.
      reader.rewind()
      // The fragment result is stored next to __typename, and MatchTeaser keeps no fields of its
      // own beyond these two.
      val arenaTeaser =
          ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.fromJson(reader, customScalarAdapters)
      return NextMatchInformationQuery.MatchTeaser(
        __typename = __typename!!,
        arenaTeaser = arenaTeaser
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextMatchInformationQuery.MatchTeaser,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the object already opened by the caller, so
      // they follow __typename inside that same JSON object.
      ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.toJson(writer, customScalarAdapters,
          value.arenaTeaser)
    }
  }

  public object StadiumAppNextMatchInformation :
      Adapter<NextMatchInformationQuery.StadiumAppNextMatchInformation> {
    /**
     * Index 0, 1 and 2 match the when branches in fromJson below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("appContentMode", "match", "matchTeaser")

    /**
     * All three fields are nullable, so an absent key or a JSON null leaves the value null instead
     * of throwing, and a repeated key overwrites the earlier value.
     */
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextMatchInformationQuery.StadiumAppNextMatchInformation {
      var appContentMode: StadiumAppContentMode? = null
      var match: NextMatchInformationQuery.Match? = null
      var matchTeaser: NextMatchInformationQuery.MatchTeaser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> appContentMode =
              StadiumAppContentMode_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Match uses obj() without buffering because it never rewinds. MatchTeaser does rewind,
          // so it gets obj(true).
          1 -> match = Match.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> matchTeaser =
              MatchTeaser.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NextMatchInformationQuery.StadiumAppNextMatchInformation(
        appContentMode = appContentMode,
        match = match,
        matchTeaser = matchTeaser
      )
    }

    /**
     * Every key is always written, with JSON null for any absent field, in the same order as
     * RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextMatchInformationQuery.StadiumAppNextMatchInformation,
    ) {
      writer.name("appContentMode")
      StadiumAppContentMode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.appContentMode)

      writer.name("match")
      Match.obj().nullable().toJson(writer, customScalarAdapters, value.match)

      writer.name("matchTeaser")
      MatchTeaser.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.matchTeaser)
    }
  }

  /**
   * Both dates pass through AnyAdapter, so they are held as Any values in whatever form that
   * adapter produces, with no conversion to a date type.
   */
  public object Kickoff : Adapter<NextMatchInformationQuery.Kickoff> {
    public val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextMatchInformationQuery.Kickoff {
      var startDate: Any? = null
      var endDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing startDate makes startDate!! throw, while a missing endDate leaves it null.
      return NextMatchInformationQuery.Kickoff(
        startDate = startDate!!,
        endDate = endDate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextMatchInformationQuery.Kickoff,
    ) {
      // startDate goes through the non-null AnyAdapter and endDate through NullableAnyAdapter,
      // matching how fromJson reads them.
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)

      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  /**
   * Follows the same read, rewind and delegate steps as MatchTeaser, but hands the object to the
   * SelectedDataMatch fragment adapter.
   */
  public object SelectedData : Adapter<NextMatchInformationQuery.SelectedData> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextMatchInformationQuery.SelectedData {
      var __typename: String? = null
      // The loop runs while __typename is the name returned, and a repeated __typename keeps its
      // last value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment reads the same object again from the start.
      reader.rewind()
      // The fragment reads the rewound object, so it sees __typename and every other field of
      // selectedData.
      val selectedDataMatch =
          SelectedDataMatchImpl_ResponseAdapter.SelectedDataMatch.fromJson(reader,
          customScalarAdapters)
      return NextMatchInformationQuery.SelectedData(
        __typename = __typename!!,
        selectedDataMatch = selectedDataMatch
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextMatchInformationQuery.SelectedData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written straight after __typename into the object opened by the
      // caller's obj(true) wrapper.
      SelectedDataMatchImpl_ResponseAdapter.SelectedDataMatch.toJson(writer, customScalarAdapters,
          value.selectedDataMatch)
    }
  }

  /**
   * Reads the home team: it takes __typename, rewinds, and then passes the whole object to the
   * ArenaTeam fragment adapter.
   */
  public object Home : Adapter<NextMatchInformationQuery.Home> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextMatchInformationQuery.Home {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment reads the same object again from the start.
      reader.rewind()
      // The team data comes from the fragment alone, and Home stores only the fragment result and
      // __typename.
      val arenaTeam =
          ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)
      return NextMatchInformationQuery.Home(
        __typename = __typename!!,
        arenaTeam = arenaTeam
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextMatchInformationQuery.Home,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters, value.arenaTeam)
    }
  }

  /**
   * Repeats Home field for field, and both read the team through the same ArenaTeam fragment
   * adapter, so a change to one team's shape shows up in both.
   */
  public object Away : Adapter<NextMatchInformationQuery.Away> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextMatchInformationQuery.Away {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment reads the same object again from the start.
      reader.rewind()
      // The rewind above lets ArenaTeam start from the first field of the away object.
      val arenaTeam =
          ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)
      return NextMatchInformationQuery.Away(
        __typename = __typename!!,
        arenaTeam = arenaTeam
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextMatchInformationQuery.Away,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters, value.arenaTeam)
    }
  }

  /**
   * Top of the response: it reads the single field stadiumAppNextMatchInformation, which stays
   * null if the key is absent or null.
   */
  public object Data : Adapter<NextMatchInformationQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("stadiumAppNextMatchInformation")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextMatchInformationQuery.Data {
      var stadiumAppNextMatchInformation:
          NextMatchInformationQuery.StadiumAppNextMatchInformation? = null
      // With one listed name, the loop continues while selectName returns 0, and a second
      // occurrence of the key overwrites the first.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        stadiumAppNextMatchInformation = StadiumAppNextMatchInformation.obj().nullable().fromJson(reader, customScalarAdapters)
      }
      return NextMatchInformationQuery.Data(
        stadiumAppNextMatchInformation = stadiumAppNextMatchInformation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NextMatchInformationQuery.Data,
    ) {
      writer.name("stadiumAppNextMatchInformation")
      // The nullable wrapper writes JSON null when the value is absent; otherwise obj() opens the
      // object and StadiumAppNextMatchInformation fills it in.
      StadiumAppNextMatchInformation.obj().nullable().toJson(writer,
          customScalarAdapters, value.stadiumAppNextMatchInformation)
    }
  }
}

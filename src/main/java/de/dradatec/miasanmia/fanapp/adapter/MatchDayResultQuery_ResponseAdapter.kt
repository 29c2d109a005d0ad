/*
 * Converts the JSON response of MatchDayResultQuery to and from its Kotlin model classes, with one
 * Adapter object per model type. Reading starts at Data and descends through matchPage into the
 * sub-pages, the main match with its ticket links and related matches, and the hero image. Each
 * fromJson walks the fields of one JSON object by their index in its RESPONSE_NAMES list, keeps
 * them in local variables and builds the model, failing when a required field never appeared. Most
 * toJson methods write the name/value pairs in list order, while the obj(), list() and nullable()
 * wrappers add braces, arrays and JSON nulls. Polymorphic parts (hero image, sub-page data and
 * ticket targets) read __typename first and then rewind the same object to read their
 * type-specific fields, so their callers wrap them with obj(true).
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.MatchDayResultQuery
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.miasanmia.fanapp.fragment.MatchDayResultImagesFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.MemberType
import de.dradatec.miasanmia.type.RelatedMatchType
import de.dradatec.miasanmia.type.adapter.GoalType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MatchPeriod_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MatchStateType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MatchSubPageType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MemberType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.RelatedMatchType_ResponseAdapter

// Response adapters that read and write the MatchDayResultQuery types as JSON.
public object MatchDayResultQuery_ResponseAdapter {
  /**
   * Root adapter, holding the single matchPage field. Data itself has no required field, so an
   * absent or null page only leaves matchPage null.
   */
  public object Data : Adapter<MatchDayResultQuery.Data> {
    /**
     * Position i in this list is the index selectName reports for that name and the number of the
     * when branch that reads it. The same pairing holds for each RESPONSE_NAMES in this file, so
     * reordering a list without renumbering its branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("matchPage")

    /**
     * Starts with nothing read and loops while selectName yields a handled index; the first other
     * result ends the loop and the object is treated as complete.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Data {
      var _matchPage: MatchDayResultQuery.MatchPage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces of the page object, and nullable() turns a JSON null into a
          // Kotlin null without calling MatchPage.fromJson.
          0 -> _matchPage = MatchPage.obj().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }

      // No !! here: a response without matchPage and one with matchPage: null both give Data with
      // a null page.
      return MatchDayResultQuery.Data(_matchPage)
    }

    /**
     * Writes only the matchPage pair and opens no braces itself, so the enclosing object must
     * already be started by the caller, the way obj() starts it for the nested adapters in this
     * file.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Data,
    ) {
      writer.name("matchPage")
      // A null page is written as JSON null through nullable(); a present page is written inside
      // the braces that obj() adds around MatchPage.toJson.
      MatchPage.obj().nullable().toJson(writer, customScalarAdapters, value.matchPage)
    }
  }

  /**
   * Adapter for the away team of a foreign match, reached from ForeignMatch.away. It has the same
   * six fields as Home, Away1, Home1, Team and Team1; the variants differ only in the Logo adapter
   * they nest and the model class they build.
   */
  public object Away : Adapter<MatchDayResultQuery.Away> {
    public val RESPONSE_NAMES: List<String> = listOf("teamId", "name", "nameMedium", "nameShort",
        "logo", "ownTeam")

    /**
     * Each local starts as null and is set when its name comes up; a name that appears twice keeps
     * the later value, since each branch simply assigns.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Away {
      var _teamId: String? = null
      var _name: String? = null
      var _nameMedium: String? = null
      var _nameShort: String? = null
      var _logo: MatchDayResultQuery.Logo1? = null
      var _ownTeam: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _teamId = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)

          2 -> _nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)

          3 -> _nameShort = StringAdapter.fromJson(reader, customScalarAdapters)

          // Logo1 is the logo type of this away team; obj() reads the braces around its single url
          // pair.
          4 -> _logo = Logo1.obj().fromJson(reader, customScalarAdapters)

          5 -> _ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // All six fields are required: if, for example, ownTeam never appeared, _ownTeam is still
      // null here and the !! throws a NullPointerException that aborts the whole parse.
      return MatchDayResultQuery.Away(
        teamId = _teamId!!,
        name = _name!!,
        nameMedium = _nameMedium!!,
        nameShort = _nameShort!!,
        logo = _logo!!,
        ownTeam = _ownTeam!!
      )
    }

    /**
     * Writes the six pairs in RESPONSE_NAMES order; none is skipped, since the model holds no
     * nullable field for this type.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Away,
    ) {
      writer.name("teamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
      writer.name("logo")
      // Logo1.obj() writes the braces around the logo's url pair, matching how fromJson reads it.
      Logo1.obj().toJson(writer, customScalarAdapters, value.logo)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }

  /**
   * Away team of the page's main Match, reached from Match.away; same six required fields as Away
   * but nesting Logo4.
   */
  public object Away1 : Adapter<MatchDayResultQuery.Away1> {
    public val RESPONSE_NAMES: List<String> = listOf("teamId", "name", "nameMedium", "nameShort",
        "logo", "ownTeam")

    /**
     * Same loop as Away.fromJson: each handled index stores one field, and any other selectName
     * result ends the object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Away1 {
      var _teamId: String? = null
      var _name: String? = null
      var _nameMedium: String? = null
      var _nameShort: String? = null
      var _logo: MatchDayResultQuery.Logo4? = null
      var _ownTeam: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _teamId = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)

          2 -> _nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)

          3 -> _nameShort = StringAdapter.fromJson(reader, customScalarAdapters)

          // Logo4 is the logo type belonging to Away1; using Logo1 here would build the wrong
          // model class.
          4 -> _logo = Logo4.obj().fromJson(reader, customScalarAdapters)

          5 -> _ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // Throws a NullPointerException through !! when any of the six names was missing from the
      // JSON object.
      return MatchDayResultQuery.Away1(
        teamId = _teamId!!,
        name = _name!!,
        nameMedium = _nameMedium!!,
        nameShort = _nameShort!!,
        logo = _logo!!,
        ownTeam = _ownTeam!!
      )
    }

    /**
     * Writes the six pairs in list order, with the logo inside braces from Logo4.obj().
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Away1,
    ) {
      writer.name("teamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
      writer.name("logo")
      Logo4.obj().toJson(writer, customScalarAdapters, value.logo)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }

  /**
   * One key/value pair under SelectedData.competitionData of a foreign match; both strings are
   * required.
   */
  public object CompetitionData : Adapter<MatchDayResultQuery.CompetitionData> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    /**
     * Reads key at index 0 and value at index 1; for {"key":"k"} alone the loop ends with _value
     * still null and value!! throws.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.CompetitionData {
      var _key: String? = null
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return MatchDayResultQuery.CompetitionData(
        key = _key!!,
        value = _value!!
      )
    }

    /**
     * Writes key then value as plain strings; the braces come from the CompetitionData.obj()
     * wrapper used in SelectedData.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.CompetitionData,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Same key/value shape as CompetitionData, used under SelectedData1 of the main match.
   */
  public object CompetitionData1 : Adapter<MatchDayResultQuery.CompetitionData1> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    /**
     * Both fields must appear; a missing key or value fails at the !! in the constructor call
     * below.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.CompetitionData1 {
      var _key: String? = null
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return MatchDayResultQuery.CompetitionData1(
        key = _key!!,
        value = _value!!
      )
    }

    /**
     * Writes the two required strings in list order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.CompetitionData1,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Same key/value shape again, used under SelectedData2 of a related match (Match1).
   */
  public object CompetitionData2 : Adapter<MatchDayResultQuery.CompetitionData2> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    /**
     * Index 0 fills key, index 1 fills value, and any other selectName result ends the object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.CompetitionData2 {
      var _key: String? = null
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return MatchDayResultQuery.CompetitionData2(
        key = _key!!,
        value = _value!!
      )
    }

    /**
     * Writes key then value; nothing is conditional because both are non-null in the model.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.CompetitionData2,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Hero image of the match page. Only __typename is read here; the image fields are read by the
   * MatchDayResultImagesFragment adapter from the same JSON object.
   */
  public object HeroImage : Adapter<MatchDayResultQuery.HeroImage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Two passes over one object: the first takes __typename, the second, after a rewind, hands
     * the whole object to the fragment adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.HeroImage {
      var __typename: String? = null

      // First pass: only index 0, __typename, is stored; the loop ends at the first other
      // selectName result.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }


      // Moves the reader back to the start of this object so the fragment adapter reads its fields
      // from the beginning. MatchPage wraps this adapter with obj(true), the buffered form that
      // allows this rewind; without it the fragment would start where the first pass stopped.
      reader.rewind()
      // The fragment adapter is called directly, without obj(), because its fields live in the
      // same object as __typename.
      val matchDayResultImagesFragment =
          MatchDayResultImagesFragmentImpl_ResponseAdapter.MatchDayResultImagesFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws when the first pass never saw __typename, even if the fragment read
      // its fields.
      return MatchDayResultQuery.HeroImage(
        __typename = __typename!!,
        matchDayResultImagesFragment = matchDayResultImagesFragment
      )
    }

    /**
     * Writes __typename, then lets the fragment write its pairs into the same open object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.HeroImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Called without obj(), so the fragment's pairs follow __typename inside the one object
      // opened by MatchPage's HeroImage.obj(true).
      MatchDayResultImagesFragmentImpl_ResponseAdapter.MatchDayResultImagesFragment.toJson(writer, customScalarAdapters,
          value.matchDayResultImagesFragment)
    }
  }

  /**
   * Head shot image of a goal scorer (Player.headShot): url required as any JSON value, alt
   * required, caption optional.
   */
  public object HeadShot : Adapter<MatchDayResultQuery.HeadShot> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "alt", "caption")

    /**
     * url is read with AnyAdapter, so whatever JSON value the server sends (a string, a map and so
     * on) is kept as is in an Any.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.HeadShot {
      var url: Any? = null
      var alt: String? = null
      var caption: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> alt = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, so caption can end up null either from an
          // explicit null or from a missing name.
          2 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }


      // Only url and alt can make this throw; caption is passed without !!.
      return MatchDayResultQuery.HeadShot(
        url = url!!,
        alt = alt!!,
        caption = caption
      )
    }

    /**
     * Writes all three names, with JSON null for a missing caption, so the output always carries
     * the same keys.
     */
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
   * One goal of a foreign match: the scoring Team, the scoring Player, the minute and the goal
   * type, all four required.
   */
  public object Goal : Adapter<MatchDayResultQuery.Goal> {
    public val RESPONSE_NAMES: List<String> = listOf("team", "player", "minute", "goalType")

    /**
     * Each branch reads one field; team and player are nested objects read through obj(), minute
     * and goalType are scalars.
     */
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
          // minute is kept as the string the server sends; nothing here turns it into a number.
          2 -> minute = StringAdapter.fromJson(reader, customScalarAdapters)
          // GoalType_ResponseAdapter converts the enum's JSON value into GoalType; it is not
          // wrapped in nullable(), and the constructor forces it with !!.
          3 -> goalType = GoalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }


      // A goal missing any of team, player, minute or goalType throws a NullPointerException here.
      return MatchDayResultQuery.Goal(
        team = team!!,
        player = player!!,
        minute = minute!!,
        goalType = goalType!!
      )
    }

    /**
     * Writes the four pairs in list order, nesting the team and player objects through obj().
     */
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

  /**
   * Goal of the page's main Match (Match.goals), using Team1 and Player1 in place of Team and
   * Player.
   */
  public object Goal1 : Adapter<MatchDayResultQuery.Goal1> {
    public val RESPONSE_NAMES: List<String> = listOf("team", "player", "minute", "goalType")

    /**
     * Same four required fields as Goal, read by index in the same order.
     */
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


      // Throws through !! when any of the four names did not appear.
      return MatchDayResultQuery.Goal1(
        team = team!!,
        player = player!!,
        minute = minute!!,
        goalType = goalType!!
      )
    }

    /**
     * Writes team, player, minute and goalType in list order.
     */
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

  /**
   * Head shot of a Player1 scorer in the main match; same fields and rules as HeadShot.
   */
  public object HeadShot1 : Adapter<MatchDayResultQuery.HeadShot1> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "alt", "caption")

    /**
     * url via AnyAdapter keeps any JSON value; alt is required and caption may be null.
     */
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


      // Only caption may be null here; url and alt are forced with !!.
      return MatchDayResultQuery.HeadShot1(
        url = url!!,
        alt = alt!!,
        caption = caption
      )
    }

    /**
     * Writes all three names, caption as JSON null when absent.
     */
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
   * One match listed under OnMatchDay.foreignMatches of a match-day sub-page. It nests the
   * unsuffixed variants Kickoff, Home, Away, Goal, MatchState and SelectedData.
   */
  public object ForeignMatch : Adapter<MatchDayResultQuery.ForeignMatch> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "kickoff", "stadium", "attendance",
        "home", "away", "goals", "matchState", "selectedData")

    /**
     * Of the nine fields, stadium, attendance, home and away may be null or missing; the other
     * five are forced with !! when the model is built.
     */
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
          // NullableIntAdapter yields null for a JSON null, so an unknown attendance stays null
          // rather than becoming 0.
          3 -> attendance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // home and away are optional teams: nullable() turns a JSON null into a null team, and
          // the constructor takes them without !!.
          4 -> home = Home.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> away = Away.obj().nullable().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies Goal.obj() to each element; an empty array gives
          // an empty list, while an absent goals name fails at goals!!.
          6 -> goals = Goal.obj().list().fromJson(reader,
              customScalarAdapters)
          // matchState and selectedData are single objects without nullable(), so both must be
          // present.
          7 -> matchState = MatchState.obj().fromJson(reader, customScalarAdapters)
          8 -> selectedData = SelectedData.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }


      // Forces id, kickoff, goals, matchState and selectedData; any of them missing throws a
      // NullPointerException.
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

    /**
     * Writes all nine names even when optional values are null, so stadium, attendance, home or
     * away appear as JSON null when absent.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.ForeignMatch,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("kickoff")
      Kickoff.obj().toJson(writer, customScalarAdapters, value.kickoff)
      writer.name("stadium")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stadium)
      writer.name("attendance")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.attendance)
      writer.name("home")
      // nullable() writes JSON null for a missing home team; otherwise Home writes inside the
      // braces from obj().
      Home.obj().nullable().toJson(writer, customScalarAdapters,
          value.home)
      writer.name("away")
      Away.obj().nullable().toJson(writer, customScalarAdapters,
          value.away)
      writer.name("goals")
      // Writes goals as a JSON array, one object per goal, in list order.
      Goal.obj().list().toJson(writer, customScalarAdapters, value.goals)
      writer.name("matchState")
      MatchState.obj().toJson(writer, customScalarAdapters, value.matchState)
      writer.name("selectedData")
      SelectedData.obj().toJson(writer, customScalarAdapters, value.selectedData)
    }
  }

  /**
   * Home team of a foreign match (ForeignMatch.home); same six required fields as Away, nesting
   * Logo.
   */
  public object Home : Adapter<MatchDayResultQuery.Home> {
    public val RESPONSE_NAMES: List<String> = listOf("teamId", "name", "nameMedium", "nameShort",
        "logo", "ownTeam")

    /**
     * Loops over the object's names by index and keeps the later value when a name repeats.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Home {
      var teamId: String? = null
      var name: String? = null
      var nameMedium: String? = null
      var nameShort: String? = null
      var logo: MatchDayResultQuery.Logo? = null
      var ownTeam: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          // Logo is the logo type for this home team; obj() reads its braces around url.
          4 -> logo = Logo.obj().fromJson(reader, customScalarAdapters)
          5 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any of the six names missing from the object throws here through !!.
      return MatchDayResultQuery.Home(
        teamId = teamId!!,
        name = name!!,
        nameMedium = nameMedium!!,
        nameShort = nameShort!!,
        logo = logo!!,
        ownTeam = ownTeam!!
      )
    }

    /**
     * Writes the six pairs in list order with the logo nested through Logo.obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchDayResultQuery.Home
    ) {
      writer.name("teamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
      writer.name("logo")
      Logo.obj().toJson(writer, customScalarAdapters, value.logo)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }

  /**
   * Home team of the page's main Match (Match.home); same shape as Home but nesting Logo3.
   */
  public object Home1 : Adapter<MatchDayResultQuery.Home1> {
    public val RESPONSE_NAMES: List<String> = listOf("teamId", "name", "nameMedium", "nameShort",
        "logo", "ownTeam")

    /**
     * Same index-driven loop as Home.fromJson, ending at the first unhandled selectName result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Home1 {
      var teamId: String? = null
      var name: String? = null
      var nameMedium: String? = null
      var nameShort: String? = null
      var logo: MatchDayResultQuery.Logo3? = null
      var ownTeam: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          // Logo3 belongs to Home1; the logo adapters are not interchangeable because each builds
          // its own model class.
          4 -> logo = Logo3.obj().fromJson(reader, customScalarAdapters)
          5 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are required and forced with !!.
      return MatchDayResultQuery.Home1(
        teamId = teamId!!,
        name = name!!,
        nameMedium = nameMedium!!,
        nameShort = nameShort!!,
        logo = logo!!,
        ownTeam = ownTeam!!
      )
    }

    /**
     * Writes the six pairs in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchDayResultQuery.Home1
    ) {
      writer.name("teamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
      writer.name("logo")
      Logo3.obj().toJson(writer, customScalarAdapters, value.logo)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }

  /**
   * Kickoff of a foreign match: startDate required, endDate optional, both kept as raw JSON values
   * through the Any adapters.
   */
  public object Kickoff : Adapter<MatchDayResultQuery.Kickoff> {
    public val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    /**
     * startDate uses AnyAdapter and endDate NullableAnyAdapter, so only endDate may be a JSON
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Kickoff {
      var startDate: Any? = null
      var endDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws when startDate never appeared; a missing endDate just stays null.
      return MatchDayResultQuery.Kickoff(
        startDate = startDate!!,
        endDate = endDate
      )
    }

    /**
     * Writes startDate, then endDate as JSON null when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchDayResultQuery.Kickoff
    ) {
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  /**
   * Kickoff of the page's main Match (Match.kickoff); same fields and order as Kickoff.
   */
  public object Kickoff1 : Adapter<MatchDayResultQuery.Kickoff1> {
    public val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    /**
     * Index 0 is startDate and index 1 endDate, as in Kickoff.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Kickoff1 {
      var startDate: Any? = null
      var endDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // startDate is forced with !!, endDate may be null.
      return MatchDayResultQuery.Kickoff1(
        startDate = startDate!!,
        endDate = endDate
      )
    }

    /**
     * Writes both names, endDate as JSON null when missing.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchDayResultQuery.Kickoff1
    ) {
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  /**
   * Kickoff of a related match (Match1.kickoff).
   */
  public object Kickoff2 : Adapter<MatchDayResultQuery.Kickoff2> {
    /**
     * endDate comes first here, so index 0 means endDate and 1 means startDate, the reverse of
     * Kickoff and Kickoff1; the branches below follow this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("endDate", "startDate")

    /**
     * For {"startDate": x} alone, selectName gives 1, startDate is stored, the next call ends the
     * loop and endDate stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Kickoff2 {
      var endDate: Any? = null
      var startDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only startDate is forced; endDate may be null.
      return MatchDayResultQuery.Kickoff2(
        endDate = endDate,
        startDate = startDate!!
      )
    }

    /**
     * Writes endDate first, then startDate, matching this adapter's list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchDayResultQuery.Kickoff2
    ) {
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
    }
  }

  /**
   * Link of a goal scorer (Player.link): title optional, __typename required. Unlike Target, the
   * typename is only stored and no type-specific fields are read.
   */
  public object Link : Adapter<MatchDayResultQuery.Link> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "__typename")

    /**
     * Index 0 reads the nullable title and index 1 the typename; no rewind takes place.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Link {
      var title: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws when __typename never appeared; a missing title stays null.
      return MatchDayResultQuery.Link(
        title = title,
        __typename = __typename!!
      )
    }

    /**
     * Writes title, as JSON null when absent, and then __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchDayResultQuery.Link
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Link of a Player1 scorer in the main match; same fields and rules as Link.
   */
  public object Link1 : Adapter<MatchDayResultQuery.Link1> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "__typename")

    /**
     * title may be null, __typename must be present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Link1 {
      var title: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename!! fails when the object carried no typename.
      return MatchDayResultQuery.Link1(
        title = title,
        __typename = __typename!!
      )
    }

    /**
     * Writes title then __typename in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchDayResultQuery.Link1
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Logo of a foreign match's home team (Home.logo): one required url kept as any JSON value.
   */
  public object Logo : Adapter<MatchDayResultQuery.Logo> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    /**
     * Reads url at index 0; any other selectName result ends the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Logo {
      var url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object without url throws a NullPointerException through url!!.
      return MatchDayResultQuery.Logo(
        url = url!!
      )
    }

    /**
     * Writes the single url pair; the braces come from Logo.obj() in Home.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchDayResultQuery.Logo
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Logo of a foreign match's away team (Away.logo); same single url as Logo.
   */
  public object Logo1 : Adapter<MatchDayResultQuery.Logo1> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    /**
     * Index 0 reads url through AnyAdapter; nothing else is stored.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Logo1 {
      var url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails through !! when url is absent.
      return MatchDayResultQuery.Logo1(
        url = url!!
      )
    }

    /**
     * Writes the url pair inside the braces from Logo1.obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchDayResultQuery.Logo1
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Logo of a scoring Team in a foreign-match goal (Team.logo).
   */
  object Logo2 : Adapter<MatchDayResultQuery.Logo2> {
    /**
     * Fetches the next index before the loop and again at the end of each pass instead of in the
     * when's subject; it still stops at the first index other than 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Logo2 {
      var url: Any? = null
      // The first selectName call must happen before the loop, since the when tests the index
      // already in _nextName.
      var _nextName = reader.selectName(RESPONSE_NAMES)
      loop@ while (true) {
        when (_nextName) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
        // Advances to the next name only after the current value was consumed by AnyAdapter.
        _nextName = reader.selectName(RESPONSE_NAMES)
      }
      // url!! throws when the object had no url.
      return MatchDayResultQuery.Logo2(
        url = url!!
      )
    }

    /**
     * Writes the single url pair.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Logo2,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    /**
     * Declared after the methods; as a property of an object it is initialized when the object is
     * first accessed, before any fromJson can use it.
     */
    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  /**
   * Logo of the main match's home team (Home1.logo); same read pattern as Logo2.
   */
  object Logo3 : Adapter<MatchDayResultQuery.Logo3> {
    /**
     * Selects the first index up front and the next one after each read; the loop ends on any
     * index other than 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Logo3 {
      var url: Any? = null
      var _nextName = reader.selectName(RESPONSE_NAMES)
      loop@ while (true) {
        when (_nextName) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
        _nextName = reader.selectName(RESPONSE_NAMES)
      }
      // Throws through !! when url never appeared.
      return MatchDayResultQuery.Logo3(
        url = url!!
      )
    }

    /**
     * Writes the url pair for Home1's logo.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Logo3,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    /**
     * Initialized with the object, so fromJson sees the list even though it is declared last.
     */
    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  /**
   * Logo of the main match's away team (Away1.logo); same single url field.
   */
  object Logo4 : Adapter<MatchDayResultQuery.Logo4> {
    /**
     * Same pre-fetched selectName loop as Logo2 and Logo3.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Logo4 {
      var url: Any? = null
      var _nextName = reader.selectName(RESPONSE_NAMES)
      loop@ while (true) {
        when (_nextName) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
        _nextName = reader.selectName(RESPONSE_NAMES)
      }
      // A missing url fails through url!!.
      return MatchDayResultQuery.Logo4(
        url = url!!
      )
    }

    /**
     * Writes the url pair for Away1's logo.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Logo4,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  /**
   * Logo of a scoring Team1 in the main match's goals (Team1.logo).
   */
  object Logo5 : Adapter<MatchDayResultQuery.Logo5> {
    /**
     * Reads url at index 0 and stops on any other index.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Logo5 {
      var url: Any? = null
      var _nextName = reader.selectName(RESPONSE_NAMES)
      loop@ while (true) {
        when (_nextName) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
        _nextName = reader.selectName(RESPONSE_NAMES)
      }
      // url!! throws when the name was absent.
      return MatchDayResultQuery.Logo5(
        url = url!!
      )
    }

    /**
     * Writes the url pair for Team1's logo.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Logo5,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  /**
   * Main match of the page (MatchPage.match). Besides the basic match data it carries ticket
   * links, TV broadcasts, goals, match state and related matches.
   */
  object Match : Adapter<MatchDayResultQuery.Match> {
    /**
     * Twelve fields: stadium, attendance, home and away are optional; the other eight, including
     * all four lists, are forced with !!.
     */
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
      // The first index is fetched before the loop and each later one at the end of the body, so
      // the when always tests the name just selected.
      var _nextName = reader.selectName(RESPONSE_NAMES)
      loop@ while (true) {
        when (_nextName) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> kickoff = Kickoff1.obj().fromJson(reader, customScalarAdapters)
          2 -> stadium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> attendance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null home or away through as null; the constructor takes them
          // without !!.
          4 -> home = Home1.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> away = Away1.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each ticket link element is read by TicketLink.obj(); TicketLink wraps its own target
          // with obj(true), so this level needs no buffering.
          6 -> ticketLinks = TicketLink.obj().list().fromJson(reader, customScalarAdapters)
          7 -> selectedData = SelectedData1.obj().fromJson(reader, customScalarAdapters)
          // tvBroadcasts is a plain JSON array of strings; elements go through StringAdapter, not
          // NullableStringAdapter.
          8 -> tvBroadcasts = StringAdapter.list().fromJson(reader, customScalarAdapters)
          9 -> goals = Goal1.obj().list().fromJson(reader, customScalarAdapters)
          10 -> matchState = MatchState1.obj().fromJson(reader, customScalarAdapters)
          // Each related match holds a type and a Match1, the slimmer match shape that Match1
          // reads.
          11 -> relatedMatches = RelatedMatch.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
        _nextName = reader.selectName(RESPONSE_NAMES)
      }
      // The four lists must be present as arrays, though an empty array is accepted; an absent
      // list throws here through !!.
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

    /**
     * Writes all twelve names in RESPONSE_NAMES order, lists as arrays and optional fields as JSON
     * null when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Match,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("kickoff")
      Kickoff1.obj().toJson(writer, customScalarAdapters, value.kickoff)
      writer.name("stadium")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stadium)
      writer.name("attendance")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.attendance)
      writer.name("home")
      Home1.obj().nullable().toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      Away1.obj().nullable().toJson(writer, customScalarAdapters, value.away)
      writer.name("ticketLinks")
      TicketLink.obj().list().toJson(writer, customScalarAdapters, value.ticketLinks)
      writer.name("selectedData")
      SelectedData1.obj().toJson(writer, customScalarAdapters, value.selectedData)
      writer.name("tvBroadcasts")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.tvBroadcasts)
      writer.name("goals")
      Goal1.obj().list().toJson(writer, customScalarAdapters, value.goals)
      writer.name("matchState")
      MatchState1.obj().toJson(writer, customScalarAdapters, value.matchState)
      writer.name("relatedMatches")
      RelatedMatch.obj().list().toJson(writer, customScalarAdapters, value.relatedMatches)
    }

    /**
     * Indices 0 to 11 must stay aligned with the twelve branches above; moving goals before
     * tvBroadcasts in this list, for example, would send goal objects to StringAdapter.list().
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "kickoff", "stadium", "attendance", "home", "away",
        "ticketLinks", "selectedData", "tvBroadcasts", "goals", "matchState", "relatedMatches")
  }

  /**
   * Slim match inside RelatedMatch: only id, match state, kickoff and selected data, all four
   * required.
   */
  object Match1 : Adapter<MatchDayResultQuery.Match1> {
    /**
     * Uses the second set of suffixed variants: MatchState2, Kickoff2 and SelectedData2.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Match1 {
      var id: String? = null
      var matchState: MatchDayResultQuery.MatchState2? = null
      var kickoff: MatchDayResultQuery.Kickoff2? = null
      var selectedData: MatchDayResultQuery.SelectedData2? = null
      // Same pre-fetched selectName loop as Match; any index outside 0 to 3 ends the object.
      var _nextName = reader.selectName(RESPONSE_NAMES)
      loop@ while (true) {
        when (_nextName) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> matchState = MatchState2.obj().fromJson(reader, customScalarAdapters)
          2 -> kickoff = Kickoff2.obj().fromJson(reader, customScalarAdapters)
          3 -> selectedData = SelectedData2.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
        _nextName = reader.selectName(RESPONSE_NAMES)
      }
      // Any of the four names missing throws through !!.
      return MatchDayResultQuery.Match1(
        id = id!!,
        matchState = matchState!!,
        kickoff = kickoff!!,
        selectedData = selectedData!!
      )
    }

    /**
     * Writes the four pairs in this adapter's list order, matchState before kickoff.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Match1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("matchState")
      MatchState2.obj().toJson(writer, customScalarAdapters, value.matchState)
      writer.name("kickoff")
      Kickoff2.obj().toJson(writer, customScalarAdapters, value.kickoff)
      writer.name("selectedData")
      SelectedData2.obj().toJson(writer, customScalarAdapters, value.selectedData)
    }

    /**
     * matchState sits at index 1 and kickoff at 2 here, unlike Match, where kickoff is 1; the
     * branches above follow this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "matchState", "kickoff", "selectedData")
  }

  /**
   * Key/value pair under SelectedData.matchDayData of a foreign match; both strings are required.
   */
  object MatchDayData : Adapter<MatchDayResultQuery.MatchDayData> {
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.MatchDayData {
      var key: String? = null
      var value: String? = null
      // Index 0 fills key and 1 fills value; the next index is fetched after each read.
      var _nextName = reader.selectName(RESPONSE_NAMES)
      loop@ while (true) {
        when (_nextName) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
        _nextName = reader.selectName(RESPONSE_NAMES)
      }
      // {"key":"k"} without value throws at value!!.
      return MatchDayResultQuery.MatchDayData(
        key = key!!,
        value = value!!
      )
    }

    /**
     * Writes key then value; the braces come from MatchDayData.obj() in SelectedData.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.MatchDayData,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("key", "value")
  }

  /**
   * Key/value pair under SelectedData1.matchDayData of the main match.
   */
  object MatchDayData1 : Adapter<MatchDayResultQuery.MatchDayData1> {
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.MatchDayData1 {
      var key: String? = null
      var value: String? = null
      // Same pre-fetched loop as MatchDayData.
      var _nextName = reader.selectName(RESPONSE_NAMES)
      loop@ while (true) {
        when (_nextName) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
        _nextName = reader.selectName(RESPONSE_NAMES)
      }
      // Both key and value are forced with !!.
      return MatchDayResultQuery.MatchDayData1(
        key = key!!,
        value = value!!
      )
    }

    /**
     * Writes the two required strings in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.MatchDayData1,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("key", "value")
  }

  /**
   * Key/value pair under SelectedData2.matchDayData of a related match.
   */
  public object MatchDayData2 : Adapter<MatchDayResultQuery.MatchDayData2> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.MatchDayData2 {
      var key: String? = null
      var value: String? = null
      // Reads key and value by index until selectName yields anything else.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key or value fails with a NullPointerException.
      return MatchDayResultQuery.MatchDayData2(
        key = key!!,
        value = value!!
      )
    }

    /**
     * Writes key then value.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.MatchDayData2,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Match page under Data.matchPage: its sub-pages, main match and hero image, all three required
   * once the page object is present.
   */
  public object MatchPage : Adapter<MatchDayResultQuery.MatchPage> {
    public val RESPONSE_NAMES: List<String> = listOf("subPages", "match", "heroImage")

    /**
     * Reads the three fields by index; the loop ends at the first unhandled selectName result.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.MatchPage {
      var subPages: List<MatchDayResultQuery.SubPage>? = null
      var match: MatchDayResultQuery.Match? = null
      var heroImage: MatchDayResultQuery.HeroImage? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // subPages is an array of sub-page objects; an empty array gives an empty list.
          0 -> subPages = SubPage.obj().list().fromJson(reader, customScalarAdapters)
          1 -> match = Match.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the hero image object so HeroImage.fromJson can rewind and re-read
          // it for the fragment.
          2 -> heroImage = HeroImage.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws through !! when subPages, match or heroImage never appeared.
      return MatchDayResultQuery.MatchPage(
        subPages = subPages!!,
        match = match!!,
        heroImage = heroImage!!
      )
    }

    /**
     * Writes the three pairs in list order, using the same obj(true) wrapper for heroImage as when
     * reading.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.MatchPage,
    ) {
      writer.name("subPages")
      SubPage.obj().list().toJson(writer, customScalarAdapters, value.subPages)
      writer.name("match")
      Match.obj().toJson(writer, customScalarAdapters, value.match)
      writer.name("heroImage")
      HeroImage.obj(true).toJson(writer, customScalarAdapters, value.heroImage)
    }
  }

  /**
   * State of a foreign match: state type, completion flag, optional period, score and time info.
   */
  public object MatchState : Adapter<MatchDayResultQuery.MatchState> {
    public val RESPONSE_NAMES: List<String> = listOf("matchStateType", "completed", "matchPeriod",
        "score", "timeInfo")

    /**
     * Only matchPeriod may be null; the other four fields are forced with !! when the model is
     * built.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.MatchState {
      var matchStateType: MatchStateType? = null
      var completed: Boolean? = null
      var matchPeriod: MatchPeriod? = null
      var score: MatchDayResultQuery.Score? = null
      var timeInfo: MatchDayResultQuery.TimeInfo? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is used without nullable(), so matchStateType must be present.
          0 -> matchStateType = MatchStateType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() around the enum adapter lets a JSON null period through as null, for
          // example when the state has no current period.
          2 -> matchPeriod = MatchPeriod_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> score = Score.obj().fromJson(reader, customScalarAdapters)
          4 -> timeInfo = TimeInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing matchStateType, completed, score or timeInfo throws here.
      return MatchDayResultQuery.MatchState(
        matchStateType = matchStateType!!,
        completed = completed!!,
        matchPeriod = matchPeriod,
        score = score!!,
        timeInfo = timeInfo!!
      )
    }

    /**
     * Writes the five pairs in list order, matchPeriod as JSON null when absent.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.MatchState,
    ) {
      writer.name("matchStateType")
      MatchStateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchStateType)
      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
      writer.name("matchPeriod")
      MatchPeriod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.matchPeriod)
      writer.name("score")
      Score.obj().toJson(writer, customScalarAdapters, value.score)
      writer.name("timeInfo")
      TimeInfo.obj().toJson(writer, customScalarAdapters, value.timeInfo)
    }
  }

  /**
   * State of the page's main Match (Match.matchState); same fields as MatchState but nesting
   * Score1 and TimeInfo1.
   */
  public object MatchState1 : Adapter<MatchDayResultQuery.MatchState1> {
    public val RESPONSE_NAMES: List<String> = listOf("matchStateType", "completed", "matchPeriod",
        "score", "timeInfo")

    /**
     * matchPeriod is optional; the other four fields are required.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.MatchState1 {
      var matchStateType: MatchStateType? = null
      var completed: Boolean? = null
      var matchPeriod: MatchPeriod? = null
      var score: MatchDayResultQuery.Score1? = null
      var timeInfo: MatchDayResultQuery.TimeInfo1? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> matchStateType = MatchStateType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> matchPeriod = MatchPeriod_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> score = Score1.obj().fromJson(reader, customScalarAdapters)
          4 -> timeInfo = TimeInfo1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws through !! when any required field is missing.
      return MatchDayResultQuery.MatchState1(
        matchStateType = matchStateType!!,
        completed = completed!!,
        matchPeriod = matchPeriod,
        score = score!!,
        timeInfo = timeInfo!!
      )
    }

    /**
     * Writes the five pairs in list order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.MatchState1,
    ) {
      writer.name("matchStateType")
      MatchStateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchStateType)
      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
      writer.name("matchPeriod")
      MatchPeriod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.matchPeriod)
      writer.name("score")
      Score1.obj().toJson(writer, customScalarAdapters, value.score)
      writer.name("timeInfo")
      TimeInfo1.obj().toJson(writer, customScalarAdapters, value.timeInfo)
    }
  }

  /**
   * State of a related match (Match1.matchState): no timeInfo, and completed comes first.
   */
  public object MatchState2 : Adapter<MatchDayResultQuery.MatchState2> {
    /**
     * Index 0 is completed, 1 matchPeriod, 2 matchStateType and 3 score, an order unlike
     * MatchState and MatchState1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("completed", "matchPeriod", "matchStateType",
        "score")

    /**
     * Reads the four fields by this adapter's own index order; only matchPeriod may be null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.MatchState2 {
      var completed: Boolean? = null
      var matchPeriod: MatchPeriod? = null
      var matchStateType: MatchStateType? = null
      var score: MatchDayResultQuery.Score2? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> matchPeriod = MatchPeriod_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 -> matchStateType = MatchStateType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> score = Score2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // completed, matchStateType and score are forced with !!.
      return MatchDayResultQuery.MatchState2(
        completed = completed!!,
        matchPeriod = matchPeriod,
        matchStateType = matchStateType!!,
        score = score!!
      )
    }

    /**
     * Writes the four pairs in this adapter's list order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.MatchState2,
    ) {
      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
      writer.name("matchPeriod")
      MatchPeriod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.matchPeriod)
      writer.name("matchStateType")
      MatchStateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchStateType)
      writer.name("score")
      Score2.obj().toJson(writer, customScalarAdapters, value.score)
    }
  }

  /**
   * Polymorphic data of a sub-page: __typename decides whether the MatchDay-specific field is
   * read.
   */
  public object MatchSubPageData : Adapter<MatchDayResultQuery.MatchSubPageData> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.MatchSubPageData {
      var __typename: String? = null
      // The loop continues only while the selected index is 0, i.e. __typename, and ends at the
      // first other result.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // check throws IllegalStateException with this message when no __typename was read, before
      // any type test.
      check(__typename != null) {
        "__typename was not found"
      }

      var onMatchDay: MatchDayResultQuery.OnMatchDay? = null
      // possibleTypes("MatchDay") builds a condition that holds for that typename, and evaluate
      // tests it with the operation's variables. For __typename "MatchDay" onMatchDay is filled;
      // for any other typename it stays null.
      if(possibleTypes("MatchDay").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinds to the start of this object so OnMatchDay reads foreignMatches from it; SubPage
        // reads this adapter through obj(true), the buffered form that permits the rewind.
        reader.rewind()
        // Called directly, without obj(), because the MatchDay field sits in the same object as
        // __typename.
        onMatchDay = OnMatchDay.fromJson(reader, customScalarAdapters)
      }
      return MatchDayResultQuery.MatchSubPageData(
        __typename = __typename,
        onMatchDay = onMatchDay
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.MatchSubPageData,
    ) {
      // Writes __typename first, then the MatchDay pairs into the same open object when present.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A value whose typename is not MatchDay has a null onMatchDay and writes only __typename.
      if(value.onMatchDay != null) {
        OnMatchDay.toJson(writer, customScalarAdapters, value.onMatchDay)
      }
    }
  }

  /**
   * Type-specific field of an ExternalLink target: the link url as a required string.
   */
  public object OnExternalLink : Adapter<MatchDayResultQuery.OnExternalLink> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    /**
     * Runs on the object that Target has just rewound and takes only index 0, url.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.OnExternalLink {
      var url: String? = null
      // Keeps reading while the selected index is 0; the first other result ends the pass.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        url = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Fails through !! when the rewound object has no url.
      return MatchDayResultQuery.OnExternalLink(
        url = url!!
      )
    }

    /**
     * Writes the url pair into the target object that Target.toJson has open.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.OnExternalLink,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Type-specific field of an InternalLink target: the id of the linked content, required.
   */
  object OnInternalLink : Adapter<MatchDayResultQuery.OnInternalLink> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * Runs after Target's rewind and takes only index 0, id.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.OnInternalLink {
      var id: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        id = StringAdapter.fromJson(reader, customScalarAdapters) as String
      }
      // A target typed as InternalLink but without id throws here.
      return MatchDayResultQuery.OnInternalLink(
        id = id!!
      )
    }

    /**
     * Writes the id pair into the target object opened by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.OnInternalLink) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * MatchDay-specific field of sub-page data: the required list of foreign matches.
   */
  object OnMatchDay : Adapter<MatchDayResultQuery.OnMatchDay> {
    val RESPONSE_NAMES: List<String> = listOf("foreignMatches")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.OnMatchDay {
      var foreignMatches: List<MatchDayResultQuery.ForeignMatch>? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // Each array element is read by ForeignMatch.obj(); an empty array gives an empty list.
        foreignMatches = ForeignMatch.obj().list()
          .fromJson(reader, customScalarAdapters) as List<MatchDayResultQuery.ForeignMatch>
      }
      return MatchDayResultQuery.OnMatchDay(
        foreignMatches = foreignMatches!!
      )
    }

    /**
     * Writes foreignMatches as an array into the object MatchSubPageData.toJson has open, right
     * after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.OnMatchDay) {
      writer.name("foreignMatches")
      ForeignMatch.obj().list().toJson(writer, customScalarAdapters, value.foreignMatches)
    }
  }

  /**
   * Scorer in a foreign-match goal (Goal.player): only name and memberType are required; the ids,
   * known name, shirt number, head shot, position and link may all be null.
   */
  object Player : Adapter<MatchDayResultQuery.Player> {
    val RESPONSE_NAMES: List<String> = listOf("playerId", "name", "knownName", "shirtNumber", "headShot", "position", "teamId", "memberType", "link")

    /**
     * Nine fields read by index; seven go through nullable adapters, so they stay null whether the
     * JSON has null or lacks the name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Player {
      var playerId: String? = null
      var name: String? = null
      var knownName: String? = null
      var shirtNumber: String? = null
      var headShot: MatchDayResultQuery.HeadShot? = null
      var position: MatchDayResultQuery.Position? = null
      var teamId: String? = null
      var memberType: MemberType? = null
      var link: MatchDayResultQuery.Link? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // playerId and teamId are read as nullable strings, so a player without a known id still
          // parses.
          0 -> playerId = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters) as String
          // shirtNumber is kept as a string as sent; nothing here parses it into a number.
          2 -> knownName = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          3 -> shirtNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          4 -> headShot = HeadShot.obj().nullable().fromJson(reader, customScalarAdapters) as MatchDayResultQuery.HeadShot?
          5 -> position = Position.obj().nullable().fromJson(reader, customScalarAdapters) as MatchDayResultQuery.Position?
          6 -> teamId = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          7 -> memberType = MemberType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // link is optional and read by Link, which stores only title and __typename.
          8 -> link = Link.obj().nullable().fromJson(reader, customScalarAdapters) as MatchDayResultQuery.Link?
          else -> break
        }
      }
      // Only name and memberType are forced with !!; a player lacking either fails the whole
      // parse.
      return MatchDayResultQuery.Player(
        playerId = playerId,
        name = name!!,
        knownName = knownName,
        shirtNumber = shirtNumber,
        headShot = headShot,
        position = position,
        teamId = teamId,
        memberType = memberType!!,
        link = link
      )
    }

    /**
     * Writes all nine names, with JSON null for each absent optional value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.Player) {
      writer.name("playerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("knownName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.knownName)
      writer.name("shirtNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shirtNumber)
      writer.name("headShot")
      HeadShot.obj().nullable().toJson(writer, customScalarAdapters, value.headShot)
      writer.name("position")
      Position.obj().nullable().toJson(writer, customScalarAdapters, value.position)
      writer.name("teamId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("memberType")
      MemberType_ResponseAdapter.toJson(writer, customScalarAdapters, value.memberType)
      writer.name("link")
      Link.obj().nullable().toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * Scorer in a main-match goal (Goal1.player); same fields as Player but nesting HeadShot1,
   * Position1 and Link1.
   */
  object Player1 : Adapter<MatchDayResultQuery.Player1> {
    val RESPONSE_NAMES: List<String> = listOf("playerId", "name", "knownName", "shirtNumber", "headShot", "position", "teamId", "memberType", "link")

    /**
     * name and memberType are the only required fields; the rest may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Player1 {
      var playerId: String? = null
      var name: String? = null
      var knownName: String? = null
      var shirtNumber: String? = null
      var headShot: MatchDayResultQuery.HeadShot1? = null
      var position: MatchDayResultQuery.Position1? = null
      var teamId: String? = null
      var memberType: MemberType? = null
      var link: MatchDayResultQuery.Link1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> playerId = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters) as String
          // The optional fields go through NullableStringAdapter or nullable(), so JSON nulls
          // become Kotlin nulls.
          2 -> knownName = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          3 -> shirtNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          4 -> headShot = HeadShot1.obj().nullable().fromJson(reader, customScalarAdapters) as MatchDayResultQuery.HeadShot1?
          5 -> position = Position1.obj().nullable().fromJson(reader, customScalarAdapters) as MatchDayResultQuery.Position1?
          6 -> teamId = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          7 -> memberType = MemberType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Link1 reads title and __typename of this player's link.
          8 -> link = Link1.obj().nullable().fromJson(reader, customScalarAdapters) as MatchDayResultQuery.Link1?
          else -> break
        }
      }
      // Throws through !! when name or memberType is missing.
      return MatchDayResultQuery.Player1(
        playerId = playerId,
        name = name!!,
        knownName = knownName,
        shirtNumber = shirtNumber,
        headShot = headShot,
        position = position,
        teamId = teamId,
        memberType = memberType!!,
        link = link
      )
    }

    /**
     * Writes all nine names in list order, optional ones as JSON null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.Player1) {
      writer.name("playerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("knownName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.knownName)
      writer.name("shirtNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shirtNumber)
      writer.name("headShot")
      HeadShot1.obj().nullable().toJson(writer, customScalarAdapters, value.headShot)
      writer.name("position")
      Position1.obj().nullable().toJson(writer, customScalarAdapters, value.position)
      writer.name("teamId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("memberType")
      MemberType_ResponseAdapter.toJson(writer, customScalarAdapters, value.memberType)
      writer.name("link")
      Link1.obj().nullable().toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * Position of a Player: a key and a display name, both required.
   */
  object Position : Adapter<MatchDayResultQuery.Position> {
    val RESPONSE_NAMES: List<String> = listOf("positionKey", "positionName")

    /**
     * Index 0 is positionKey, 1 is positionName; any other result ends the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Position {
      var positionKey: String? = null
      var positionName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> positionKey = StringAdapter.fromJson(reader, customScalarAdapters) as String
          1 -> positionName = StringAdapter.fromJson(reader, customScalarAdapters) as String
          else -> break
        }
      }
      // A position object lacking either name throws here; a whole missing position is handled by
      // nullable() in Player.
      return MatchDayResultQuery.Position(
        positionKey = positionKey!!,
        positionName = positionName!!
      )
    }

    /**
     * Writes the two required strings.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.Position) {
      writer.name("positionKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionKey)
      writer.name("positionName")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionName)
    }
  }

  /**
   * Position of a Player1; same two required strings.
   */
  object Position1 : Adapter<MatchDayResultQuery.Position1> {
    val RESPONSE_NAMES: List<String> = listOf("positionKey", "positionName")

    /**
     * Reads positionKey and positionName by index.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Position1 {
      var positionKey: String? = null
      var positionName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> positionKey = StringAdapter.fromJson(reader, customScalarAdapters) as String
          1 -> positionName = StringAdapter.fromJson(reader, customScalarAdapters) as String
          else -> break
        }
      }
      // Both fields are forced with !!.
      return MatchDayResultQuery.Position1(
        positionKey = positionKey!!,
        positionName = positionName!!
      )
    }

    /**
     * Writes positionKey then positionName.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.Position1) {
      writer.name("positionKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionKey)
      writer.name("positionName")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionName)
    }
  }

  /**
   * Related match of the main Match: a RelatedMatchType paired with the slim Match1, both
   * required.
   */
  object RelatedMatch : Adapter<MatchDayResultQuery.RelatedMatch> {
    val RESPONSE_NAMES: List<String> = listOf("relatedMatchType", "match")

    /**
     * Index 0 reads the enum through its adapter, index 1 the nested match object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.RelatedMatch {
      var relatedMatchType: RelatedMatchType? = null
      var match: MatchDayResultQuery.Match1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> relatedMatchType = RelatedMatchType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Match1.obj() consumes the braces of the nested match object.
          1 -> match = Match1.obj().fromJson(reader, customScalarAdapters) as MatchDayResultQuery.Match1
          else -> break
        }
      }
      // Fails through !! when the type or the match is missing.
      return MatchDayResultQuery.RelatedMatch(
        relatedMatchType = relatedMatchType!!,
        match = match!!
      )
    }

    /**
     * Writes relatedMatchType then the nested match object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.RelatedMatch) {
      writer.name("relatedMatchType")
      RelatedMatchType_ResponseAdapter.toJson(writer, customScalarAdapters, value.relatedMatchType)
      writer.name("match")
      Match1.obj().toJson(writer, customScalarAdapters, value.match)
    }
  }

  /**
   * Score of a foreign match: home and away as required strings, pastPeriod optional.
   */
  object Score : Adapter<MatchDayResultQuery.Score> {
    val RESPONSE_NAMES: List<String> = listOf(
      "home",
      "away",
      "pastPeriod"
    )

    /**
     * For {"home":"2","away":"1","pastPeriod":null} the loop stores "2" and "1" and leaves
     * pastPeriod null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Score {
      var home: String? = null
      var away: String? = null
      var pastPeriod: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> home = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> away = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pastPeriod = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // home and away are forced; pastPeriod is passed as read.
      return MatchDayResultQuery.Score(
        home = home!!,
        away = away!!,
        pastPeriod = pastPeriod
      )
    }

    /**
     * Writes home, away and pastPeriod, the last as JSON null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.Score) {
      writer.name("home")
      StringAdapter.toJson(writer, customScalarAdapters, value.home)

      writer.name("away")
      StringAdapter.toJson(writer, customScalarAdapters, value.away)

      writer.name("pastPeriod")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pastPeriod)
    }
  }

  /**
   * Score of the main match's state (MatchState1.score); same fields and order as Score.
   */
  object Score1 : Adapter<MatchDayResultQuery.Score1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "home",
      "away",
      "pastPeriod"
    )

    /**
     * home and away are required strings, pastPeriod may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Score1 {
      var home: String? = null
      var away: String? = null
      var pastPeriod: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> home = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> away = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pastPeriod = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws through !! when home or away never appeared.
      return MatchDayResultQuery.Score1(
        home = home!!,
        away = away!!,
        pastPeriod = pastPeriod
      )
    }

    /**
     * Writes the three pairs in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.Score1) {
      writer.name("home")
      StringAdapter.toJson(writer, customScalarAdapters, value.home)

      writer.name("away")
      StringAdapter.toJson(writer, customScalarAdapters, value.away)

      writer.name("pastPeriod")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pastPeriod)
    }
  }

  /**
   * Score of a related match's state (MatchState2.score).
   */
  object Score2 : Adapter<MatchDayResultQuery.Score2> {
    /**
     * away comes first here, so index 0 means away and 1 means home, the reverse of Score and
     * Score1.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "away",
      "home",
      "pastPeriod"
    )

    /**
     * For {"home":"2","away":"1"} selectName gives 1 for home and 0 for away, so home = "2" and
     * away = "1" despite the reversed list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Score2 {
      var away: String? = null
      var home: String? = null
      var pastPeriod: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> away = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> home = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pastPeriod = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Forces away and home; pastPeriod may stay null.
      return MatchDayResultQuery.Score2(
        away = away!!,
        home = home!!,
        pastPeriod = pastPeriod
      )
    }

    /**
     * Writes away first, matching this adapter's list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.Score2) {
      writer.name("away")
      StringAdapter.toJson(writer, customScalarAdapters, value.away)

      writer.name("home")
      StringAdapter.toJson(writer, customScalarAdapters, value.home)

      writer.name("pastPeriod")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pastPeriod)
    }
  }

  /**
   * Optional key/value data of a foreign match; matchDayData and competitionData may each be null
   * or missing, so no field of its own is forced.
   */
  object SelectedData : Adapter<MatchDayResultQuery.SelectedData> {
    val RESPONSE_NAMES: List<String> = listOf(
      "matchDayData",
      "competitionData"
    )

    /**
     * Both fields go through nullable(), so a JSON null skips the nested adapter and leaves the
     * local null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.SelectedData {
      var matchDayData: MatchDayResultQuery.MatchDayData? = null
      var competitionData: MatchDayResultQuery.CompetitionData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> matchDayData = MatchDayData.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> competitionData = CompetitionData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! here; an empty object gives SelectedData with both fields null.
      return MatchDayResultQuery.SelectedData(
        matchDayData = matchDayData,
        competitionData = competitionData
      )
    }

    /**
     * Writes both names, each as JSON null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.SelectedData) {
      writer.name("matchDayData")
      MatchDayData.obj().nullable().toJson(writer, customScalarAdapters, value.matchDayData)

      writer.name("competitionData")
      CompetitionData.obj().nullable().toJson(writer, customScalarAdapters, value.competitionData)
    }
  }

  /**
   * Selected data of the main Match; same optional fields, nesting MatchDayData1 and
   * CompetitionData1.
   */
  object SelectedData1 : Adapter<MatchDayResultQuery.SelectedData1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "matchDayData",
      "competitionData"
    )

    /**
     * Reads both optional objects by index; neither is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.SelectedData1 {
      var matchDayData: MatchDayResultQuery.MatchDayData1? = null
      var competitionData: MatchDayResultQuery.CompetitionData1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> matchDayData = MatchDayData1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> competitionData = CompetitionData1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields may be null; nothing here throws for a missing name.
      return MatchDayResultQuery.SelectedData1(
        matchDayData = matchDayData,
        competitionData = competitionData
      )
    }

    /**
     * Writes both names, using JSON null for absent values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.SelectedData1) {
      writer.name("matchDayData")
      MatchDayData1.obj().nullable().toJson(writer, customScalarAdapters, value.matchDayData)

      writer.name("competitionData")
      CompetitionData1.obj().nullable().toJson(writer, customScalarAdapters, value.competitionData)
    }
  }

  /**
   * Selected data of a related match (Match1), nesting MatchDayData2 and CompetitionData2.
   */
  object SelectedData2 : Adapter<MatchDayResultQuery.SelectedData2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "matchDayData",
      "competitionData"
    )

    /**
     * Same two optional objects, read through nullable() and obj().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.SelectedData2 {
      var matchDayData: MatchDayResultQuery.MatchDayData2? = null
      var competitionData: MatchDayResultQuery.CompetitionData2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> matchDayData = MatchDayData2.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> competitionData = CompetitionData2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built without !!, so missing fields simply stay null.
      return MatchDayResultQuery.SelectedData2(
        matchDayData = matchDayData,
        competitionData = competitionData
      )
    }

    /**
     * Writes both names, null values as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.SelectedData2) {
      writer.name("matchDayData")
      MatchDayData2.obj().nullable().toJson(writer, customScalarAdapters, value.matchDayData)

      writer.name("competitionData")
      CompetitionData2.obj().nullable().toJson(writer, customScalarAdapters, value.competitionData)
    }
  }

  /**
   * One sub-page of the match page: id, path, title and type are required; matchSubPageData is
   * optional and polymorphic.
   */
  object SubPage : Adapter<MatchDayResultQuery.SubPage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "path",
      "pageTitle",
      "matchSubPageType",
      "matchSubPageData"
    )

    /**
     * Five fields read by index; only matchSubPageData may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.SubPage {
      var id: String? = null
      var path: String? = null
      var pageTitle: String? = null
      var matchSubPageType: MatchSubPageType? = null
      var matchSubPageData: MatchDayResultQuery.MatchSubPageData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // The sub-page type enum is read without nullable() and is forced with !! below.
          3 -> matchSubPageType = MatchSubPageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // nullable() handles a JSON null before any object is read; otherwise obj(true) buffers
          // the object so MatchSubPageData can rewind it.
          4 -> matchSubPageData = MatchSubPageData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws through !! when id, path, pageTitle or matchSubPageType is missing.
      return MatchDayResultQuery.SubPage(
        id = id!!,
        path = path!!,
        pageTitle = pageTitle!!,
        matchSubPageType = matchSubPageType!!,
        matchSubPageData = matchSubPageData
      )
    }

    /**
     * Writes the five pairs in list order, matchSubPageData as JSON null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.SubPage) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)

      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)

      writer.name("matchSubPageType")
      MatchSubPageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchSubPageType)

      writer.name("matchSubPageData")
      // Writes through the same obj(true).nullable() wrapper as the read.
      MatchSubPageData.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchSubPageData)
    }
  }

  /**
   * Scoring team of a foreign-match goal (Goal.team); same six required fields as Home and Away,
   * nesting Logo2.
   */
  object Team : Adapter<MatchDayResultQuery.Team> {
    val RESPONSE_NAMES: List<String> = listOf("teamId", "name", "nameMedium", "nameShort",
        "logo", "ownTeam")

    /**
     * Reads the six fields by index; a repeated name keeps its later value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Team {
      var _teamId: String? = null
      var _name: String? = null
      var _nameMedium: String? = null
      var _nameShort: String? = null
      var _logo: MatchDayResultQuery.Logo2? = null
      var _ownTeam: Boolean? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          // Logo2 is the logo type for this team; obj() reads its braces.
          4 -> _logo = Logo2.obj().fromJson(reader, customScalarAdapters)
          5 -> _ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any of the six names missing throws a NullPointerException here.
      return MatchDayResultQuery.Team(
        teamId = _teamId!!,
        name = _name!!,
        nameMedium = _nameMedium!!,
        nameShort = _nameShort!!,
        logo = _logo!!,
        ownTeam = _ownTeam!!
      )
    }

    /**
     * Writes the six pairs in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Team,
    ) {
      writer.name("teamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamId)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)

      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)

      writer.name("logo")
      Logo2.obj().toJson(writer, customScalarAdapters, value.logo)

      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }

  /**
   * Scoring team of a main-match goal (Goal1.team), nesting Logo5.
   */
  object Team1 : Adapter<MatchDayResultQuery.Team1> {
    val RESPONSE_NAMES: List<String> = listOf("teamId", "name", "nameMedium", "nameShort",
        "logo", "ownTeam")

    /**
     * Same loop and required fields as Team.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Team1 {
      var _teamId: String? = null
      var _name: String? = null
      var _nameMedium: String? = null
      var _nameShort: String? = null
      var _logo: MatchDayResultQuery.Logo5? = null
      var _ownTeam: Boolean? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          // Logo5 builds the logo model that belongs to Team1.
          4 -> _logo = Logo5.obj().fromJson(reader, customScalarAdapters)
          5 -> _ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are forced with !!.
      return MatchDayResultQuery.Team1(
        teamId = _teamId!!,
        name = _name!!,
        nameMedium = _nameMedium!!,
        nameShort = _nameShort!!,
        logo = _logo!!,
        ownTeam = _ownTeam!!
      )
    }

    /**
     * Writes the six pairs in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Team1,
    ) {
      writer.name("teamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamId)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)

      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)

      writer.name("logo")
      Logo5.obj().toJson(writer, customScalarAdapters, value.logo)

      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }

  /**
   * One ticket link of the main match, holding only its required target.
   */
  object TicketLink : Adapter<MatchDayResultQuery.TicketLink> {
    val RESPONSE_NAMES: List<String> = listOf("target")

    /**
     * Reads the target at index 0; any other selectName result ends the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.TicketLink {
      var _target: MatchDayResultQuery.Target? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the target object so Target.fromJson can rewind it once for each
          // matching type.
          0 -> _target = Target.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A ticket link without target fails through !!.
      return MatchDayResultQuery.TicketLink(
        target = _target!!
      )
    }

    /**
     * Writes target through the same obj(true) wrapper used for reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.TicketLink,
    ) {
      writer.name("target")
      Target.obj(true).toJson(writer, customScalarAdapters, value.target)
    }
  }

  /**
   * Link target that may be an InternalLink (id) or an ExternalLink (url): reads __typename, then
   * re-reads the object for whichever type matches.
   */
  object Target : Adapter<MatchDayResultQuery.Target> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Three steps: read __typename, check it is present, then for each matching type rewind and
     * read that type's fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Target {
      var _onInternalLink: MatchDayResultQuery.OnInternalLink? = null
      var _onExternalLink: MatchDayResultQuery.OnExternalLink? = null
      var __typename: String? = null
      // First pass: only index 0, __typename, is stored; the loop ends at the first other result.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename0 = __typename
      // Throws IllegalStateException with this message when the first pass saw no __typename.
      check(__typename0 != null) {
        "__typename was not found"
      }
      // Both tests run independently. For __typename "ExternalLink" onInternalLink stays null and
      // onExternalLink gets the url; a typename matching neither returns both as null.
      if (possibleTypes("InternalLink").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename0, customScalarAdapters.adapterContext, null)) {
        // Rewinds to the start of the target object, which TicketLink reads through obj(true) so
        // the rewind is possible.
        reader.rewind()
        _onInternalLink = OnInternalLink.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ExternalLink").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename0, customScalarAdapters.adapterContext, null)) {
        // Rewinds again so OnExternalLink also reads from the start, even after the internal-link
        // pass.
        reader.rewind()
        _onExternalLink = OnExternalLink.fromJson(reader, customScalarAdapters)
      }
      // The model keeps the typename and whichever type-specific part was read.
      return MatchDayResultQuery.Target(
        __typename = __typename0,
        onInternalLink = _onInternalLink,
        onExternalLink = _onExternalLink
      )
    }

    /**
     * Writes __typename, then the pairs of each non-null type-specific part, all in the one object
     * opened by Target.obj(true).
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Target,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Each part is written only when present, so a target with neither part writes just
      // __typename.
      if (value.onInternalLink != null) {
        OnInternalLink.toJson(writer, customScalarAdapters, value.onInternalLink)
      }
      if (value.onExternalLink != null) {
        OnExternalLink.toJson(writer, customScalarAdapters, value.onExternalLink)
      }
    }
  }

  /**
   * Clock and period descriptions of a foreign match's state (MatchState.timeInfo): showClock and
   * two descriptions are required, the two additional descriptions are optional.
   */
  object TimeInfo : Adapter<MatchDayResultQuery.TimeInfo> {
    val RESPONSE_NAMES: List<String> = listOf("showClock", "descriptionLong",
        "descriptionShort", "additionalDescriptionLong", "additionalDescriptionShort")

    /**
     * Five fields by index; the additional descriptions go through NullableStringAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.TimeInfo {
      var _showClock: Boolean? = null
      var _descriptionLong: String? = null
      var _descriptionShort: String? = null
      var _additionalDescriptionLong: String? = null
      var _additionalDescriptionShort: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _showClock = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _descriptionLong = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _descriptionShort = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _additionalDescriptionLong = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _additionalDescriptionShort = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws through !! when showClock, descriptionLong or descriptionShort is missing.
      return MatchDayResultQuery.TimeInfo(
        showClock = _showClock!!,
        descriptionLong = _descriptionLong!!,
        descriptionShort = _descriptionShort!!,
        additionalDescriptionLong = _additionalDescriptionLong,
        additionalDescriptionShort = _additionalDescriptionShort
      )
    }

    /**
     * Writes all five names, the additional descriptions as JSON null when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.TimeInfo,
    ) {
      writer.name("showClock")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showClock)

      writer.name("descriptionLong")
      StringAdapter.toJson(writer, customScalarAdapters, value.descriptionLong)

      writer.name("descriptionShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.descriptionShort)

      writer.name("additionalDescriptionLong")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalDescriptionLong)

      writer.name("additionalDescriptionShort")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalDescriptionShort)
    }
  }

  /**
   * Time info of the main match's state (MatchState1.timeInfo); same fields and rules as TimeInfo.
   */
  object TimeInfo1 : Adapter<MatchDayResultQuery.TimeInfo1> {
    val RESPONSE_NAMES: List<String> = listOf("showClock", "descriptionLong",
        "descriptionShort", "additionalDescriptionLong", "additionalDescriptionShort")

    /**
     * showClock and both descriptions are required; the additional ones may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.TimeInfo1
        {
      var _showClock: Boolean? = null
      var _descriptionLong: String? = null
      var _descriptionShort: String? = null
      var _additionalDescriptionLong: String? = null
      var _additionalDescriptionShort: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _showClock = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _descriptionLong = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _descriptionShort = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _additionalDescriptionLong = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _additionalDescriptionShort = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Forces the three required fields with !!.
      return MatchDayResultQuery.TimeInfo1(
        showClock = _showClock!!,
        descriptionLong = _descriptionLong!!,
        descriptionShort = _descriptionShort!!,
        additionalDescriptionLong = _additionalDescriptionLong,
        additionalDescriptionShort = _additionalDescriptionShort
      )
    }

    /**
     * Writes all five names in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.TimeInfo1,
    ) {
      writer.name("showClock")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showClock)

      writer.name("descriptionLong")
      StringAdapter.toJson(writer, customScalarAdapters, value.descriptionLong)

      writer.name("descriptionShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.descriptionShort)

      writer.name("additionalDescriptionLong")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalDescriptionLong)

      writer.name("additionalDescriptionShort")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalDescriptionShort)
    }
  }
}

package de.dradatec.miasanmia.fanapp.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.LineUpQuery
import de.dradatec.miasanmia.fanapp.fragment.LineUpFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.PlayerFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.type.CardType
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.adapter.CardType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.GoalType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MatchSubPageType_ResponseAdapter

/**
 * Converts the LineUpQuery response between JSON and the LineUpQuery model classes, one nested
 * object per selection level. A required field that is missing fails the whole parse when its
 * model is constructed. Nullable model fields simply stay null.
 */
@StabilityInferred(parameters = 0)
object LineUpQuery_ResponseAdapter {

    @StabilityInferred(parameters = 0)
    object Data : Adapter<LineUpQuery.Data> {
        /**
         * The branch number in the when below is the position of the name in this list. Reordering
         * the list without renumbering the branches would read values into the wrong variables.
         * The same rule holds for every RESPONSE_NAMES in this file.
         */
        val RESPONSE_NAMES = listOf("matchPage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Data {
          var matchPage: LineUpQuery.MatchPage? = null

          // Any result other than a listed index ends the loop. A key that never appears leaves
          // its variable at null.
          while (true) {
            when (reader.D1(RESPONSE_NAMES)) {
              0 -> matchPage = Adapters.b(Adapters.d(MatchPage)).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // matchPage is not checked with !!. A response without matchPage still yields a Data,
          // with matchPage null.
          return LineUpQuery.Data(
            matchPage = matchPage
          )
        }

        /**
         * The matchPage key is always written, even when value.matchPage is null. How the null is
         * written is left to the wrapping adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Data) {
          writer.G("matchPage")
          Adapters.b(Adapters.d(MatchPage)).toJson(writer, customScalarAdapters, value.matchPage)
        }
    }

    @StabilityInferred(parameters = 0)
    object MatchPage : Adapter<LineUpQuery.MatchPage> {
        val RESPONSE_NAMES = listOf("match", "subPages")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.MatchPage {
          var match: LineUpQuery.Match? = null
          var subPages: List<LineUpQuery.SubPage>? = null

          while (true) {
            when (reader.D1(RESPONSE_NAMES)) {
              0 -> match = Adapters.d(Match).fromJson(reader, customScalarAdapters)
              1 -> subPages = Adapters.a(Adapters.d(SubPage)).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // match and subPages are both required. If either key never appeared, !! throws
          // NullPointerException and nothing of this page is returned.
          return LineUpQuery.MatchPage(
            match = match!!,
            subPages = subPages!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.MatchPage) {
          writer.G("match")
          Adapters.d(Match).toJson(writer, customScalarAdapters, value.match)
          writer.G("subPages")
          Adapters.a(Adapters.d(SubPage)).toJson(writer, customScalarAdapters, value.subPages)
        }
    }

    @StabilityInferred(parameters = 0)
    object Match : Adapter<LineUpQuery.Match> {
        /**
         * Five fields, indices 0 to 4. home and away come first, and the three lists follow at
         * indices 2 to 4.
         */
        val RESPONSE_NAMES = listOf("home", "away", "goals", "substitutions", "cards")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Match {
          var home: LineUpQuery.Home? = null
          var away: LineUpQuery.Away? = null
          var goals: List<LineUpQuery.Goal>? = null
          var substitutions: List<LineUpQuery.Substitution>? = null
          var cards: List<LineUpQuery.Card>? = null

          while (true) {
            when (reader.D1(RESPONSE_NAMES)) {
              0 -> home = Adapters.b(Adapters.d(Home)).fromJson(reader, customScalarAdapters)
              1 -> away = Adapters.b(Adapters.d(Away)).fromJson(reader, customScalarAdapters)
              2 -> goals = Adapters.a(Adapters.d(Goal)).fromJson(reader, customScalarAdapters)
              3 -> substitutions = Adapters.a(Adapters.d(Substitution)).fromJson(reader, customScalarAdapters)
              4 -> cards = Adapters.a(Adapters.d(Card)).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // home and away may be null, but goals, substitutions and cards must be present. An
          // empty list passes. A missing list throws.
          return LineUpQuery.Match(
            home = home,
            away = away,
            goals = goals!!,
            substitutions = substitutions!!,
            cards = cards!!
          )
        }

        /**
         * The output keeps the same key order as RESPONSE_NAMES, though fromJson does not rely on
         * any order when it reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Match) {
          writer.G("home")
          Adapters.b(Adapters.d(Home)).toJson(writer, customScalarAdapters, value.home)
          writer.G("away")
          Adapters.b(Adapters.d(Away)).toJson(writer, customScalarAdapters, value.away)
          writer.G("goals")
          Adapters.a(Adapters.d(Goal)).toJson(writer, customScalarAdapters, value.goals)
          writer.G("substitutions")
          Adapters.a(Adapters.d(Substitution)).toJson(writer, customScalarAdapters, value.substitutions)
          writer.G("cards")
          Adapters.a(Adapters.d(Card)).toJson(writer, customScalarAdapters, value.cards)
        }
    }

    @StabilityInferred(parameters = 0)
    object SubPage : Adapter<LineUpQuery.SubPage> {
        /**
         * Index 0 is the enum read by MatchSubPageType_ResponseAdapter, and index 1 is the
         * polymorphic data object.
         */
        val RESPONSE_NAMES = listOf("matchSubPageType", "matchSubPageData")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.SubPage {
          var matchSubPageType: MatchSubPageType? = null
          var matchSubPageData: LineUpQuery.MatchSubPageData? = null

          while (true) {
            when (reader.D1(RESPONSE_NAMES)) {
              0 -> matchSubPageType = MatchSubPageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
              // MatchSubPageData also rewinds, so it is wrapped the same way as the other
              // rewinding adapters. The result is not checked with !!, so a sub-page whose
              // matchSubPageData key never appears is accepted with null data. matchSubPageType,
              // by contrast, is required.
              1 -> matchSubPageData = Adapters.b(Adapters.c(MatchSubPageData, true)).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return LineUpQuery.SubPage(
            matchSubPageType = matchSubPageType!!,
            matchSubPageData = matchSubPageData
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.SubPage) {
          writer.G("matchSubPageType")
          MatchSubPageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchSubPageType)
          writer.G("matchSubPageData")
          Adapters.b(Adapters.c(MatchSubPageData, true)).toJson(writer, customScalarAdapters, value.matchSubPageData)
        }
    }

    @StabilityInferred(parameters = 0)
    object MatchSubPageData : Adapter<LineUpQuery.MatchSubPageData> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.MatchSubPageData {
          var onMatchLineUp: LineUpQuery.OnMatchLineUp? = null
          // onMatchLineUp stays null for every __typename that fails the MatchLineUp check below.
          // Such a sub-page keeps only its type name.
          var __typename: String? = null

          while (true) {
            when (reader.D1(RESPONSE_NAMES)) {
              0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          val typename = __typename

          // A sub-page object without __typename cannot be tested against MatchLineUp. It fails
          // here with IllegalStateException rather than with a NullPointerException later.
          if (typename == null) {
            throw IllegalStateException("__typename was not found")
          }

          // Only a MatchLineUp carries the inline fragment; re-read the object for its fields
          if (BooleanExpressions.a(BooleanExpressions.c("MatchLineUp"), customScalarAdapters.e().c(), typename, customScalarAdapters.e(), null)) {
            // The loop above has already read this object's fields while looking for __typename,
            // so the reader goes back to the object's start before OnMatchLineUp reads it. Without
            // the rewind, homeLineUp, awayLineUp and referees would find nothing left and all
            // three would come back null.
            reader.rewind()
            onMatchLineUp = OnMatchLineUp.fromJson(reader, customScalarAdapters)
          }

          return LineUpQuery.MatchSubPageData(
            __typename = typename,
            onMatchLineUp = onMatchLineUp
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.MatchSubPageData) {
          writer.G("__typename")
          Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
          // The inline-fragment fields go into the same JSON object right after __typename, not
          // under a key of their own. When onMatchLineUp is null, only __typename is written,
          // which matches what fromJson produces for any other type name.
          value.onMatchLineUp?.let {
            OnMatchLineUp.toJson(writer, customScalarAdapters, it)
          }
        }
    }

    /**
     * Holds only __typename itself. All lineup content lives in the fragment that is re-read after
     * the rewind.
     */
    @StabilityInferred(parameters = 0)
    object HomeLineUp : Adapter<LineUpQuery.HomeLineUp> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.HomeLineUp {
          var __typename: String? = null

          while (true) {
            when (reader.D1(RESPONSE_NAMES)) {
              0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // The loop reads only __typename, but the lineup fragment needs the whole object. So the
          // reader returns to the start of this object and the fragment adapter reads every field
          // again, __typename included.
          reader.rewind()
          val lineUpFragment = LineUpFragmentImpl_ResponseAdapter.LineUpFragment.fromJson(reader, customScalarAdapters)

          return LineUpQuery.HomeLineUp(
            __typename = __typename!!,
            lineUpFragment = lineUpFragment
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.HomeLineUp) {
          writer.G("__typename")
          Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
          // The fragment writes its fields directly into this object after __typename. The output
          // therefore has the flat shape that fromJson rewinds over and reads a second time.
          LineUpFragmentImpl_ResponseAdapter.LineUpFragment.toJson(writer, customScalarAdapters, value.lineUpFragment)
        }
    }

    /**
     * Same layout and read order as HomeLineUp, but it builds the away model class, so each side
     * keeps its own adapter.
     */
    @StabilityInferred(parameters = 0)
    object AwayLineUp : Adapter<LineUpQuery.AwayLineUp> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.AwayLineUp {
          var __typename: String? = null

          while (true) {
            when (reader.D1(RESPONSE_NAMES)) {
              0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          reader.rewind()
          val lineUpFragment = LineUpFragmentImpl_ResponseAdapter.LineUpFragment.fromJson(reader, customScalarAdapters)

          return LineUpQuery.AwayLineUp(
            __typename = __typename!!,
            lineUpFragment = lineUpFragment
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.AwayLineUp) {
          writer.G("__typename")
          Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
          LineUpFragmentImpl_ResponseAdapter.LineUpFragment.toJson(writer, customScalarAdapters, value.lineUpFragment)
        }
    }

    /**
     * This runs only after MatchSubPageData has matched MatchLineUp and rewound. It reads the same
     * object again, this time for the lineup keys.
     */
    @StabilityInferred(parameters = 0)
    object OnMatchLineUp : Adapter<LineUpQuery.OnMatchLineUp> {
        val RESPONSE_NAMES = listOf("homeLineUp", "awayLineUp", "referees")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.OnMatchLineUp {
          var homeLineUp: LineUpQuery.HomeLineUp? = null
          var awayLineUp: LineUpQuery.AwayLineUp? = null
          var referees: LineUpQuery.Referees? = null

          loop@while (true) {
            when (reader.D1(RESPONSE_NAMES)) {
              // HomeLineUp and AwayLineUp rewind inside their own fromJson. Every adapter in this
              // file that rewinds is reached through Adapters.c with true as the second argument.
              // Keep that pairing when another fragment-backed type is added.
              0 -> homeLineUp = Adapters.b(Adapters.c(HomeLineUp, true)).fromJson(reader, customScalarAdapters)
              1 -> awayLineUp = Adapters.b(Adapters.c(AwayLineUp, true)).fromJson(reader, customScalarAdapters)
              2 -> referees = Adapters.b(Adapters.d(Referees)).fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }

          // All three parts may be absent. For example, a MatchLineUp with only referees gives
          // null homeLineUp and awayLineUp.
          return LineUpQuery.OnMatchLineUp(
            homeLineUp = homeLineUp,
            awayLineUp = awayLineUp,
            referees = referees
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.OnMatchLineUp) {
          writer.G("homeLineUp")
          Adapters.b(Adapters.c(HomeLineUp, true)).toJson(writer, customScalarAdapters, value.homeLineUp)
          writer.G("awayLineUp")
          Adapters.b(Adapters.c(AwayLineUp, true)).toJson(writer, customScalarAdapters, value.awayLineUp)
          writer.G("referees")
          Adapters.b(Adapters.d(Referees)).toJson(writer, customScalarAdapters, value.referees)
        }
    }

    @StabilityInferred(parameters = 0)
    object Referees : Adapter<LineUpQuery.Referees> {
        /**
         * Six names. The first three are read with a different adapter than the last three.
         */
        val RESPONSE_NAMES = listOf("matchOfficial", "lineman1", "lineman2", "fourthOfficial", "varOfficial", "varAssistant")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Referees {
          var matchOfficial: String? = null
          var lineman1: String? = null
          var lineman2: String? = null
          var fourthOfficial: String? = null
          var varOfficial: String? = null
          var varAssistant: String? = null

          while (true) {
            when (reader.D1(RESPONSE_NAMES)) {
              0 -> matchOfficial = Adapters.a.fromJson(reader, customScalarAdapters)
              1 -> lineman1 = Adapters.a.fromJson(reader, customScalarAdapters)
              2 -> lineman2 = Adapters.a.fromJson(reader, customScalarAdapters)
              3 -> fourthOfficial = Adapters.i.fromJson(reader, customScalarAdapters)
              4 -> varOfficial = Adapters.i.fromJson(reader, customScalarAdapters)
              5 -> varAssistant = Adapters.i.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // matchOfficial, lineman1 and lineman2 must be present. fourthOfficial, varOfficial and
          // varAssistant may stay null. For example, an object carrying only the first three names
          // yields three nulls and no exception.
          return LineUpQuery.Referees(
            matchOfficial = matchOfficial!!,
            lineman1 = lineman1!!,
            lineman2 = lineman2!!,
            fourthOfficial = fourthOfficial,
            varOfficial = varOfficial,
            varAssistant = varAssistant
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Referees) {
          writer.G("matchOfficial")
          Adapters.a.toJson(writer, customScalarAdapters, value.matchOfficial)
          writer.G("lineman1")
          Adapters.a.toJson(writer, customScalarAdapters, value.lineman1)
          writer.G("lineman2")
          Adapters.a.toJson(writer, customScalarAdapters, value.lineman2)
          writer.G("fourthOfficial")
          Adapters.i.toJson(writer, customScalarAdapters, value.fourthOfficial)
          writer.G("varOfficial")
          Adapters.i.toJson(writer, customScalarAdapters, value.varOfficial)
          writer.G("varAssistant")
          Adapters.i.toJson(writer, customScalarAdapters, value.varAssistant)
        }
    }

    @StabilityInferred(parameters = 0)
    object Goal : Adapter<LineUpQuery.Goal> {
        /**
         * team is at index 0 here, while Card lists minute first. The indices are not shared
         * between these adapters.
         */
        val RESPONSE_NAMES = listOf("team", "player", "minute", "goalType")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Goal {
          var team: LineUpQuery.Team? = null
          var player: LineUpQuery.Player? = null
          var minute: String? = null
          var goalType: GoalType? = null

          while (true) {
            when (reader.D1(RESPONSE_NAMES)) {
              0 -> team = Adapters.d(Team).fromJson(reader, customScalarAdapters)
              1 -> player = Adapters.c(Player, true).fromJson(reader, customScalarAdapters)
              2 -> minute = Adapters.a.fromJson(reader, customScalarAdapters)
              3 -> goalType = GoalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Every goal field is required, player included. A goal object without a player throws
          // NullPointerException.
          return LineUpQuery.Goal(
            team = team!!,
            player = player!!,
            minute = minute!!,
            goalType = goalType!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Goal) {
          writer.G("team")
          Adapters.d(Team).toJson(writer, customScalarAdapters, value.team)
          writer.G("player")
          Adapters.c(Player, true).toJson(writer, customScalarAdapters, value.player)
          writer.G("minute")
          Adapters.a.toJson(writer, customScalarAdapters, value.minute)
          writer.G("goalType")
          GoalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.goalType)
        }
    }

    @StabilityInferred(parameters = 0)
    object Card : Adapter<LineUpQuery.Card> {
        /**
         * Card orders its names minute, cardType, team, player. It uses Team2 and Player1 rather
         * than Team and Player.
         */
        val RESPONSE_NAMES = listOf("minute", "cardType", "team", "player")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Card {
          var minute: String? = null
          var cardType: CardType? = null
          var team: LineUpQuery.Team2? = null
          var player: LineUpQuery.Player1? = null

          while (true) {
            when (reader.D1(RESPONSE_NAMES)) {
              0 -> minute = Adapters.a.fromJson(reader, customScalarAdapters)
              1 -> cardType = CardType_ResponseAdapter.fromJson(reader, customScalarAdapters)
              2 -> team = Adapters.d(Team2).fromJson(reader, customScalarAdapters)
              3 -> player = Adapters.c(Player1, true).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // All four card fields are required. A card without a player throws just like a goal
          // without one.
          return LineUpQuery.Card(
            minute = minute!!,
            cardType = cardType!!,
            team = team!!,
            player = player!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Card) {
          writer.G("minute")
          Adapters.a.toJson(writer, customScalarAdapters, value.minute)
          writer.G("cardType")
          CardType_ResponseAdapter.toJson(writer, customScalarAdapters, value.cardType)
          writer.G("team")
          Adapters.d(Team2).toJson(writer, customScalarAdapters, value.team)
          writer.G("player")
          Adapters.c(Player1, true).toJson(writer, customScalarAdapters, value.player)
        }
    }

    @StabilityInferred(parameters = 0)
    object Substitution : Adapter<LineUpQuery.Substitution> {
        /**
         * minute and minuteNumber are separate entries: index 0 is read as a String, and index 1
         * as an Int.
         */
        val RESPONSE_NAMES = listOf("minute", "minuteNumber", "team", "subOn", "subOff")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Substitution {
          var minute: String? = null
          var minuteNumber: Int? = null
          var team: LineUpQuery.Team1? = null
          var subOn: LineUpQuery.SubOn? = null
          var subOff: LineUpQuery.SubOff? = null

          while (true) {
            when (reader.D1(RESPONSE_NAMES)) {
              0 -> minute = Adapters.a.fromJson(reader, customScalarAdapters)
              1 -> minuteNumber = Adapters.b.fromJson(reader, customScalarAdapters)
              2 -> team = Adapters.d(Team1).fromJson(reader, customScalarAdapters)
              3 -> subOn = Adapters.c(SubOn, true).fromJson(reader, customScalarAdapters)
              4 -> subOff = Adapters.c(SubOff, true).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Both minute forms, the text and the number, are required along with team, subOn and
          // subOff. A payload that sends only one minute form fails.
          return LineUpQuery.Substitution(
            minute = minute!!,
            minuteNumber = minuteNumber!!,
            team = team!!,
            subOn = subOn!!,
            subOff = subOff!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Substitution) {
          writer.G("minute")
          Adapters.a.toJson(writer, customScalarAdapters, value.minute)
          writer.G("minuteNumber")
          Adapters.b.toJson(writer, customScalarAdapters, value.minuteNumber)
          writer.G("team")
          Adapters.d(Team1).toJson(writer, customScalarAdapters, value.team)
          writer.G("subOn")
          Adapters.c(SubOn, true).toJson(writer, customScalarAdapters, value.subOn)
          writer.G("subOff")
          Adapters.c(SubOff, true).toJson(writer, customScalarAdapters, value.subOff)
        }
    }

    @StabilityInferred(parameters = 0)
    object Home : Adapter<LineUpQuery.Home> {
        /**
         * Home and Away share this name order: name first, and logo last at index 5.
         */
        val RESPONSE_NAMES = listOf("name", "nameMedium", "nameShort", "ownTeam", "teamId", "logo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Home {
          var name: String? = null
          var nameMedium: String? = null
          var nameShort: String? = null
          var ownTeam: Boolean? = null
          var teamId: String? = null
          var logo: LineUpQuery.Logo? = null

          while (true) {
            when (reader.D1(RESPONSE_NAMES)) {
              0 -> name = Adapters.a.fromJson(reader, customScalarAdapters)
              1 -> nameMedium = Adapters.a.fromJson(reader, customScalarAdapters)
              2 -> nameShort = Adapters.a.fromJson(reader, customScalarAdapters)
              3 -> ownTeam = Adapters.f.fromJson(reader, customScalarAdapters)
              4 -> teamId = Adapters.a.fromJson(reader, customScalarAdapters)
              5 -> logo = Adapters.d(Logo).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Every home team field is required, logo included. A Home object that lacks any of them
          // throws, even though home itself may be null in Match.
          return LineUpQuery.Home(
            name = name!!,
            nameMedium = nameMedium!!,
            nameShort = nameShort!!,
            ownTeam = ownTeam!!,
            teamId = teamId!!,
            logo = logo!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Home) {
          writer.G("name")
          Adapters.a.toJson(writer, customScalarAdapters, value.name)
          writer.G("nameMedium")
          Adapters.a.toJson(writer, customScalarAdapters, value.nameMedium)
          writer.G("nameShort")
          Adapters.a.toJson(writer, customScalarAdapters, value.nameShort)
          writer.G("ownTeam")
          Adapters.f.toJson(writer, customScalarAdapters, value.ownTeam)
          writer.G("teamId")
          Adapters.a.toJson(writer, customScalarAdapters, value.teamId)
          writer.G("logo")
          Adapters.d(Logo).toJson(writer, customScalarAdapters, value.logo)
        }
    }

    /**
     * SubOn carries only __typename plus the player fragment, which is re-read from the start of
     * the object.
     */
    @StabilityInferred(parameters = 0)
    object SubOn : Adapter<LineUpQuery.SubOn> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.SubOn {
          var __typename: String? = null

          while (true) {
            when (reader.D1(RESPONSE_NAMES)) {
              0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // The rewind lets the player fragment read the whole object again, __typename included,
          // after the loop stopped at the end of it.
          reader.rewind()
          val playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader, customScalarAdapters)

          return LineUpQuery.SubOn(
            __typename = __typename!!,
            playerFragment = playerFragment
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.SubOn) {
          writer.G("__typename")
          Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
          PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters, value.playerFragment)
        }
    }

    /**
     * Same as SubOn, but it builds the model for the player going off, so the two stay separate
     * adapters.
     */
    @StabilityInferred(parameters = 0)
    object SubOff : Adapter<LineUpQuery.SubOff> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.SubOff {
          var __typename: String? = null

          while (true) {
            when (reader.D1(RESPONSE_NAMES)) {
              0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          reader.rewind()
          val playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader, customScalarAdapters)

          return LineUpQuery.SubOff(
            __typename = __typename!!,
            playerFragment = playerFragment
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.SubOff) {
          writer.G("__typename")
          Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
          PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters, value.playerFragment)
        }
    }

    @StabilityInferred(parameters = 0)
    object Team : Adapter<LineUpQuery.Team> {
        /**
         * Team lists teamId first, whereas Home and Away list name first, so index 0 means a
         * different field in each. Branch bodies cannot be copied between these adapters.
         */
        val RESPONSE_NAMES = listOf("teamId", "name", "nameMedium", "nameShort", "logo", "ownTeam")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Team {
          var teamId: String? = null
          var name: String? = null
          var nameMedium: String? = null
          var nameShort: String? = null
          var logo: LineUpQuery.Logo2? = null
          var ownTeam: Boolean? = null

          while (true) {
            when (reader.D1(RESPONSE_NAMES)) {
              0 -> teamId = Adapters.a.fromJson(reader, customScalarAdapters)
              1 -> name = Adapters.a.fromJson(reader, customScalarAdapters)
              2 -> nameMedium = Adapters.a.fromJson(reader, customScalarAdapters)
              3 -> nameShort = Adapters.a.fromJson(reader, customScalarAdapters)
              4 -> logo = Adapters.d(Logo2).fromJson(reader, customScalarAdapters)
              5 -> ownTeam = Adapters.f.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // All six team fields are required here too, logo and ownTeam included.
          return LineUpQuery.Team(
            teamId = teamId!!,
            name = name!!,
            nameMedium = nameMedium!!,
            nameShort = nameShort!!,
            logo = logo!!,
            ownTeam = ownTeam!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Team) {
          writer.G("teamId")
          Adapters.a.toJson(writer, customScalarAdapters, value.teamId)
          writer.G("name")
          Adapters.a.toJson(writer, customScalarAdapters, value.name)
          writer.G("nameMedium")
          Adapters.a.toJson(writer, customScalarAdapters, value.nameMedium)
          writer.G("nameShort")
          Adapters.a.toJson(writer, customScalarAdapters, value.nameShort)
          writer.G("logo")
          Adapters.d(Logo2).toJson(writer, customScalarAdapters, value.logo)
          writer.G("ownTeam")
          Adapters.f.toJson(writer, customScalarAdapters, value.ownTeam)
        }
    }

    /**
     * Team1 and Team2 have the same two fields but build different model classes. Each therefore
     * keeps its own adapter.
     */
    @StabilityInferred(parameters = 0)
    object Team1 : Adapter<LineUpQuery.Team1> {
        val RESPONSE_NAMES = listOf("teamId", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Team1 {
          var teamId: String? = null
          var name: String? = null

          while (true) {
            when (reader.D1(RESPONSE_NAMES)) {
              0 -> teamId = Adapters.a.fromJson(reader, customScalarAdapters)
              1 -> name = Adapters.a.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Both teamId and name are required. A substitution whose team object lacks either one
          // fails.
          return LineUpQuery.Team1(
            teamId = teamId!!,
            name = name!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Team1) {
          writer.G("teamId")
          Adapters.a.toJson(writer, customScalarAdapters, value.teamId)
          writer.G("name")
          Adapters.a.toJson(writer, customScalarAdapters, value.name)
        }
    }

    @StabilityInferred(parameters = 0)
    object Team2 : Adapter<LineUpQuery.Team2> {
        val RESPONSE_NAMES = listOf("teamId", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Team2 {
          var teamId: String? = null
          var name: String? = null

          while (true) {
            when (reader.D1(RESPONSE_NAMES)) {
              0 -> teamId = Adapters.a.fromJson(reader, customScalarAdapters)
              1 -> name = Adapters.a.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return LineUpQuery.Team2(
            teamId = teamId!!,
            name = name!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Team2) {
          writer.G("teamId")
          Adapters.a.toJson(writer, customScalarAdapters, value.teamId)
          writer.G("name")
          Adapters.a.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Player and Player1 read the same fragment, but they back Goal and Card respectively.
     */
    @StabilityInferred(parameters = 0)
    object Player : Adapter<LineUpQuery.Player> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Player {
          var __typename: String? = null

          while (true) {
            when (reader.D1(RESPONSE_NAMES)) {
              0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // The loop consumed the object looking for __typename. The player fragment needs those
          // fields again, so the reader goes back to the object's start.
          reader.rewind()
          val playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader, customScalarAdapters)

          return LineUpQuery.Player(
            __typename = __typename!!,
            playerFragment = playerFragment
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Player) {
          writer.G("__typename")
          Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
          PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters, value.playerFragment)
        }
    }

    @StabilityInferred(parameters = 0)
    object Player1 : Adapter<LineUpQuery.Player1> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Player1 {
          var __typename: String? = null

          while (true) {
            when (reader.D1(RESPONSE_NAMES)) {
              0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          reader.rewind()
          val playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader, customScalarAdapters)

          return LineUpQuery.Player1(
            __typename = __typename!!,
            playerFragment = playerFragment
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Player1) {
          writer.G("__typename")
          Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
          PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters, value.playerFragment)
        }
    }

    /**
     * Away mirrors Home field for field but builds its logo with Logo1, so the two adapters cannot
     * be merged by a simple rename.
     */
    @StabilityInferred(parameters = 0)
    object Away : Adapter<LineUpQuery.Away> {
        val RESPONSE_NAMES = listOf("name", "nameMedium", "nameShort", "ownTeam", "teamId", "logo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Away {
          var name: String? = null
          var nameMedium: String? = null
          var nameShort: String? = null
          var ownTeam: Boolean? = null
          var teamId: String? = null
          var logo: LineUpQuery.Logo1? = null

          while (true) {
            when (reader.D1(RESPONSE_NAMES)) {
              0 -> name = Adapters.a.fromJson(reader, customScalarAdapters)
              1 -> nameMedium = Adapters.a.fromJson(reader, customScalarAdapters)
              2 -> nameShort = Adapters.a.fromJson(reader, customScalarAdapters)
              3 -> ownTeam = Adapters.f.fromJson(reader, customScalarAdapters)
              4 -> teamId = Adapters.a.fromJson(reader, customScalarAdapters)
              5 -> logo = Adapters.d(Logo1).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return LineUpQuery.Away(
            name = name!!,
            nameMedium = nameMedium!!,
            nameShort = nameShort!!,
            ownTeam = ownTeam!!,
            teamId = teamId!!,
            logo = logo!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Away) {
          writer.G("name")
          Adapters.a.toJson(writer, customScalarAdapters, value.name)
          writer.G("nameMedium")
          Adapters.a.toJson(writer, customScalarAdapters, value.nameMedium)
          writer.G("nameShort")
          Adapters.a.toJson(writer, customScalarAdapters, value.nameShort)
          writer.G("ownTeam")
          Adapters.f.toJson(writer, customScalarAdapters, value.ownTeam)
          writer.G("teamId")
          Adapters.a.toJson(writer, customScalarAdapters, value.teamId)
          writer.G("logo")
          Adapters.d(Logo1).toJson(writer, customScalarAdapters, value.logo)
        }
    }

    @StabilityInferred(parameters = 0)
    object Logo : Adapter<LineUpQuery.Logo> {
        val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Logo {
          // url is held as Any, so no type check happens here. Only its presence is enforced, by
          // the !! below.
          var url: Any? = null

          while (true) {
            when (reader.D1(RESPONSE_NAMES)) {
              0 -> url = Adapters.g.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // A logo object without url throws NullPointerException. Since every team adapter treats
          // logo as required, the failure propagates up through the team.
          return LineUpQuery.Logo(
            url = url!!
          )
        }

        /**
         * The same adapter that read url writes it back, so whatever value fromJson produced is
         * written through unchanged by this adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Logo) {
          writer.G("url")
          Adapters.g.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Logo1 belongs to Away and Logo2 to Team. They match Logo in shape but back different model
     * classes.
     */
    @StabilityInferred(parameters = 0)
    object Logo1 : Adapter<LineUpQuery.Logo1> {
        val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Logo1 {
          var url: Any? = null

          while (true) {
            when (reader.D1(RESPONSE_NAMES)) {
              0 -> url = Adapters.g.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return LineUpQuery.Logo1(
            url = url!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Logo1) {
          writer.G("url")
          Adapters.g.toJson(writer, customScalarAdapters, value.url)
        }
    }

    @StabilityInferred(parameters = 0)
    object Logo2 : Adapter<LineUpQuery.Logo2> {
        val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Logo2 {
          var url: Any? = null

          while (true) {
            when (reader.D1(RESPONSE_NAMES)) {
              0 -> url = Adapters.g.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return LineUpQuery.Logo2(
            url = url!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Logo2) {
          writer.G("url")
          Adapters.g.toJson(writer, customScalarAdapters, value.url)
        }
    }
}

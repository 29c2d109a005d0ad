/*
 * Converts the JSON response of the line-up query to and from the LineUpQuery model classes, with
 * one stateless adapter object per selection level. Reading starts at Data, which hands
 * "matchPage" to MatchPage; MatchPage then descends through Match and SubPage down to teams,
 * players, logos and referees. Each parent wraps a child adapter with obj(), list() and
 * nullable(), so object braces, arrays and JSON nulls are handled outside the per-field loops.
 * Adapters that read "__typename" and then call rewind() depend on their parent opening them with
 * obj(true), which buffers the object. MatchSubPageData decides from the typename whether to read
 * the MatchLineUp fields at all.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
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
 * Namespace for the nested adapters only; it declares no fields or methods of its own.
 */
object LineUpQuery_ResponseAdapter {

    object Data : Adapter<LineUpQuery.Data> {
        /**
         * Keys this adapter recognises. selectName returns a key's position in this list, so the
         * list order must match the branch numbers in fromJson. The same rule holds for every
         * RESPONSE_NAMES below.
         */
        val RESPONSE_NAMES = listOf("matchPage")

        /**
         * Does not call beginObject or endObject itself; the caller does that. Keys are matched by
         * name, so their order in the JSON does not matter. A missing "matchPage" key leaves
         * matchPage null, which the model accepts.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Data {
          var matchPage: LineUpQuery.MatchPage? = null

          // Runs until selectName returns a value outside the list's indices, which ends the read
          // of this object. If a listed key appears twice, the later value overwrites the earlier
          // one. The same loop shape is used in every fromJson here.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // nullable() returns null for a JSON null before obj() would try to open an object.
              0 -> matchPage = MatchPage.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return LineUpQuery.Data(
            matchPage = matchPage
          )
        }

        /**
         * Writes only the key and value pairs; the surrounding braces come from the caller, as in
         * fromJson. A null matchPage is written as an explicit JSON null rather than left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Data) {
          writer.name("matchPage")
          MatchPage.obj().nullable().toJson(writer, customScalarAdapters, value.matchPage)
        }
    }

    /**
     * Adapter for the match page, which holds one required match and the required list of
     * sub-pages.
     */
    object MatchPage : Adapter<LineUpQuery.MatchPage> {
        val RESPONSE_NAMES = listOf("match", "subPages")

        /**
         * Both keys are required: neither read is wrapped in nullable(), and the !! checks below
         * throw a NullPointerException if a key never appeared in the object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.MatchPage {
          var match: LineUpQuery.Match? = null
          var subPages: List<LineUpQuery.SubPage>? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> match = Match.obj().fromJson(reader, customScalarAdapters)
              // list() reads a JSON array and applies the SubPage adapter to each element. An
              // empty array gives an empty list, not null, so it passes the subPages!! check.
              1 -> subPages = SubPage.obj().list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Example: an object with "match" but no "subPages" key arrives here with subPages still
          // null, and construction fails at subPages!!.
          return LineUpQuery.MatchPage(
            match = match!!,
            subPages = subPages!!
          )
        }

        /**
         * Keys are always written in this fixed order, whatever order they were read in.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.MatchPage) {
          writer.name("match")
          Match.obj().toJson(writer, customScalarAdapters, value.match)
          writer.name("subPages")
          SubPage.obj().list().toJson(writer, customScalarAdapters, value.subPages)
        }
    }

    /**
     * Adapter for the match itself. The home and away teams are optional; the goal, substitution
     * and card lists are required.
     */
    object Match : Adapter<LineUpQuery.Match> {
        val RESPONSE_NAMES = listOf("home", "away", "goals", "substitutions", "cards")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Match {
          var home: LineUpQuery.Home? = null
          var away: LineUpQuery.Away? = null
          var goals: List<LineUpQuery.Goal>? = null
          var substitutions: List<LineUpQuery.Substitution>? = null
          var cards: List<LineUpQuery.Card>? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // home and away go through nullable(), so a JSON null is kept as null. The three
              // event lists below have no nullable(), so each must be present as an array, even
              // when it has no entries.
              0 -> home = Home.obj().nullable().fromJson(reader, customScalarAdapters)
              1 -> away = Away.obj().nullable().fromJson(reader, customScalarAdapters)
              2 -> goals = Goal.obj().list().fromJson(reader, customScalarAdapters)
              3 -> substitutions = Substitution.obj().list().fromJson(reader, customScalarAdapters)
              4 -> cards = Card.obj().list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Example: {"home":null,"away":null,"goals":[],"substitutions":[],"cards":[]} builds a
          // Match with no teams and three empty lists. Leaving out "cards" fails at cards!!.
          return LineUpQuery.Match(
            home = home,
            away = away,
            goals = goals!!,
            substitutions = substitutions!!,
            cards = cards!!
          )
        }

        /**
         * Writes null home or away teams as JSON null and writes each event list as an array,
         * using the same wrapper chains as fromJson so the output reads back the same way.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Match) {
          writer.name("home")
          Home.obj().nullable().toJson(writer, customScalarAdapters, value.home)
          writer.name("away")
          Away.obj().nullable().toJson(writer, customScalarAdapters, value.away)
          writer.name("goals")
          Goal.obj().list().toJson(writer, customScalarAdapters, value.goals)
          writer.name("substitutions")
          Substitution.obj().list().toJson(writer, customScalarAdapters, value.substitutions)
          writer.name("cards")
          Card.obj().list().toJson(writer, customScalarAdapters, value.cards)
        }
    }

    /**
     * Adapter for one sub-page entry, which pairs a sub-page type with its optional type-dependent
     * data.
     */
    object SubPage : Adapter<LineUpQuery.SubPage> {
        val RESPONSE_NAMES = listOf("matchSubPageType", "matchSubPageData")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.SubPage {
          var matchSubPageType: MatchSubPageType? = null
          var matchSubPageData: LineUpQuery.MatchSubPageData? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // No nullable() is applied here, and the !! below makes the type mandatory. How
              // unknown enum values are mapped is decided inside MatchSubPageType_ResponseAdapter.
              0 -> matchSubPageType = MatchSubPageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
              // obj(true) buffers the whole data object. MatchSubPageData first reads only
              // "__typename" and then rewinds to read the same object again, which an unbuffered
              // stream could not do.
              1 -> matchSubPageData = MatchSubPageData.obj(true).nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // matchSubPageData may be null, either from a JSON null or from a missing key; only
          // matchSubPageType is enforced.
          return LineUpQuery.SubPage(
            matchSubPageType = matchSubPageType!!,
            matchSubPageData = matchSubPageData
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.SubPage) {
          writer.name("matchSubPageType")
          MatchSubPageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchSubPageType)
          writer.name("matchSubPageData")
          // Uses the same obj(true).nullable() chain as fromJson so the written shape matches what
          // is read.
          MatchSubPageData.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchSubPageData)
        }
    }

    /**
     * Adapter for polymorphic sub-page data. Only the typename is always kept; the line-up fields
     * are read only when the typename matches MatchLineUp.
     */
    object MatchSubPageData : Adapter<LineUpQuery.MatchSubPageData> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * Reads in two passes. The first pass collects only "__typename" and passes over every
         * other key. If the typename matches, the second pass re-reads the same buffered object
         * through OnMatchLineUp. For any other typename, onMatchLineUp stays null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.MatchSubPageData {
          var onMatchLineUp: LineUpQuery.OnMatchLineUp? = null
          var __typename: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // The value is copied into a local val so that the null check below smart-casts it to a
          // non-null String for the calls that follow.
          val typename = __typename

          // Most adapters here fail through !! on a missing key. This one throws an
          // IllegalStateException with a message, because the type check below cannot be decided
          // without a typename.
          if (typename == null) {
            throw IllegalStateException("__typename was not found")
          }

          // Only a MatchLineUp carries the inline fragment; re-read the object for its fields
          if (possibleTypes("MatchLineUp").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            // Example: {"__typename":"MatchLineUp","homeLineUp":{...}} passes the check, so the
            // reader returns to the object's first key and OnMatchLineUp picks up homeLineUp. A
            // data object with any other typename skips this block.
            reader.rewind()
            onMatchLineUp = OnMatchLineUp.fromJson(reader, customScalarAdapters)
          }

          // onMatchLineUp is non-null exactly when the possibleTypes check passed, because
          // OnMatchLineUp.fromJson always returns an object.
          return LineUpQuery.MatchSubPageData(
            __typename = typename,
            onMatchLineUp = onMatchLineUp
          )
        }

        /**
         * Writes the typename and then, for a line-up, the line-up fields directly into the same
         * JSON object. This reverses the split made in fromJson, so no nested object is produced
         * for the inline fragment.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.MatchSubPageData) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          value.onMatchLineUp?.let {
            OnMatchLineUp.toJson(writer, customScalarAdapters, it)
          }
        }
    }

    /**
     * Adapter for the home line-up. It keeps the typename plus a line-up fragment parsed from the
     * same JSON object.
     */
    object HomeLineUp : Adapter<LineUpQuery.HomeLineUp> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * After collecting "__typename", it rewinds the reader and hands the whole object to the
         * fragment adapter, which reads its own keys. The typename loop itself passes over all
         * other keys. The parent must open this object with obj(true), as OnMatchLineUp does, or
         * rewind() has nothing buffered to return to.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.HomeLineUp {
          var __typename: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          reader.rewind()
          val lineUpFragment = LineUpFragmentImpl_ResponseAdapter.LineUpFragment.fromJson(reader, customScalarAdapters)

          // The typename is mandatory through !!, while the fragment is read whatever the
          // typename's value is.
          return LineUpQuery.HomeLineUp(
            __typename = __typename!!,
            lineUpFragment = lineUpFragment
          )
        }

        /**
         * The fragment adapter is called without obj(), so its pairs are written into the same
         * object as the typename rather than nested under a key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.HomeLineUp) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          LineUpFragmentImpl_ResponseAdapter.LineUpFragment.toJson(writer, customScalarAdapters, value.lineUpFragment)
        }
    }

    /**
     * Same two-pass scheme as HomeLineUp, for the away side. It is a separate adapter because it
     * builds the distinct AwayLineUp type.
     */
    object AwayLineUp : Adapter<LineUpQuery.AwayLineUp> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.AwayLineUp {
          var __typename: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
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
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          LineUpFragmentImpl_ResponseAdapter.LineUpFragment.toJson(writer, customScalarAdapters, value.lineUpFragment)
        }
    }

    /**
     * Reads the keys that exist only on a MatchLineUp. MatchSubPageData calls it right after a
     * rewind, so it starts at the first key of that object and ends at the same place the typename
     * pass did.
     */
    object OnMatchLineUp : Adapter<LineUpQuery.OnMatchLineUp> {
        val RESPONSE_NAMES = listOf("homeLineUp", "awayLineUp", "referees")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.OnMatchLineUp {
          var homeLineUp: LineUpQuery.HomeLineUp? = null
          var awayLineUp: LineUpQuery.AwayLineUp? = null
          var referees: LineUpQuery.Referees? = null

          // Labelled loop; break@loop exits the loop just as the plain break does in the other
          // adapters.
          loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj(true) buffers each line-up object because HomeLineUp and AwayLineUp rewind to
              // read it twice. nullable() lets either side be a JSON null.
              0 -> homeLineUp = HomeLineUp.obj(true).nullable().fromJson(reader, customScalarAdapters)
              1 -> awayLineUp = AwayLineUp.obj(true).nullable().fromJson(reader, customScalarAdapters)
              // Referees does not rewind, so plain obj() is enough. All three keys are optional
              // here and stay null when absent.
              2 -> referees = Referees.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }

          // No !! checks are applied: an object with none of the three keys yields an
          // OnMatchLineUp with every field null.
          return LineUpQuery.OnMatchLineUp(
            homeLineUp = homeLineUp,
            awayLineUp = awayLineUp,
            referees = referees
          )
        }

        /**
         * The wrapper chains match fromJson one for one so that written line-ups can be read back.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.OnMatchLineUp) {
          writer.name("homeLineUp")
          HomeLineUp.obj(true).nullable().toJson(writer, customScalarAdapters, value.homeLineUp)
          writer.name("awayLineUp")
          AwayLineUp.obj(true).nullable().toJson(writer, customScalarAdapters, value.awayLineUp)
          writer.name("referees")
          Referees.obj().nullable().toJson(writer, customScalarAdapters, value.referees)
        }
    }

    /**
     * Adapter for the match officials. Three names are required strings and three are optional.
     */
    object Referees : Adapter<LineUpQuery.Referees> {
        val RESPONSE_NAMES = listOf("matchOfficial", "lineman1", "lineman2", "fourthOfficial", "varOfficial", "varAssistant")

        /**
         * Example: {"matchOfficial":"A","lineman1":"B","lineman2":"C"} yields Referees with
         * fourthOfficial, varOfficial and varAssistant all null. Dropping "lineman2" fails at
         * lineman2!! in the constructor call below.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Referees {
          var matchOfficial: String? = null
          var lineman1: String? = null
          var lineman2: String? = null
          var fourthOfficial: String? = null
          var varOfficial: String? = null
          var varAssistant: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> matchOfficial = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> lineman1 = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> lineman2 = StringAdapter.fromJson(reader, customScalarAdapters)
              // NullableStringAdapter accepts a JSON null for the three optional officials; the
              // first three keys use StringAdapter and the !! checks.
              3 -> fourthOfficial = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              4 -> varOfficial = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              5 -> varAssistant = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return LineUpQuery.Referees(
            matchOfficial = matchOfficial!!,
            lineman1 = lineman1!!,
            lineman2 = lineman2!!,
            fourthOfficial = fourthOfficial,
            varOfficial = varOfficial,
            varAssistant = varAssistant
          )
        }

        /**
         * Optional officials are written as explicit nulls, so every key is always present in the
         * output.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Referees) {
          writer.name("matchOfficial")
          StringAdapter.toJson(writer, customScalarAdapters, value.matchOfficial)
          writer.name("lineman1")
          StringAdapter.toJson(writer, customScalarAdapters, value.lineman1)
          writer.name("lineman2")
          StringAdapter.toJson(writer, customScalarAdapters, value.lineman2)
          writer.name("fourthOfficial")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.fourthOfficial)
          writer.name("varOfficial")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.varOfficial)
          writer.name("varAssistant")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.varAssistant)
        }
    }

    /**
     * Adapter for one goal event. All four keys are required, and minute is kept as a string
     * rather than a number.
     */
    object Goal : Adapter<LineUpQuery.Goal> {
        val RESPONSE_NAMES = listOf("team", "player", "minute", "goalType")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Goal {
          var team: LineUpQuery.Team? = null
          var player: LineUpQuery.Player? = null
          var minute: String? = null
          var goalType: GoalType? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> team = Team.obj().fromJson(reader, customScalarAdapters)
              // obj(true) buffers the player object because Player rewinds to hand it to the
              // player fragment adapter. There is no nullable(), so a JSON null player is not
              // accepted.
              1 -> player = Player.obj(true).fromJson(reader, customScalarAdapters)
              2 -> minute = StringAdapter.fromJson(reader, customScalarAdapters)
              // The goal type enum is read without nullable() and must be present, as the
              // goalType!! check requires.
              3 -> goalType = GoalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Any of the four keys missing from the goal object makes the matching !! throw, so a
          // goal is only built when it is complete.
          return LineUpQuery.Goal(
            team = team!!,
            player = player!!,
            minute = minute!!,
            goalType = goalType!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Goal) {
          writer.name("team")
          Team.obj().toJson(writer, customScalarAdapters, value.team)
          writer.name("player")
          Player.obj(true).toJson(writer, customScalarAdapters, value.player)
          writer.name("minute")
          StringAdapter.toJson(writer, customScalarAdapters, value.minute)
          writer.name("goalType")
          GoalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.goalType)
        }
    }

    /**
     * Same shape as Goal, but the team and player are typed as Team2 and Player1. Its key order
     * differs from Goal's, which does not matter because keys are matched by name.
     */
    object Card : Adapter<LineUpQuery.Card> {
        val RESPONSE_NAMES = listOf("minute", "cardType", "team", "player")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Card {
          var minute: String? = null
          var cardType: CardType? = null
          var team: LineUpQuery.Team2? = null
          var player: LineUpQuery.Player1? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> minute = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> cardType = CardType_ResponseAdapter.fromJson(reader, customScalarAdapters)
              2 -> team = Team2.obj().fromJson(reader, customScalarAdapters)
              // obj(true) is needed because Player1 rewinds to read the same object through the
              // player fragment adapter.
              3 -> player = Player1.obj(true).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return LineUpQuery.Card(
            minute = minute!!,
            cardType = cardType!!,
            team = team!!,
            player = player!!
          )
        }

        /**
         * Keys are written in RESPONSE_NAMES order, with the player object buffered the same way
         * as when it was read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Card) {
          writer.name("minute")
          StringAdapter.toJson(writer, customScalarAdapters, value.minute)
          writer.name("cardType")
          CardType_ResponseAdapter.toJson(writer, customScalarAdapters, value.cardType)
          writer.name("team")
          Team2.obj().toJson(writer, customScalarAdapters, value.team)
          writer.name("player")
          Player1.obj(true).toJson(writer, customScalarAdapters, value.player)
        }
    }

    /**
     * Adapter for one substitution. The minute is read twice, as the "minute" string and as the
     * "minuteNumber" integer, and both are required.
     */
    object Substitution : Adapter<LineUpQuery.Substitution> {
        val RESPONSE_NAMES = listOf("minute", "minuteNumber", "team", "subOn", "subOff")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Substitution {
          var minute: String? = null
          var minuteNumber: Int? = null
          var team: LineUpQuery.Team1? = null
          var subOn: LineUpQuery.SubOn? = null
          var subOff: LineUpQuery.SubOff? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> minute = StringAdapter.fromJson(reader, customScalarAdapters)
              // IntAdapter reads the value as an Int. A missing key is caught by minuteNumber!!
              // below.
              1 -> minuteNumber = IntAdapter.fromJson(reader, customScalarAdapters)
              2 -> team = Team1.obj().fromJson(reader, customScalarAdapters)
              // Both subOn and subOff rewind to read the player fragment, hence obj(true) on each.
              3 -> subOn = SubOn.obj(true).fromJson(reader, customScalarAdapters)
              4 -> subOff = SubOff.obj(true).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // All five keys are required, so a substitution object without either player fails here.
          return LineUpQuery.Substitution(
            minute = minute!!,
            minuteNumber = minuteNumber!!,
            team = team!!,
            subOn = subOn!!,
            subOff = subOff!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Substitution) {
          writer.name("minute")
          StringAdapter.toJson(writer, customScalarAdapters, value.minute)
          writer.name("minuteNumber")
          IntAdapter.toJson(writer, customScalarAdapters, value.minuteNumber)
          writer.name("team")
          Team1.obj().toJson(writer, customScalarAdapters, value.team)
          writer.name("subOn")
          SubOn.obj(true).toJson(writer, customScalarAdapters, value.subOn)
          writer.name("subOff")
          SubOff.obj(true).toJson(writer, customScalarAdapters, value.subOff)
        }
    }

    /**
     * Adapter for the home team. All six keys are required, including the nested logo object;
     * ownTeam is read as a JSON boolean.
     */
    object Home : Adapter<LineUpQuery.Home> {
        val RESPONSE_NAMES = listOf("name", "nameMedium", "nameShort", "ownTeam", "teamId", "logo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Home {
          var name: String? = null
          var nameMedium: String? = null
          var nameShort: String? = null
          var ownTeam: Boolean? = null
          var teamId: String? = null
          var logo: LineUpQuery.Logo? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
              3 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
              4 -> teamId = StringAdapter.fromJson(reader, customScalarAdapters)
              // Logo, Logo1 and Logo2 read the same single key but are separate adapters because
              // each builds its own model class.
              5 -> logo = Logo.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Example: a home object lacking "logo" reaches here with logo null and fails at logo!!,
          // even though the team may be null as a whole one level up.
          return LineUpQuery.Home(
            name = name!!,
            nameMedium = nameMedium!!,
            nameShort = nameShort!!,
            ownTeam = ownTeam!!,
            teamId = teamId!!,
            logo = logo!!
          )
        }

        /**
         * Field order in the output follows RESPONSE_NAMES, with the logo written as a nested
         * object through obj().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Home) {
          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)
          writer.name("nameMedium")
          StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
          writer.name("nameShort")
          StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
          writer.name("ownTeam")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
          writer.name("teamId")
          StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
          writer.name("logo")
          Logo.obj().toJson(writer, customScalarAdapters, value.logo)
        }
    }

    /**
     * Adapter for the player coming on. It uses the same typename-then-rewind scheme as Player, so
     * Substitution must open it with obj(true).
     */
    object SubOn : Adapter<LineUpQuery.SubOn> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.SubOn {
          var __typename: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Returns to the start of the buffered player object so the fragment adapter can read
          // every key, including those the loop above passed over.
          reader.rewind()
          val playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader, customScalarAdapters)

          return LineUpQuery.SubOn(
            __typename = __typename!!,
            playerFragment = playerFragment
          )
        }

        /**
         * The fragment's pairs are written into the same object as "__typename".
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.SubOn) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters, value.playerFragment)
        }
    }

    /**
     * Adapter for the player going off, with the same two-pass read as SubOn.
     */
    object SubOff : Adapter<LineUpQuery.SubOff> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.SubOff {
          var __typename: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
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
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters, value.playerFragment)
        }
    }

    /**
     * Adapter for the team of a goal. It has the same six required keys as Home, listed in a
     * different order, and carries a Logo2.
     */
    object Team : Adapter<LineUpQuery.Team> {
        val RESPONSE_NAMES = listOf("teamId", "name", "nameMedium", "nameShort", "logo", "ownTeam")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Team {
          var teamId: String? = null
          var name: String? = null
          var nameMedium: String? = null
          var nameShort: String? = null
          var logo: LineUpQuery.Logo2? = null
          var ownTeam: Boolean? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> teamId = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
              3 -> nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
              // Logo2 is read with plain obj() because it does not rewind.
              4 -> logo = Logo2.obj().fromJson(reader, customScalarAdapters)
              5 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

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
     * Adapter for the team of a substitution. It needs only the team id and name, and both are
     * required.
     */
    object Team1 : Adapter<LineUpQuery.Team1> {
        val RESPONSE_NAMES = listOf("teamId", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Team1 {
          var teamId: String? = null
          var name: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> teamId = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return LineUpQuery.Team1(
            teamId = teamId!!,
            name = name!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Team1) {
          writer.name("teamId")
          StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Adapter for the team of a card. It has the same keys as Team1 but builds the separate Team2
     * type.
     */
    object Team2 : Adapter<LineUpQuery.Team2> {
        val RESPONSE_NAMES = listOf("teamId", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Team2 {
          var teamId: String? = null
          var name: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> teamId = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return LineUpQuery.Team2(
            teamId = teamId!!,
            name = name!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Team2) {
          writer.name("teamId")
          StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Adapter for the goal scorer. It keeps the typename and a player fragment read from the same
     * buffered object.
     */
    object Player : Adapter<LineUpQuery.Player> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Player {
          var __typename: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Valid only because Goal opened this object with obj(true); without buffering, the keys
          // already passed could not be read again.
          reader.rewind()
          val playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader, customScalarAdapters)

          return LineUpQuery.Player(
            __typename = __typename!!,
            playerFragment = playerFragment
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Player) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters, value.playerFragment)
        }
    }

    /**
     * Adapter for the carded player. It uses the same two-pass read as Player, and Card supplies
     * the buffered object.
     */
    object Player1 : Adapter<LineUpQuery.Player1> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Player1 {
          var __typename: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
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
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters, value.playerFragment)
        }
    }

    /**
     * Adapter for the away team. It is identical in keys and rules to Home but builds Away with a
     * Logo1.
     */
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
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
              3 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
              4 -> teamId = StringAdapter.fromJson(reader, customScalarAdapters)
              5 -> logo = Logo1.obj().fromJson(reader, customScalarAdapters)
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
          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)
          writer.name("nameMedium")
          StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
          writer.name("nameShort")
          StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
          writer.name("ownTeam")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
          writer.name("teamId")
          StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
          writer.name("logo")
          Logo1.obj().toJson(writer, customScalarAdapters, value.logo)
        }
    }

    /**
     * Adapter for the home team's logo, which holds a single required "url".
     */
    object Logo : Adapter<LineUpQuery.Logo> {
        val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Logo {
          var url: Any? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // AnyAdapter keeps the value in whatever form the JSON holds it instead of decoding
              // it as a specific scalar type.
              0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // A missing url, or one read as null, fails at url!!.
          return LineUpQuery.Logo(
            url = url!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Logo) {
          writer.name("url")
          AnyAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Same single-key read as Logo, for the away team's logo.
     */
    object Logo1 : Adapter<LineUpQuery.Logo1> {
        val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Logo1 {
          var url: Any? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return LineUpQuery.Logo1(
            url = url!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Logo1) {
          writer.name("url")
          AnyAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Same single-key read as Logo, for the logo of a goal's team.
     */
    object Logo2 : Adapter<LineUpQuery.Logo2> {
        val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Logo2 {
          var url: Any? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return LineUpQuery.Logo2(
            url = url!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Logo2) {
          writer.name("url")
          AnyAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }
}

/*
 * Converts the JSON response of MatchStatisticsQuery into its Kotlin model tree and back. There is
 * one Adapter object plus one build and one write function per level: Data, MatchPage, Match with
 * Away and Home, the SubPage list, MatchSubPageData, OnSoccerMatchPageStatistics, and the home and
 * away team statistics. Reading flows downward: each fromJson takes the first selector, and its
 * build function collects fields into nullable locals, then asserts the required ones. Objects
 * that carry a fragment or a type condition first read __typename, then rewind the same object and
 * read it again through another adapter. Writing flows the same way, but each toJson emits only
 * the first field name and its write function emits that field's value and every later name and
 * value.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.MatchStatisticsQuery
import de.dradatec.miasanmia.fanapp.fragment.SoccerTeamFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.adapter.MatchSubPageType_ResponseAdapter

// Each adapter's fromJson reads the first field selector and hands over to a build function,
// which keeps reading fields until the selector no longer matches one of RESPONSE_NAMES.
@Suppress("LocalVariableName", "MaxLineLength")
object MatchStatisticsQuery_ResponseAdapter {
    /**
     * Root adapter for the response; its single selector, index 0, maps to matchPage.
     */
    object Data : Adapter<MatchStatisticsQuery.Data> {
        /**
         * The index of each name here is the selector value that buildData's when branches on, so
         * order and branches must change together.
         */
        val RESPONSE_NAMES: List<String> = listOf("matchPage")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchStatisticsQuery.Data = buildData(
            reader = reader,
            customScalarAdapters = customScalarAdapters,
            selector = reader.selectName(RESPONSE_NAMES),
        )
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchStatisticsQuery.Data) {
            // write emits only the value, so this name must come first or the object would hold a
            // bare value.
            writer.name("matchPage"); write(writer, customScalarAdapters, value)
        }
    }

    /**
     * Shadowing the parameter with a var lets the loop advance the selector after each field. A
     * repeated matchPage key simply overwrites the earlier value.
     */
    internal fun buildData(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
        selector: Int,
    ): MatchStatisticsQuery.Data {
        var selector = selector
        // Stays null if the key is absent or the JSON value is null; Data accepts a null
        // matchPage.
        var matchPage: MatchStatisticsQuery.MatchPage? = null
        while (true) {
            when (selector) {
                // obj() makes the adapter open and close a JSON object around MatchPage, and
                // nullable() turns a JSON null into a Kotlin null.
                0 -> matchPage = MatchPage.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
            // The next key is looked up in this same list; any index without a branch above ends
            // the loop.
            selector = reader.selectName(Data.RESPONSE_NAMES)
        }
        return MatchStatisticsQuery.Data(
          matchPage = matchPage,
        )
    }

    /**
     * Writes only the matchPage value; the caller, Data.toJson, has already written its name.
     */
    internal fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchStatisticsQuery.Data,
    ) {
        MatchPage.obj().nullable().toJson(writer, customScalarAdapters, value.matchPage)
    }

    /**
     * Adapter for the page object, selectors 0 for match and 1 for subPages.
     */
    object MatchPage : Adapter<MatchStatisticsQuery.MatchPage> {
        val RESPONSE_NAMES: List<String> = listOf("match", "subPages")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchStatisticsQuery.MatchPage = buildMatchPage(
            reader = reader,
            customScalarAdapters = customScalarAdapters,
            selector = reader.selectName(RESPONSE_NAMES),
        )
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchStatisticsQuery.MatchPage) {
            // Writing "match" here pairs with the write function below, which starts with the
            // match value and then names subPages itself.
            writer.name("match"); write(writer, customScalarAdapters, value)
        }
    }

    /**
     * Both fields are read in whatever order the keys arrive, since each selector only sets its
     * own local.
     */
    internal fun buildMatchPage(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
        selector: Int,
    ): MatchStatisticsQuery.MatchPage {
        var selector = selector
        var match: MatchStatisticsQuery.Match? = null
        var subPages: List<MatchStatisticsQuery.SubPage>? = null
        while (true) {
            when (selector) {
                // match is not wrapped in nullable(), so a JSON null here is not accepted as null.
                0 -> match = Match.obj().fromJson(reader, customScalarAdapters)
                // list() reads a JSON array and decodes each element with the SubPage object
                // adapter; an empty array gives an empty list.
                1 -> subPages = SubPage.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
            selector = reader.selectName(MatchPage.RESPONSE_NAMES)
        }
        // Both fields are required: if either key was missing the !! throws a NullPointerException
        // and the whole page fails to parse.
        return MatchStatisticsQuery.MatchPage(
          match = match!!,
          subPages = subPages!!,
        )
    }

    /**
     * Emits the match value, then the subPages name and array, in the order MatchPage.toJson
     * expects.
     */
    internal fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchStatisticsQuery.MatchPage,
    ) {
        Match.obj().toJson(writer, customScalarAdapters, value.match); writer.name("subPages"); SubPage.obj().list().toJson(writer, customScalarAdapters, value.subPages)
    }

    /**
     * Adapter for the match object, with away at selector 0 and home at selector 1.
     */
    object Match : Adapter<MatchStatisticsQuery.Match> {
        val RESPONSE_NAMES: List<String> = listOf("away", "home")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchStatisticsQuery.Match = buildMatch(
            reader = reader,
            customScalarAdapters = customScalarAdapters,
            selector = reader.selectName(RESPONSE_NAMES),
        )
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchStatisticsQuery.Match) {
            // Only "away" is named here; "home" is named inside write between the two values.
            writer.name("away"); write(writer, customScalarAdapters, value)
        }
    }

    /**
     * Both teams are optional, so a response missing one side still yields a Match with null for
     * it.
     */
    internal fun buildMatch(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
        selector: Int,
    ): MatchStatisticsQuery.Match {
        var selector = selector
        var away: MatchStatisticsQuery.Away? = null
        var home: MatchStatisticsQuery.Home? = null
        while (true) {
            when (selector) {
                // obj(true) buffers the whole team object so that buildAway can rewind and read it
                // a second time; nullable() lets a JSON null become a null away.
                0 -> away = Away.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> home = Home.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
            selector = reader.selectName(Match.RESPONSE_NAMES)
        }
        return MatchStatisticsQuery.Match(
          away = away,
          home = home,
        )
    }

    /**
     * Writes away, names home, then writes home; a null team is written as JSON null.
     */
    internal fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchStatisticsQuery.Match,
    ) {
        Away.obj(true).nullable().toJson(writer, customScalarAdapters, value.away); writer.name("home"); Home.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
    }

    /**
     * Adapter for the away team object: only __typename is read directly, the rest comes from
     * SoccerTeamFragment.
     */
    object Away : Adapter<MatchStatisticsQuery.Away> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchStatisticsQuery.Away = buildAway(
            reader = reader,
            customScalarAdapters = customScalarAdapters,
            selector = reader.selectName(RESPONSE_NAMES),
        )
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchStatisticsQuery.Away) {
            writer.name("__typename"); write(writer, customScalarAdapters, value)
        }
    }

    /**
     * Reads __typename, rewinds, then hands the same object to SoccerTeamFragment, so the team
     * fields live in the fragment model rather than in Away.
     */
    internal fun buildAway(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
        selector: Int,
    ): MatchStatisticsQuery.Away {
        var selector = selector
        var typename: kotlin.String? = null
        while (true) {
            when (selector) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
            selector = reader.selectName(Away.RESPONSE_NAMES)
        }
        // The fragment fields are read again from the start of the same object.
        reader.rewind()
        // Reads the object from its start again, so it sees __typename and the team fields
        // together.
        val soccerTeamFragment = SoccerTeamFragmentImpl_ResponseAdapter.SoccerTeamFragment.fromJson(reader, customScalarAdapters)
        // Checked only after the fragment is read; a missing __typename throws a
        // NullPointerException here.
        val __typename = typename!!
        return MatchStatisticsQuery.Away(
          __typename = __typename,
          soccerTeamFragment = soccerTeamFragment,
        )
    }

    /**
     * Writes the __typename value after the name from Away.toJson, then lets the fragment adapter
     * add its own names and values into the same open object.
     */
    internal fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchStatisticsQuery.Away,
    ) {
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SoccerTeamFragmentImpl_ResponseAdapter.SoccerTeamFragment.toJson(writer, customScalarAdapters, value.soccerTeamFragment)
    }

    /**
     * Same layout as Away, for the home team object.
     */
    object Home : Adapter<MatchStatisticsQuery.Home> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchStatisticsQuery.Home = buildHome(
            reader = reader,
            customScalarAdapters = customScalarAdapters,
            selector = reader.selectName(RESPONSE_NAMES),
        )
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchStatisticsQuery.Home) {
            writer.name("__typename"); write(writer, customScalarAdapters, value)
        }
    }

    /**
     * Mirrors buildAway: __typename first, then a rewind so SoccerTeamFragment reads the full
     * object.
     */
    internal fun buildHome(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
        selector: Int,
    ): MatchStatisticsQuery.Home {
        var selector = selector
        var typename: kotlin.String? = null
        while (true) {
            when (selector) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
            selector = reader.selectName(Home.RESPONSE_NAMES)
        }
        // Depends on Home.obj(true) in buildMatch having buffered this object; without buffering,
        // the reader could not return to its start.
        reader.rewind()
        val soccerTeamFragment = SoccerTeamFragmentImpl_ResponseAdapter.SoccerTeamFragment.fromJson(reader, customScalarAdapters)
        val __typename = typename!!
        return MatchStatisticsQuery.Home(
          __typename = __typename,
          soccerTeamFragment = soccerTeamFragment,
        )
    }

    /**
     * Fragment fields are appended to the same object right after __typename.
     */
    internal fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchStatisticsQuery.Home,
    ) {
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SoccerTeamFragmentImpl_ResponseAdapter.SoccerTeamFragment.toJson(writer, customScalarAdapters, value.soccerTeamFragment)
    }

    /**
     * Adapter for each list element, with selectors 0 for matchSubPageType and 1 for
     * matchSubPageData.
     */
    object SubPage : Adapter<MatchStatisticsQuery.SubPage> {
        val RESPONSE_NAMES: List<String> = listOf("matchSubPageType", "matchSubPageData")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchStatisticsQuery.SubPage = buildSubPage(
            reader = reader,
            customScalarAdapters = customScalarAdapters,
            selector = reader.selectName(RESPONSE_NAMES),
        )
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchStatisticsQuery.SubPage) {
            // The write function continues from this name with the type value and then names
            // matchSubPageData itself.
            writer.name("matchSubPageType"); write(writer, customScalarAdapters, value)
        }
    }

    /**
     * One call builds one element of the subPages array.
     */
    internal fun buildSubPage(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
        selector: Int,
    ): MatchStatisticsQuery.SubPage {
        var selector = selector
        var matchSubPageType: MatchSubPageType? = null
        var matchSubPageData: MatchStatisticsQuery.MatchSubPageData? = null
        while (true) {
            when (selector) {
                // The enum value is decoded by MatchSubPageType_ResponseAdapter; it is required
                // and must not be JSON null.
                0 -> matchSubPageType = MatchSubPageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                // Buffered with obj(true) because buildMatchSubPageData rewinds when the type
                // condition matches; a JSON null gives null data.
                1 -> matchSubPageData = MatchSubPageData.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
            selector = reader.selectName(SubPage.RESPONSE_NAMES)
        }
        // Only the type is asserted; data may be null for any sub page.
        return MatchStatisticsQuery.SubPage(
          matchSubPageType = matchSubPageType!!,
          matchSubPageData = matchSubPageData,
        )
    }

    /**
     * Order matters: type value, then the matchSubPageData name, then its value or JSON null.
     */
    internal fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchStatisticsQuery.SubPage,
    ) {
        MatchSubPageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchSubPageType); writer.name("matchSubPageData"); MatchSubPageData.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchSubPageData)
    }

    /**
     * Adapter for the polymorphic sub page payload: __typename decides whether the statistics
     * fields are read.
     */
    object MatchSubPageData : Adapter<MatchStatisticsQuery.MatchSubPageData> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchStatisticsQuery.MatchSubPageData = buildMatchSubPageData(
            reader = reader,
            customScalarAdapters = customScalarAdapters,
            selector = reader.selectName(RESPONSE_NAMES),
        )
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchStatisticsQuery.MatchSubPageData) {
            writer.name("__typename"); write(writer, customScalarAdapters, value)
        }
    }

    /**
     * Collects __typename, then reads a second pass over the object only for matching types.
     */
    internal fun buildMatchSubPageData(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
        selector: Int,
    ): MatchStatisticsQuery.MatchSubPageData {
        var selector = selector
        var typename: kotlin.String? = null
        while (true) {
            when (selector) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
            selector = reader.selectName(MatchSubPageData.RESPONSE_NAMES)
        }
        // Unlike the other build functions, a missing __typename raises an IllegalStateException
        // with a message instead of a NullPointerException.
        val __typename = typename ?: throw IllegalStateException("__typename was not found")
        // The statistics fields are only read when the concrete type is SoccerMatchPageStatistics.
        val onSoccerMatchPageStatistics = run {
            // evaluate is true when __typename is among the listed possible types. For example,
            // "SoccerMatchPageStatistics" leads to the rewind and the statistics read, while any
            // other name takes the else branch.
            if (possibleTypes("SoccerMatchPageStatistics").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                OnSoccerMatchPageStatistics.fromJson(reader, customScalarAdapters)
            } else {
                // For a non-matching type the remaining fields of the object are not decoded, and
                // onSoccerMatchPageStatistics is null.
                null
            }
        }
        return MatchStatisticsQuery.MatchSubPageData(
          __typename = __typename,
          onSoccerMatchPageStatistics = onSoccerMatchPageStatistics,
        )
    }

    /**
     * Writes __typename, and the statistics fields only when they are present, so a non-matching
     * sub page is written with just its type name.
     */
    internal fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchStatisticsQuery.MatchSubPageData,
    ) {
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.onSoccerMatchPageStatistics != null) {
            OnSoccerMatchPageStatistics.toJson(writer, customScalarAdapters, value.onSoccerMatchPageStatistics)
        }
    }

    /**
     * Adapter for the statistics fields read under the SoccerMatchPageStatistics type condition:
     * homeTeamStatistics at 0, awayTeamStatistics at 1.
     */
    object OnSoccerMatchPageStatistics : Adapter<MatchStatisticsQuery.OnSoccerMatchPageStatistics> {
        val RESPONSE_NAMES: List<String> = listOf("homeTeamStatistics", "awayTeamStatistics")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchStatisticsQuery.OnSoccerMatchPageStatistics = buildOnSoccerMatchPageStatistics(
            reader = reader,
            customScalarAdapters = customScalarAdapters,
            selector = reader.selectName(RESPONSE_NAMES),
        )
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchStatisticsQuery.OnSoccerMatchPageStatistics) {
            // The write function carries on from this name with home's value, then names
            // awayTeamStatistics.
            writer.name("homeTeamStatistics"); write(writer, customScalarAdapters, value)
        }
    }

    /**
     * Runs on the rewound MatchSubPageData object, so __typename is skipped here as it is not in
     * this RESPONSE_NAMES.
     */
    internal fun buildOnSoccerMatchPageStatistics(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
        selector: Int,
    ): MatchStatisticsQuery.OnSoccerMatchPageStatistics {
        var selector = selector
        var homeTeamStatistics: MatchStatisticsQuery.HomeTeamStatistics? = null
        var awayTeamStatistics: MatchStatisticsQuery.AwayTeamStatistics? = null
        while (true) {
            when (selector) {
                // Buffered because buildHomeTeamStatistics rewinds; not nullable, so both sides
                // must be JSON objects.
                0 -> homeTeamStatistics = HomeTeamStatistics.obj(true).fromJson(reader, customScalarAdapters)
                1 -> awayTeamStatistics = AwayTeamStatistics.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
            selector = reader.selectName(OnSoccerMatchPageStatistics.RESPONSE_NAMES)
        }
        // Both statistics are required; a matching type without either key throws a
        // NullPointerException.
        return MatchStatisticsQuery.OnSoccerMatchPageStatistics(
          homeTeamStatistics = homeTeamStatistics!!,
          awayTeamStatistics = awayTeamStatistics!!,
        )
    }

    /**
     * Writes home's value, the awayTeamStatistics name, then away's value into the already open
     * object.
     */
    internal fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchStatisticsQuery.OnSoccerMatchPageStatistics,
    ) {
        HomeTeamStatistics.obj(true).toJson(writer, customScalarAdapters, value.homeTeamStatistics); writer.name("awayTeamStatistics"); AwayTeamStatistics.obj(true).toJson(writer, customScalarAdapters, value.awayTeamStatistics)
    }

    /**
     * Adapter for the home side's statistics; only __typename is read here, the figures come from
     * TeamStatisticsFragment.
     */
    object HomeTeamStatistics : Adapter<MatchStatisticsQuery.HomeTeamStatistics> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchStatisticsQuery.HomeTeamStatistics = buildHomeTeamStatistics(
            reader = reader,
            customScalarAdapters = customScalarAdapters,
            selector = reader.selectName(RESPONSE_NAMES),
        )
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchStatisticsQuery.HomeTeamStatistics) {
            writer.name("__typename"); write(writer, customScalarAdapters, value)
        }
    }

    /**
     * Same two-pass pattern as buildAway: __typename first, then a rewind into
     * TeamStatisticsFragment.
     */
    internal fun buildHomeTeamStatistics(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
        selector: Int,
    ): MatchStatisticsQuery.HomeTeamStatistics {
        var selector = selector
        var typename: kotlin.String? = null
        while (true) {
            when (selector) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
            selector = reader.selectName(HomeTeamStatistics.RESPONSE_NAMES)
        }
        // Relies on HomeTeamStatistics.obj(true) having buffered the object; the fragment reads it
        // again from the start.
        reader.rewind()
        val teamStatisticsFragment = TeamStatisticsFragmentImpl_ResponseAdapter.TeamStatisticsFragment.fromJson(reader, customScalarAdapters)
        // Asserted after the fragment read; absence gives a NullPointerException.
        val __typename = typename!!
        return MatchStatisticsQuery.HomeTeamStatistics(
          __typename = __typename,
          teamStatisticsFragment = teamStatisticsFragment,
        )
    }

    /**
     * Fragment names and values follow __typename inside the same object.
     */
    internal fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchStatisticsQuery.HomeTeamStatistics,
    ) {
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TeamStatisticsFragmentImpl_ResponseAdapter.TeamStatisticsFragment.toJson(writer, customScalarAdapters, value.teamStatisticsFragment)
    }

    /**
     * Same layout as HomeTeamStatistics, for the away side's statistics.
     */
    object AwayTeamStatistics : Adapter<MatchStatisticsQuery.AwayTeamStatistics> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchStatisticsQuery.AwayTeamStatistics = buildAwayTeamStatistics(
            reader = reader,
            customScalarAdapters = customScalarAdapters,
            selector = reader.selectName(RESPONSE_NAMES),
        )
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchStatisticsQuery.AwayTeamStatistics) {
            writer.name("__typename"); write(writer, customScalarAdapters, value)
        }
    }

    /**
     * Reads __typename, then rewinds so TeamStatisticsFragment sees the whole away statistics
     * object.
     */
    internal fun buildAwayTeamStatistics(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
        selector: Int,
    ): MatchStatisticsQuery.AwayTeamStatistics {
        var selector = selector
        var typename: kotlin.String? = null
        while (true) {
            when (selector) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
            selector = reader.selectName(AwayTeamStatistics.RESPONSE_NAMES)
        }
        // Possible only because AwayTeamStatistics.obj(true) buffered this object in
        // buildOnSoccerMatchPageStatistics.
        reader.rewind()
        val teamStatisticsFragment = TeamStatisticsFragmentImpl_ResponseAdapter.TeamStatisticsFragment.fromJson(reader, customScalarAdapters)
        val __typename = typename!!
        return MatchStatisticsQuery.AwayTeamStatistics(
          __typename = __typename,
          teamStatisticsFragment = teamStatisticsFragment,
        )
    }

    /**
     * Emits __typename after the name written by toJson, then the fragment's fields into the same
     * object.
     */
    internal fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchStatisticsQuery.AwayTeamStatistics,
    ) {
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TeamStatisticsFragmentImpl_ResponseAdapter.TeamStatisticsFragment.toJson(writer, customScalarAdapters, value.teamStatisticsFragment)
    }
}

/*
 * Converts the JSON response of the next-match query into NextMatchInformationQuery model objects,
 * and writes those objects back to JSON. The Data adapter reads the top-level object,
 * StadiumAppNextMatchInformation reads the content mode plus a match and a teaser, and Match reads
 * its id, stadium, kickoff, selected data and both teams. Each fromJson reads fields by index
 * until the name loop breaks, then builds the model, using !! for required fields. MatchTeaser,
 * SelectedData, Home and Away first read __typename, then rewind the reader so a fragment adapter
 * can read the same object again. Because of that rewind, each caller wraps these four adapters
 * with obj(true).
 */
package de.dradatec.miasanmia.widgets.adapter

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

import de.dradatec.miasanmia.type.StadiumAppContentMode
import de.dradatec.miasanmia.type.adapter.StadiumAppContentMode_ResponseAdapter
import de.dradatec.miasanmia.widgets.NextMatchInformationQuery
import de.dradatec.miasanmia.widgets.fragment.ArenaTeamImpl_ResponseAdapter
import de.dradatec.miasanmia.widgets.fragment.ArenaTeaserImpl_ResponseAdapter
import de.dradatec.miasanmia.widgets.fragment.SelectedDataMatchImpl_ResponseAdapter

/**
 * Every nested adapter is a stateless object, so one instance can serve any number of reads and
 * writes at the same time.
 */
object NextMatchInformationQuery_ResponseAdapter {


    object Data : Adapter<NextMatchInformationQuery.Data> {
        /**
         * The position of each name in this list is the index that selectName returns, so the when
         * branches below must keep the same order.
         */
        val RESPONSE_NAMES: List<String> = listOf( "stadiumAppNextMatchInformation" )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextMatchInformationQuery.Data {
            var stadiumAppNextMatchInformation: NextMatchInformationQuery.StadiumAppNextMatchInformation? = null
            // Fields may arrive in any order; the loop stops at the first result that is not a
            // listed index.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a Kotlin null without calling the inner
                    // adapter, and obj() handles the braces of the nested object.
                    0 -> stadiumAppNextMatchInformation = StadiumAppNextMatchInformation.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the field never appears in the JSON, the property stays null instead of failing,
            // because its type is nullable.
            return NextMatchInformationQuery.Data(
                stadiumAppNextMatchInformation = stadiumAppNextMatchInformation
            )
        }

        /**
         * This writes only the name and value pairs; the caller opens and closes the surrounding
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextMatchInformationQuery.Data) {
            writer.name("stadiumAppNextMatchInformation")
            StadiumAppNextMatchInformation.obj().nullable().toJson(writer, customScalarAdapters, value.stadiumAppNextMatchInformation)
        }
    }

    object StadiumAppNextMatchInformation : Adapter<NextMatchInformationQuery.StadiumAppNextMatchInformation> {
        /**
         * The indexes are appContentMode = 0, match = 1 and matchTeaser = 2, and they match the
         * when branches below.
         */
        val RESPONSE_NAMES: List<String> = listOf( "appContentMode", "match", "matchTeaser" )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextMatchInformationQuery.StadiumAppNextMatchInformation {
            var appContentMode: StadiumAppContentMode? = null
            var match: NextMatchInformationQuery.Match? = null
            var matchTeaser: NextMatchInformationQuery.MatchTeaser? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The enum adapter is wrapped with nullable(), so a JSON null content mode
                    // gives null rather than an error.
                    0 -> appContentMode = StadiumAppContentMode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> match = Match.obj().nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the whole teaser object, which MatchTeaser.fromJson needs
                    // so it can call reader.rewind().
                    2 -> matchTeaser = MatchTeaser.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NextMatchInformationQuery.StadiumAppNextMatchInformation(
                appContentMode = appContentMode,
                match = match,
                matchTeaser = matchTeaser
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextMatchInformationQuery.StadiumAppNextMatchInformation) {
            writer.name("appContentMode")
            StadiumAppContentMode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.appContentMode)
            writer.name("match")
            Match.obj().nullable().toJson(writer, customScalarAdapters, value.match)
            writer.name("matchTeaser")
            // The teaser is written with the same buffered wrapper it is read with, so reading and
            // writing stay symmetric.
            MatchTeaser.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchTeaser)
        }
    }

    /**
     * Holds the type name together with the ArenaTeaser fragment that is parsed from the same JSON
     * object.
     */
    object MatchTeaser : Adapter<NextMatchInformationQuery.MatchTeaser> {
        val RESPONSE_NAMES: List<String> = listOf( "__typename" )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextMatchInformationQuery.MatchTeaser {
            var __typename: kotlin.String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter is not nullable, so a JSON null here fails while reading, not
                    // later at the !! check.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding to the start of the buffered object lets the fragment adapter see every
            // field again, including the ones this loop already consumed.
            reader.rewind()
            val arenaTeaser = ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.fromJson(reader, customScalarAdapters)
            // __typename!! throws a NullPointerException when the object has no __typename field.
            return NextMatchInformationQuery.MatchTeaser(
                __typename = __typename!!,
                arenaTeaser = arenaTeaser
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextMatchInformationQuery.MatchTeaser) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapter writes its fields into the object this method is already
            // writing, so the __typename and fragment fields end up side by side.
            ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.toJson(writer, customScalarAdapters, value.arenaTeaser)
        }
    }

    object Match : Adapter<NextMatchInformationQuery.Match> {
        /**
         * The six indexes run from id = 0 to away = 5.
         */
        val RESPONSE_NAMES: List<String> = listOf( "id", "stadium", "kickoff", "selectedData", "home", "away" )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextMatchInformationQuery.Match {
            var id: kotlin.String? = null
            var stadium: kotlin.String? = null
            var kickoff: NextMatchInformationQuery.Kickoff? = null
            var selectedData: NextMatchInformationQuery.SelectedData? = null
            var home: NextMatchInformationQuery.Home? = null
            var away: NextMatchInformationQuery.Away? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // stadium uses the nullable string adapter, so both a missing value and a JSON
                    // null end up as null.
                    1 -> stadium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // kickoff is a plain object with no rewind inside, so it needs no buffering;
                    // unlike home and away, it is not wrapped with nullable().
                    2 -> kickoff = Kickoff.obj().fromJson(reader, customScalarAdapters)
                    // SelectedData rewinds inside its fromJson, so it must be buffered; it is
                    // required, so it is not nullable.
                    3 -> selectedData = SelectedData.obj(true).fromJson(reader, customScalarAdapters)
                    4 -> home = Home.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> away = Away.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id, kickoff and selectedData are required, and the !! checks throw if any of them
            // was missing from the JSON; stadium, home and away may be null.
            return NextMatchInformationQuery.Match(
                id = id!!,
                stadium = stadium,
                kickoff = kickoff!!,
                selectedData = selectedData!!,
                home = home,
                away = away
            )
        }

        /**
         * toJson writes all six names in a fixed order, and home and away are written as JSON null
         * when they are absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextMatchInformationQuery.Match) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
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

    object Kickoff : Adapter<NextMatchInformationQuery.Kickoff> {
        val RESPONSE_NAMES: List<String> = listOf( "startDate", "endDate" )

        /**
         * Both dates are read as untyped values, so their JSON form (string, number, map or list)
         * passes through without being converted.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextMatchInformationQuery.Kickoff {
            var startDate: Any? = null
            var endDate: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // startDate uses the non-null AnyAdapter and is then checked with !!, so a
                    // missing or null start date fails. endDate may be absent or null.
                    0 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NextMatchInformationQuery.Kickoff(
                startDate = startDate!!,
                endDate = endDate
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextMatchInformationQuery.Kickoff) {
            writer.name("startDate")
            AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
            writer.name("endDate")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
        }
    }

    /**
     * This adapter has the same shape as MatchTeaser, but it delegates to the SelectedDataMatch
     * fragment.
     */
    object SelectedData : Adapter<NextMatchInformationQuery.SelectedData> {
        val RESPONSE_NAMES: List<String> = listOf( "__typename" )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextMatchInformationQuery.SelectedData {
            var __typename: kotlin.String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without this rewind, the fragment adapter would start after the fields that the loop
            // above has already read.
            reader.rewind()
            val selectedDataMatch = SelectedDataMatchImpl_ResponseAdapter.SelectedDataMatch.fromJson(reader, customScalarAdapters)
            return NextMatchInformationQuery.SelectedData(
                __typename = __typename!!,
                selectedDataMatch = selectedDataMatch
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextMatchInformationQuery.SelectedData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SelectedDataMatchImpl_ResponseAdapter.SelectedDataMatch.toJson(writer, customScalarAdapters, value.selectedDataMatch)
        }
    }

    /**
     * Home and Away are built the same way, and both delegate to the shared ArenaTeam fragment
     * adapter.
     */
    object Home : Adapter<NextMatchInformationQuery.Home> {
        val RESPONSE_NAMES: List<String> = listOf( "__typename" )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextMatchInformationQuery.Home {
            var __typename: kotlin.String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            // The reader has been reset to the start of the buffered team object, so ArenaTeam
            // parses the complete object.
            val arenaTeam = ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)
            return NextMatchInformationQuery.Home(
                __typename = __typename!!,
                arenaTeam = arenaTeam
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextMatchInformationQuery.Home) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters, value.arenaTeam)
        }
    }

    /**
     * This mirrors Home, so any change to how teams are parsed must be made in both adapters.
     */
    object Away : Adapter<NextMatchInformationQuery.Away> {
        val RESPONSE_NAMES: List<String> = listOf( "__typename" )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextMatchInformationQuery.Away {
            var __typename: kotlin.String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // This rewind depends on Away being read through obj(true) in Match.fromJson; an
            // unbuffered reader could not be reset here.
            reader.rewind()
            val arenaTeam = ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)
            return NextMatchInformationQuery.Away(
                __typename = __typename!!,
                arenaTeam = arenaTeam
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextMatchInformationQuery.Away) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The ArenaTeam fields are written after __typename, inside the team object that
            // Match.toJson has opened.
            ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters, value.arenaTeam)
        }
    }
}

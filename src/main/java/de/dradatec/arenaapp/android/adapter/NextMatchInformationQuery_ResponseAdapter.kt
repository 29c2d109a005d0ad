/*
 * Converts the JSON response of NextMatchInformationQuery into its Kotlin data classes and back,
 * with one nested adapter object for each level of the response. Parsing starts at Data, which
 * passes its one field to StadiumAppNextMatchInformation; that adapter delegates to Match (and
 * through it to Kickoff, SelectedData, Home and Away) and to MatchTeaser. Each fromJson loops over
 * selectName against its RESPONSE_NAMES, so fields may arrive in any order, and builds the result
 * once no further listed name is found. Objects that embed a fragment are wrapped with obj(true),
 * which buffers them so that their fromJson can rewind and let the fragment adapter read the same
 * fields again. Each toJson writes its fields by name in a fixed order, and fragment fields go
 * inline after __typename.
 */
package de.dradatec.arenaapp.android.adapter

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
import de.dradatec.arenaapp.android.NextMatchInformationQuery
import de.dradatec.arenaapp.android.fragment.ArenaTeam
import de.dradatec.arenaapp.android.fragment.ArenaTeamImpl_ResponseAdapter
import de.dradatec.arenaapp.android.fragment.ArenaTeaser
import de.dradatec.arenaapp.android.fragment.ArenaTeaserImpl_ResponseAdapter
import de.dradatec.arenaapp.android.fragment.SelectedDataMatch
import de.dradatec.arenaapp.android.fragment.SelectedDataMatchImpl_ResponseAdapter
import de.dradatec.arenaapp.android.type.StadiumAppContentMode
import de.dradatec.arenaapp.android.type.adapter.StadiumAppContentMode_ResponseAdapter

object NextMatchInformationQuery_ResponseAdapter {
    object Data : Adapter<NextMatchInformationQuery.Data> {
        /**
         * The position of a name in this list is the number selectName returns, so branch 0 below
         * must stay paired with "stadiumAppNextMatchInformation". Reordering the list without the
         * branches would store values in the wrong variables.
         */
        val RESPONSE_NAMES: List<String> = listOf("stadiumAppNextMatchInformation")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextMatchInformationQuery.Data {
            var stadiumAppNextMatchInformation: NextMatchInformationQuery.StadiumAppNextMatchInformation? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around
                    // StadiumAppNextMatchInformation.fromJson. nullable() turns a JSON null into a
                    // null field without calling that adapter.
                    0 -> stadiumAppNextMatchInformation = StadiumAppNextMatchInformation.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> {
                        // Reached once selectName yields no listed index. If the key never
                        // appeared, the field stays null rather than causing a failure.
                        return NextMatchInformationQuery.Data(
                            stadiumAppNextMatchInformation = stadiumAppNextMatchInformation
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextMatchInformationQuery.Data) {
            writer.name("stadiumAppNextMatchInformation")
            // nullable() writes a JSON null for a null value. Otherwise obj() wraps the nested
            // fields in their own object.
            StadiumAppNextMatchInformation.obj().nullable().toJson(writer, customScalarAdapters, value.stadiumAppNextMatchInformation)
        }
    }

    object StadiumAppNextMatchInformation : Adapter<NextMatchInformationQuery.StadiumAppNextMatchInformation> {
        /**
         * Indices 0, 1 and 2 map to appContentMode, match and matchTeaser. For example, a "match"
         * key makes selectName return 1, and branch 1 decodes its value with the Match adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("appContentMode", "match", "matchTeaser")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextMatchInformationQuery.StadiumAppNextMatchInformation {
            var appContentMode: StadiumAppContentMode? = null
            var match: NextMatchInformationQuery.Match? = null
            var matchTeaser: NextMatchInformationQuery.MatchTeaser? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> appContentMode = StadiumAppContentMode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> match = Match.obj().nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the teaser object because MatchTeaser.fromJson reads it
                    // twice through rewind(). match is read in a single pass, so it uses plain
                    // obj().
                    2 -> matchTeaser = MatchTeaser.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> {
                        // All three fields are nullable, so an empty object yields a value with
                        // every field null.
                        return NextMatchInformationQuery.StadiumAppNextMatchInformation(
                            appContentMode = appContentMode,
                            match = match,
                            matchTeaser = matchTeaser
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextMatchInformationQuery.StadiumAppNextMatchInformation) {
            writer.name("appContentMode")
            StadiumAppContentMode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.appContentMode)
            writer.name("match")
            Match.obj().nullable().toJson(writer, customScalarAdapters, value.match)
            writer.name("matchTeaser")
            MatchTeaser.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchTeaser)
        }
    }

    /**
     * Reads only __typename itself and leaves every other field to the ArenaTeaser fragment
     * adapter, so the same JSON object is scanned twice.
     */
    object MatchTeaser : Adapter<NextMatchInformationQuery.MatchTeaser> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextMatchInformationQuery.MatchTeaser {
            var __typename: String? = null
            while (true) {
                // This loop breaks instead of returning, because the result can only be built
                // after the fragment has been read.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Re-read the same object for the fragment fields
            reader.rewind()
            // Depends on the reader having been buffered by obj(true) in the caller, because an
            // unbuffered reader cannot rewind to the start of the object.
            val arenaTeaser = ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.fromJson(reader, customScalarAdapters)
            // __typename!! throws NullPointerException when the object had no __typename, even if
            // the fragment fields parsed.
            return NextMatchInformationQuery.MatchTeaser(
                __typename = __typename!!,
                arenaTeaser = arenaTeaser
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextMatchInformationQuery.MatchTeaser) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapter writes its fields straight into the current object after
            // __typename, with no nested object of its own. This matches the flat shape that
            // fromJson reads.
            ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.toJson(writer, customScalarAdapters, value.arenaTeaser)
        }
    }

    object Match : Adapter<NextMatchInformationQuery.Match> {
        /**
         * id, kickoff and selectedData are required and forced with !! below. stadium, home and
         * away stay null when they are absent or JSON null.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "stadium", "kickoff", "selectedData", "home", "away")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextMatchInformationQuery.Match {
            var id: String? = null
            var stadium: String? = null
            var kickoff: NextMatchInformationQuery.Kickoff? = null
            var selectedData: NextMatchInformationQuery.SelectedData? = null
            var home: NextMatchInformationQuery.Home? = null
            var away: NextMatchInformationQuery.Away? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> stadium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Kickoff is wrapped in plain obj() without nullable(), so a JSON null here is
                    // not accepted as a null value.
                    2 -> kickoff = Kickoff.obj().fromJson(reader, customScalarAdapters)
                    // Buffered because SelectedData.fromJson rewinds to read its fragment. home
                    // and away are buffered for the same reason.
                    3 -> selectedData = SelectedData.obj(true).fromJson(reader, customScalarAdapters)
                    4 -> home = Home.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> away = Away.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> {
                        // Example: {"id":"7","kickoff":{…},"selectedData":{…}} gives a Match with
                        // stadium, home and away all null. Dropping "id" instead makes id!! throw
                        // NullPointerException.
                        return NextMatchInformationQuery.Match(
                            id = id!!,
                            stadium = stadium,
                            kickoff = kickoff!!,
                            selectedData = selectedData!!,
                            home = home,
                            away = away
                        )
                    }
                }
            }
        }

        /**
         * Writes all six keys every time, so null stadium, home and away appear as explicit JSON
         * nulls rather than being omitted.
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

    /**
     * Keeps both date values as untyped Any, built by AnyAdapter from whatever JSON value arrives.
     * No date parsing happens here.
     */
    object Kickoff : Adapter<NextMatchInformationQuery.Kickoff> {
        val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextMatchInformationQuery.Kickoff {
            var startDate: Any? = null
            var endDate: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // NullableAnyAdapter accepts a JSON null and keeps it as null. startDate has
                    // no such wrapper and must hold a value.
                    1 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // startDate!! throws NullPointerException when the "startDate" key was
                        // missing.
                        return NextMatchInformationQuery.Kickoff(
                            startDate = startDate!!,
                            endDate = endDate
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextMatchInformationQuery.Kickoff) {
            writer.name("startDate")
            AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
            writer.name("endDate")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
        }
    }

    /**
     * Follows the same two-pass pattern as MatchTeaser: __typename is read first, then the
     * SelectedDataMatch fragment reads the whole object again.
     */
    object SelectedData : Adapter<NextMatchInformationQuery.SelectedData> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextMatchInformationQuery.SelectedData {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Re-read the same object for the fragment fields
            reader.rewind()
            // Works only because Match's adapter wraps this object with obj(true), so the rewind
            // above has a buffer to return to.
            val selectedDataMatch = SelectedDataMatchImpl_ResponseAdapter.SelectedDataMatch.fromJson(reader, customScalarAdapters)
            return NextMatchInformationQuery.SelectedData(
                __typename = __typename!!,
                selectedDataMatch = selectedDataMatch
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextMatchInformationQuery.SelectedData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written into the same object as __typename, with no
            // separate nesting.
            SelectedDataMatchImpl_ResponseAdapter.SelectedDataMatch.toJson(writer, customScalarAdapters, value.selectedDataMatch)
        }
    }

    /**
     * Reads __typename, then rewinds so that the ArenaTeam fragment can parse the team fields from
     * the same object.
     */
    object Home : Adapter<NextMatchInformationQuery.Home> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextMatchInformationQuery.Home {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Re-read the same object for the fragment fields
            reader.rewind()
            // Relies on Home.obj(true) in Match's adapter. If that flag were dropped, the rewind
            // before this call could not restart the object.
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
     * Mirrors Home field for field and uses the same ArenaTeam fragment adapter. Only the result
     * type differs.
     */
    object Away : Adapter<NextMatchInformationQuery.Away> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextMatchInformationQuery.Away {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Re-read the same object for the fragment fields
            reader.rewind()
            // Relies on the buffering from Away.obj(true), as Home does.
            val arenaTeam = ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)
            return NextMatchInformationQuery.Away(
                __typename = __typename!!,
                arenaTeam = arenaTeam
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextMatchInformationQuery.Away) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Team fields are written inline after __typename, matching the flat object that
            // fromJson reads back.
            ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters, value.arenaTeam)
        }
    }
}

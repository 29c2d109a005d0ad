/*
 * Converts the SelectedDataMatch fragment between Apollo JSON and its Kotlin model. The top-level
 * SelectedDataMatch adapter reads four named keys and hands each object to one of four nested
 * adapters. Each nested adapter reads "__typename", rewinds to the start of its object and passes
 * the same object again to KVImpl_ResponseAdapter.KV, so one JSON object feeds two parsers. The
 * rewind works only because the parent wraps every nested adapter in obj(true), which buffers the
 * object before the nested fromJson sees it. seasonData is required; the other three may be null
 * when reading and when writing.
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("ktlint:standard:property-naming")
object SelectedDataMatchImpl_ResponseAdapter {
    /**
     * Adapter for the competitionData object. It must run inside a buffered obj(true) wrapper,
     * because fromJson rewinds the reader.
     */
    object CompetitionData : Adapter<de.dradatec.arenaapp.android.fragment.SelectedDataMatch.CompetitionData> {
        /**
         * Only index 0 exists, so selectName returning 0 means "__typename" was matched.
         */
        val RESPONSE_NAMES =
            listOf(
                "__typename",
            )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): de.dradatec.arenaapp.android.fragment.SelectedDataMatch.CompetitionData {
            var __typename: String? = null
            // Keeps reading while the next matched key is "__typename". selectName skips other
            // keys, and the loop ends when it returns -1 at the end of the object.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The KV fragment is read from the start of the same object
            reader.rewind()
            val kV = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
            // Throws a NullPointerException when the object had no "__typename" key.
            return de.dradatec.arenaapp.android.fragment.SelectedDataMatch.CompetitionData(__typename!!, kV)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: de.dradatec.arenaapp.android.fragment.SelectedDataMatch.CompetitionData,
        ) {
            // There is no beginObject here: the parent's obj wrapper opens and closes the object,
            // and this method writes only the fields inside it.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // kV is written into the same open object right after "__typename", mirroring how
            // fromJson reads both from one object.
            KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
        }
    }

    /**
     * Same read-typename, rewind and re-read pattern as CompetitionData, for the matchDayData key.
     */
    object MatchDayData : Adapter<de.dradatec.arenaapp.android.fragment.SelectedDataMatch.MatchDayData> {
        val RESPONSE_NAMES =
            listOf(
                "__typename",
            )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): de.dradatec.arenaapp.android.fragment.SelectedDataMatch.MatchDayData {
            var __typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Without this, the second parser would start past the fields the typename loop
            // already consumed.
            reader.rewind()
            val kV = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
            return de.dradatec.arenaapp.android.fragment.SelectedDataMatch.MatchDayData(__typename!!, kV)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: de.dradatec.arenaapp.android.fragment.SelectedDataMatch.MatchDayData,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
        }
    }

    /**
     * Same pattern again. The parent treats this value as non-null, so it wraps it without
     * nullable().
     */
    object SeasonData : Adapter<de.dradatec.arenaapp.android.fragment.SelectedDataMatch.SeasonData> {
        val RESPONSE_NAMES =
            listOf(
                "__typename",
            )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): de.dradatec.arenaapp.android.fragment.SelectedDataMatch.SeasonData {
            var __typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            reader.rewind()
            val kV = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
            return de.dradatec.arenaapp.android.fragment.SelectedDataMatch.SeasonData(__typename!!, kV)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: de.dradatec.arenaapp.android.fragment.SelectedDataMatch.SeasonData,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
        }
    }

    /**
     * Same pattern for the teamData key, which the parent allows to be null.
     */
    object TeamData : Adapter<de.dradatec.arenaapp.android.fragment.SelectedDataMatch.TeamData> {
        val RESPONSE_NAMES =
            listOf(
                "__typename",
            )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): de.dradatec.arenaapp.android.fragment.SelectedDataMatch.TeamData {
            var __typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            reader.rewind()
            val kV = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
            return de.dradatec.arenaapp.android.fragment.SelectedDataMatch.TeamData(__typename!!, kV)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: de.dradatec.arenaapp.android.fragment.SelectedDataMatch.TeamData,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
        }
    }

    object SelectedDataMatch : Adapter<de.dradatec.arenaapp.android.fragment.SelectedDataMatch> {
        /**
         * Order matters: each name's position is the case number in fromJson's when.
         */
        val RESPONSE_NAMES =
            listOf(
                "competitionData",
                "matchDayData",
                "seasonData",
                "teamData",
            )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): de.dradatec.arenaapp.android.fragment.SelectedDataMatch {
            var competitionData: de.dradatec.arenaapp.android.fragment.SelectedDataMatch.CompetitionData? = null
            var matchDayData: de.dradatec.arenaapp.android.fragment.SelectedDataMatch.MatchDayData? = null
            var seasonData: de.dradatec.arenaapp.android.fragment.SelectedDataMatch.SeasonData? = null
            var teamData: de.dradatec.arenaapp.android.fragment.SelectedDataMatch.TeamData? = null

            // Example: for {"seasonData": {...}, "teamData": null}, selectName returns 2, then 3,
            // then -1, which breaks the loop, and competitionData and matchDayData stay null. A
            // repeated key overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object so its adapter can rewind. nullable()
                    // turns a JSON null into a Kotlin null before the object wrapper runs.
                    0 -> competitionData = CompetitionData.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> matchDayData = MatchDayData.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // There is no nullable() here, so a JSON null is not turned into null,
                    // matching the non-null seasonData field.
                    2 -> seasonData = SeasonData.obj(true).fromJson(reader, customScalarAdapters)
                    3 -> teamData = TeamData.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // seasonData!! throws a NullPointerException if the key was absent from the response.
            return de.dradatec.arenaapp.android.fragment.SelectedDataMatch(
                competitionData = competitionData,
                matchDayData = matchDayData,
                seasonData = seasonData!!,
                teamData = teamData,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: de.dradatec.arenaapp.android.fragment.SelectedDataMatch,
        ) {
            // Writes all four keys in a fixed order. The nullable() wrappers emit an explicit JSON
            // null for an absent optional object.
            writer.name("competitionData")
            CompetitionData.obj(true).nullable().toJson(writer, customScalarAdapters, value.competitionData)
            writer.name("matchDayData")
            MatchDayData.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchDayData)
            writer.name("seasonData")
            SeasonData.obj(true).toJson(writer, customScalarAdapters, value.seasonData)
            writer.name("teamData")
            TeamData.obj(true).nullable().toJson(writer, customScalarAdapters, value.teamData)
        }
    }
}

/*
 * Converts the JSON response of AppointmentsQuery into its Kotlin classes and back. Data reads the
 * single appointments object, Appointments reads paging numbers and a list of Result items, and
 * each Result may carry a Link and an AppointmentImage whose contents go to the ArenaLink and Img
 * fragment adapters. Each fromJson collects fields into local nullable variables in whatever order
 * the names arrive, then builds the object, so a missing required field fails at its !! with a
 * NullPointerException. Each toJson writes the fields back in the fixed order of its
 * RESPONSE_NAMES.
 */
package de.dradatec.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.arenaapp.android.AppointmentsQuery
import de.dradatec.arenaapp.android.fragment.ArenaLinkImpl_ResponseAdapter
import de.dradatec.arenaapp.android.fragment.ImgImpl_ResponseAdapter

object AppointmentsQuery_ResponseAdapter {
    object Data: Adapter<AppointmentsQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppointmentsQuery.Data {
            var __appointments: AppointmentsQuery.Appointments? = null
            // With one listed name, any selectName result other than 0 means no further known
            // field remains, so the loop ends; if appointments appears twice, the last value wins.
            while(reader.selectName(RESPONSE_NAMES) == 0) {
                __appointments = Appointments.obj().fromJson(reader, customScalarAdapters)
            }
            // appointments is required, so a response without it throws here instead of yielding a
            // Data with no list.
            return AppointmentsQuery.Data(
                appointments = __appointments!!
            )
        }

        val RESPONSE_NAMES: List<kotlin.String> = listOf("appointments")
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value:
                AppointmentsQuery.Data) {
           writer.name("appointments")
           Appointments.obj().toJson(writer, customScalarAdapters, value.appointments)
        }
    }

    object Appointments: Adapter<AppointmentsQuery.Appointments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppointmentsQuery.Appointments {
            var __offset: Int? = null
            var __count: Int? = null
            var __total: Int? = null
            var __results: kotlin.collections.List<AppointmentsQuery.Result>? = null
            while(true) {
                // offset and count go through nullable adapters and may be missing or null; total
                // and results use non-null adapters.
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __offset = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> __count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> __total = IntAdapter.fromJson(reader, customScalarAdapters)
                    // results is a JSON array: list() walks the elements and obj() opens and
                    // closes each element object around Result.fromJson.
                    3 -> __results = Result.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, a response with only total and results gives offset = null and count =
            // null, while one without total throws at the !!.
            return AppointmentsQuery.Appointments(
                offset = __offset,
                count = __count,
                total = __total!!,
                results = __results!!
            )
        }

        /**
         * fromJson maps the index selectName returns to a position in this list, so reordering
         * names without reordering the when branches would store values in the wrong fields.
         */
        val RESPONSE_NAMES: List<kotlin.String> = listOf("offset", "count", "total", "results")
        /**
         * Expects the writer to be inside an object already; the obj() wrapper, as used for
         * Appointments in Data, opens and closes it around these pairs.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value:
                AppointmentsQuery.Appointments) {
           writer.name("offset")
           NullableIntAdapter.toJson(writer, customScalarAdapters, value.offset)
           writer.name("count")
           NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
           writer.name("total")
           IntAdapter.toJson(writer, customScalarAdapters, value.total)
           writer.name("results")
           Result.obj().list().toJson(writer, customScalarAdapters, value.results)
        }
    }

    object Result: Adapter<AppointmentsQuery.Result> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppointmentsQuery.Result {
            var __location: kotlin.String? = null
            // from and to are read with AnyAdapter, so they hold whatever generic value the JSON
            // contained, with no conversion in this adapter.
            var __from: kotlin.Any? = null
            var __to: kotlin.Any? = null
            var __text: kotlin.String? = null
            var __fullTime: Boolean? = null
            var __title: kotlin.String? = null
            var __link: AppointmentsQuery.Link? = null
            var __appointmentImage: AppointmentsQuery.AppointmentImage? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __location = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> __from = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // to uses the nullable variant and accepts a JSON null, while from must end up
                    // non-null.
                    2 -> __to = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> __text = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> __fullTime = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> __title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the whole link object before Link.fromJson runs, which is
                    // what lets Link rewind and read it twice; nullable() yields null for a JSON
                    // null without calling Link.
                    6 -> __link = Link.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    7 -> __appointmentImage = AppointmentImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Required here are from, text, fullTime and title; location, to, link and
            // appointmentImage may stay null.
            return AppointmentsQuery.Result(
                location = __location,
                from = __from!!,
                to = __to,
                text = __text!!,
                fullTime = __fullTime!!,
                title = __title!!,
                link = __link,
                appointmentImage = __appointmentImage
            )
        }

        val RESPONSE_NAMES: List<kotlin.String> = listOf("location", "from", "to", "text", "fullTime", "title", "link", "appointmentImage")
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value:
                AppointmentsQuery.Result) {
           writer.name("location")
           NullableStringAdapter.toJson(writer, customScalarAdapters, value.location)
           writer.name("from")
           AnyAdapter.toJson(writer, customScalarAdapters, value.from)
           writer.name("to")
           NullableAnyAdapter.toJson(writer, customScalarAdapters, value.to)
           writer.name("text")
           StringAdapter.toJson(writer, customScalarAdapters, value.text)
           writer.name("fullTime")
           BooleanAdapter.toJson(writer, customScalarAdapters, value.fullTime)
           writer.name("title")
           StringAdapter.toJson(writer, customScalarAdapters, value.title)
           writer.name("link")
           // The same obj(true).nullable() chain is used for writing, so a null link becomes a
           // JSON null and a present one is written inside its own object.
           Link.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
           writer.name("appointmentImage")
           AppointmentImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.appointmentImage)
        }
    }

    object Link: Adapter<AppointmentsQuery.Link> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppointmentsQuery.Link {
            var __typename: kotlin.String? = null
            // This pass keeps only __typename; the link's other fields are not stored here.
            while(reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // the fragment adapter reads the same object again from its start
            reader.rewind()
            val arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)
            return AppointmentsQuery.Link(
               __typename!!,
               arenaLink
            )
        }

        val RESPONSE_NAMES: List<kotlin.String> = listOf("__typename")
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value:
                AppointmentsQuery.Link) {
           writer.name("__typename")
           StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
           // The fragment's fields are written into the same object as __typename, with no name of
           // their own, matching how fromJson reads both from one object.
           ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
        }
    }

    /**
     * Same two-pass read as Link, with Img as the fragment; it depends on the obj(true) buffering
     * set up in Result.
     */
    object AppointmentImage: Adapter<AppointmentsQuery.AppointmentImage> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppointmentsQuery.AppointmentImage {
            var __typename: kotlin.String? = null
            while(reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // the fragment adapter reads the same object again from its start
            reader.rewind()
            val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
            return AppointmentsQuery.AppointmentImage(
               __typename!!,
               img
            )
        }

        val RESPONSE_NAMES: List<kotlin.String> = listOf("__typename")
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value:
                AppointmentsQuery.AppointmentImage) {
           writer.name("__typename")
           StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
           ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
        }
    }
}

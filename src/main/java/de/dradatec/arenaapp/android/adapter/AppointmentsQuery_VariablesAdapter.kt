/*
 * Writes the AppointmentsQuery variables as JSON name/value pairs: channelId and id as strings,
 * count and offset only when set, and from and to as generic values. Only the writing direction is
 * supported; reading variables back is rejected.
 */
package de.dradatec.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.arenaapp.android.AppointmentsQuery

object AppointmentsQuery_VariablesAdapter: Adapter<AppointmentsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppointmentsQuery {
        // Variables are only sent, never parsed, so any call here throws IllegalStateException.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppointmentsQuery) {
        writer.name("channelId")
        StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // Optional.Absent leaves count out of the request entirely, whereas Present(null) writes
        // an explicit JSON null through NullableIntAdapter; offset below follows the same rule.
        if (value.count is Optional.Present) {
            writer.name("count")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.count)
        }
        if (value.offset is Optional.Present) {
            writer.name("offset")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
        }
        writer.name("from")
        AnyAdapter.toJson(writer, customScalarAdapters, value.from)
        writer.name("to")
        AnyAdapter.toJson(writer, customScalarAdapters, value.to)
    }
}

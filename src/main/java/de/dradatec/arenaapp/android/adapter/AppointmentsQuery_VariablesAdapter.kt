package de.dradatec.arenaapp.android.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.arenaapp.android.AppointmentsQuery

@StabilityInferred(parameters = 0)
object AppointmentsQuery_VariablesAdapter: Adapter<AppointmentsQuery> {
    /**
     * Variables are only serialized, never parsed, so reading always fails with
     * IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppointmentsQuery {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppointmentsQuery) {
        // channelId, id, from and to are always written, whatever their values.
        writer.G("channelId")
        Adapters.a.toJson(writer, customScalarAdapters, value.channelId)
        writer.G("id")
        Adapters.a.toJson(writer, customScalarAdapters, value.id)
        // count and offset are sent only when Optional.Present. When they are absent the key is
        // left out entirely, which differs from sending an explicit null.
        if (value.count is Optional.Present) {
            writer.G("count")
            Adapters.e(Adapters.k).toJson(writer, customScalarAdapters, value.count)
        }
        if (value.offset is Optional.Present) {
            writer.G("offset")
            Adapters.e(Adapters.k).toJson(writer, customScalarAdapters, value.offset)
        }
        writer.G("from")
        Adapters.g.toJson(writer, customScalarAdapters, value.from)
        writer.G("to")
        Adapters.g.toJson(writer, customScalarAdapters, value.to)
    }
}

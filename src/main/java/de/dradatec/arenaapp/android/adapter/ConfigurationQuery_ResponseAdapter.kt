/*
 * Reads and writes the ConfigurationQuery response, whose single field appConfiguration has the
 * custom JSON scalar type and is held as a String.
 */
package de.dradatec.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.arenaapp.android.ConfigurationQuery
import de.dradatec.arenaapp.android.type.JSON

object ConfigurationQuery_ResponseAdapter {
    object Data: Adapter<ConfigurationQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfigurationQuery.Data {
            var __appConfiguration: kotlin.String? = null
            while(reader.selectName(RESPONSE_NAMES) == 0) {
                // The adapter is looked up in customScalarAdapters for JSON.type, so how the
                // scalar's JSON becomes a String depends on what the caller registered there; a
                // response without appConfiguration throws at the !! below.
                __appConfiguration = customScalarAdapters.responseAdapterFor<kotlin.String>(JSON.type).fromJson(reader, customScalarAdapters)
            }
            return ConfigurationQuery.Data(
                appConfiguration = __appConfiguration!!
            )
        }

        val RESPONSE_NAMES: List<kotlin.String> = listOf("appConfiguration")
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value:
                ConfigurationQuery.Data) {
           writer.name("appConfiguration")
           // Writing uses the same registered adapter, so a value read and written back passes
           // through the same conversion in both directions.
           customScalarAdapters.responseAdapterFor<kotlin.String>(JSON.type).toJson(writer, customScalarAdapters, value.appConfiguration)
        }
    }
}

/*
 * Writes the one variable of NextMatchInformationQuery, channelId, as a JSON string into an object
 * the caller has already begun. Reading variables back is not supported.
 */
package de.dradatec.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.arenaapp.android.NextMatchInformationQuery
import kotlin.IllegalStateException
import kotlin.Unit

public object NextMatchInformationQuery_VariablesAdapter : Adapter<NextMatchInformationQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NextMatchInformationQuery {
    // This throws on every call, since variables only flow from the app to the server.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NextMatchInformationQuery,
  ): Unit {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
  }
}

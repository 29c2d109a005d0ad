/*
 * Sends the variables channelId and code of LogenkundenEventQuery as string fields, into the JSON
 * object the caller has opened. The adapter only writes, so fromJson always throws.
 */
package de.dradatec.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.arenaapp.android.LogenkundenEventQuery
import kotlin.IllegalStateException
import kotlin.Unit

public object LogenkundenEventQuery_VariablesAdapter : Adapter<LogenkundenEventQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LogenkundenEventQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LogenkundenEventQuery,
  ): Unit {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    // code goes through the same StringAdapter as channelId, so both must be non-null strings when
    // the query is built.
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}

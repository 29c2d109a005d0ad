/*
 * Writes the variables of the user order query as JSON, where the only variable is "uuid" and its
 * value goes through the standard string adapter.
 */
package de.dradatec.miasanmia.mobileorder.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.mobileorder.MOUserOrderQuery
import kotlin.IllegalStateException
import kotlin.Unit

public object MOUserOrderQuery_VariablesAdapter : Adapter<MOUserOrderQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MOUserOrderQuery {
    // The variables are only ever written, never parsed, so reading always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MOUserOrderQuery,
  ): Unit {
    // The field name must be written before its value so the writer pairs them as one entry.
    writer.name("uuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
  }
}

/*
 * Writes the channelId variable of a TvMainQuery to a JsonWriter; fromJson always throws.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.fcbtv.TvMainQuery
import kotlin.IllegalStateException
import kotlin.Unit

public object TvMainQuery_VariablesAdapter : Adapter<TvMainQuery> {
  /**
   * Throws IllegalStateException straight away, with no reading.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TvMainQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TvMainQuery,
  ): Unit {
    // The caller must begin the variables object before this call and end it afterwards.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
  }
}

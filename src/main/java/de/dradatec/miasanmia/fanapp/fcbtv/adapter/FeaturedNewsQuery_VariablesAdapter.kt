/*
 * Writes the channelId variable of a FeaturedNewsQuery as JSON; the variables can't be read back.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.fcbtv.FeaturedNewsQuery
import kotlin.IllegalStateException
import kotlin.Unit

public object FeaturedNewsQuery_VariablesAdapter : Adapter<FeaturedNewsQuery> {
  /**
   * Throws IllegalStateException before reading anything.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FeaturedNewsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeaturedNewsQuery,
  ): Unit {
    // Writes only a name/value pair; the caller owns the surrounding beginObject and endObject.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
  }
}

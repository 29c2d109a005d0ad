/*
 * Writes the channelId variable of an FCBTVQuery as JSON; reading it back is blocked.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.fcbtv.FCBTVQuery
import kotlin.IllegalStateException
import kotlin.Unit

public object FCBTVQuery_VariablesAdapter : Adapter<FCBTVQuery> {
  /**
   * Every call throws IllegalStateException, whatever the reader contains.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FCBTVQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FCBTVQuery,
  ): Unit {
    // Writes one string entry into an object the caller has begun and will end.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
  }
}

/*
 * Writes channelId for a HeroStageQuery into the variables JSON; parsing is refused.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.fcbtv.HeroStageQuery
import kotlin.IllegalStateException
import kotlin.Unit

public object HeroStageQuery_VariablesAdapter : Adapter<HeroStageQuery> {
  /**
   * Always fails with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HeroStageQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HeroStageQuery,
  ): Unit {
    // The enclosing object must already be open; this writes one StringAdapter value under
    // channelId.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
  }
}

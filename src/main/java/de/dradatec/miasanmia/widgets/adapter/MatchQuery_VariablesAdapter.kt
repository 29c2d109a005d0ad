/*
 * Serializes the two variables of MatchQuery for Apollo, channelId and then matchId, each as a
 * string through StringAdapter. fromJson always throws, since variables are written into requests
 * and never read back.
 */
package de.dradatec.miasanmia.widgets.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.widgets.MatchQuery
import kotlin.IllegalStateException
import kotlin.Unit

public object MatchQuery_VariablesAdapter : Adapter<MatchQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchQuery,
  ): Unit {
    // Names and values alternate; the surrounding object is opened by the caller.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("matchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
  }
}

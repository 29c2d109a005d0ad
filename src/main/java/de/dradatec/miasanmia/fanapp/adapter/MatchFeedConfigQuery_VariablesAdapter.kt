/*
 * Writes the variables of MatchFeedConfigQuery and is called from its serializeVariables. The
 * matchId declared ID! in the query text is written as a plain JSON string.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.MatchFeedConfigQuery
import kotlin.IllegalStateException
import kotlin.Unit

public object MatchFeedConfigQuery_VariablesAdapter : Adapter<MatchFeedConfigQuery> {
  /**
   * Never used to read; every call throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchFeedConfigQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes channelId, then matchId, as name-value pairs into an object the caller has already
   * opened, so begin and end are not written here.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchFeedConfigQuery,
  ): Unit {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("matchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
  }
}

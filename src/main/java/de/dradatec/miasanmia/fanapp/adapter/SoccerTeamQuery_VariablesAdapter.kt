/*
 * Writes the channelId and teamId variables of a SoccerTeamQuery to a JsonWriter; fromJson is
 * there only to meet the Adapter interface and always throws.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.SoccerTeamQuery
import kotlin.IllegalStateException
import kotlin.Unit

public object SoccerTeamQuery_VariablesAdapter : Adapter<SoccerTeamQuery> {
  /**
   * Fails with IllegalStateException whatever the input is.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SoccerTeamQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SoccerTeamQuery,
  ): Unit {
    // Writes no object brackets here; the surrounding object and its closing belong to the caller.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("teamId")
    StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
  }
}

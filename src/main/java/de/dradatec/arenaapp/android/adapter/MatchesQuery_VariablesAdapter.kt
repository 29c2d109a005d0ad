/*
 * Serializes the variables of a MatchesQuery into a JSON object for a request, and cannot read
 * them back because fromJson throws. channelId, from and to are written every time.
 * competitionKeys is written only when it is set. Fields go out in this order: channelId,
 * competitionKeys, from, to.
 */
package de.dradatec.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.arenaapp.android.MatchesQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
public object MatchesQuery_VariablesAdapter : Adapter<MatchesQuery> {
  /**
   * Variables are never parsed: every call throws IllegalStateException, whatever the reader
   * holds.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchesQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchesQuery,
  ) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    // competitionKeys is only written when it was explicitly set
    if (value.competitionKeys is Optional.Present) {
              writer.name("competitionKeys")
              // The adapter chain unwraps Optional.Present, accepts a null list and writes each
              // String, so an explicit null is sent as JSON null while an absent value writes no
              // key at all.
              StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.competitionKeys as Optional.Present<List<kotlin.String>?>)
          }
    writer.name("from")
    // from and to go through AnyAdapter, so their JSON form follows the runtime type of the value
    // rather than a fixed scalar type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.from)
    writer.name("to")
    AnyAdapter.toJson(writer, customScalarAdapters, value.to)
  }
}

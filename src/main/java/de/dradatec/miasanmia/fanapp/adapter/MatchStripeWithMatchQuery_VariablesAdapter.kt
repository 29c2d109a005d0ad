/*
 * Serializes the variables of MatchStripeWithMatchQuery into JSON fields in a fixed order:
 * channelId, an optional seasonKeys, then the integers hours, countPast and countFuture. Parsing
 * is rejected.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.MatchStripeWithMatchQuery

public object MatchStripeWithMatchQuery_VariablesAdapter : Adapter<MatchStripeWithMatchQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchStripeWithMatchQuery {
    // This adapter only handles outgoing variables, so any attempt to parse them throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchStripeWithMatchQuery
  ) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    // The key is written only for Optional.Present, so an absent value omits seasonKeys
    // altogether, while Present(null) sends an explicit null.
    if (value.seasonKeys is Optional.Present) {
      writer.name("seasonKeys")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.seasonKeys)
    }
    writer.name("hours")
    IntAdapter.toJson(writer, customScalarAdapters, value.hours)
    writer.name("countPast")
    IntAdapter.toJson(writer, customScalarAdapters, value.countPast)
    writer.name("countFuture")
    IntAdapter.toJson(writer, customScalarAdapters, value.countFuture)
  }
}

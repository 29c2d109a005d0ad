package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.MatchStripeWithMatchQuery

public object MatchStripeWithMatchQuery_VariablesAdapter : Adapter<MatchStripeWithMatchQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchStripeWithMatchQuery {
    // Variables here are only written, never read, so this always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchStripeWithMatchQuery
  ) {
    writer.G("channelId")
    Adapters.a.toJson(writer, customScalarAdapters, value.channelId)
    // Only an Optional.Present seasonKeys produces a key. An absent value omits "seasonKeys" from
    // the output rather than writing null. The remaining variables are always written, in this
    // order.
    if (value.seasonKeys is Optional.Present) {
      writer.G("seasonKeys")
      Adapters.e(Adapters.b(Adapters.a(Adapters.a))).toJson(writer, customScalarAdapters, value.seasonKeys)
    }
    writer.G("hours")
    Adapters.b.toJson(writer, customScalarAdapters, value.hours)
    writer.G("countPast")
    Adapters.b.toJson(writer, customScalarAdapters, value.countPast)
    writer.G("countFuture")
    Adapters.b.toJson(writer, customScalarAdapters, value.countFuture)
  }
}

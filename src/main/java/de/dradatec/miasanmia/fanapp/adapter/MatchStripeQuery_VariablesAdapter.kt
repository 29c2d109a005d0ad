package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.MatchStripeQuery

public object MatchStripeQuery_VariablesAdapter : Adapter<MatchStripeQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchStripeQuery {
    // This adapter only serializes query variables. Reading them back always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchStripeQuery
  ) {
    writer.G("channelId")
    Adapters.a.toJson(writer, customScalarAdapters, value.channelId)
    // seasonKeys is written only when it is Optional.Present. Otherwise the key is left out
    // entirely, which differs from sending an explicit null. The other variables are always
    // written, in this fixed order.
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

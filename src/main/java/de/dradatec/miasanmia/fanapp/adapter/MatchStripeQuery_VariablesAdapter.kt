/*
 * Writes the MatchStripeQuery variables as JSON fields: channelId first, seasonKeys only when it
 * is set, then hours, countPast and countFuture. Reading variables back is not supported.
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
import de.dradatec.miasanmia.fanapp.MatchStripeQuery

public object MatchStripeQuery_VariablesAdapter : Adapter<MatchStripeQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchStripeQuery {
    // Variables only travel out with a request, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchStripeQuery
  ) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    // Optional.Absent leaves the seasonKeys key out entirely; Present(null) writes it as a JSON
    // null, and Present(listOf("a")) writes a one-element array.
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

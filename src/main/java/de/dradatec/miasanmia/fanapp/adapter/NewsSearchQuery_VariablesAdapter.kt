/*
 * Writes the variables of NewsSearchQuery as JSON fields for a request. Reading them back is not
 * supported, so fromJson always throws.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.NewsSearchQuery

object NewsSearchQuery_VariablesAdapter : Adapter<NewsSearchQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsSearchQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * channelId and query are always written. count and offset are written only when they are
   * Optional.Present, so an absent value leaves the key out entirely, while a present null is
   * written as an explicit null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsSearchQuery) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, value.query)
    if (value.count is Optional.Present) {
      writer.name("count")
      // present() unwraps the Optional.Present before NullableIntAdapter writes the Int or null
      // inside it.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.count)
    }
    if (value.offset is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }
  }
}

/*
 * Serializes EventTickerQuery's single variable, id, as a JSON string field; the read direction
 * always throws IllegalStateException.
 */
package de.dradatec.miasanmia.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.article.EventTickerQuery
import kotlin.IllegalStateException
import kotlin.Unit

public object EventTickerQuery_VariablesAdapter : Adapter<EventTickerQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventTickerQuery {
    // No query variables are ever decoded.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EventTickerQuery,
  ): Unit {
    // Writes only a name and a value, so it must run inside an object the caller has already
    // opened.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}

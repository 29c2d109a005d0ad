/*
 * Writes the single matchId variable of a MiniTickerPageQuery as JSON; the reverse direction
 * always fails.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.MiniTickerPageQuery
import kotlin.IllegalStateException
import kotlin.Unit

public object MiniTickerPageQuery_VariablesAdapter : Adapter<MiniTickerPageQuery> {
  /**
   * Always throws IllegalStateException, so this adapter can't be used to parse variables.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MiniTickerPageQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MiniTickerPageQuery,
  ): Unit {
    // Writes only one name/value pair and relies on the caller to wrap it in beginObject and
    // endObject.
    writer.name("matchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
  }
}

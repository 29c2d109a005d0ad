/*
 * Serializes the variables channelId and id of TeaserQuery as string fields, in that order, into
 * the JSON object the caller has opened.
 */
package de.dradatec.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.arenaapp.android.TeaserQuery
import kotlin.IllegalStateException
import kotlin.Unit

public object TeaserQuery_VariablesAdapter : Adapter<TeaserQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TeaserQuery {
    // Variables are never parsed from a response, so this path always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeaserQuery,
  ): Unit {
    writer.name("channelId")
    // Both values pass through StringAdapter, so they must be non-null strings.
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}

/*
 * Writes the variables of a VideosQuery: channelId always, and count only when the caller has set
 * it; reading is not supported.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.VideosQuery
import kotlin.IllegalStateException
import kotlin.Unit

public object VideosQuery_VariablesAdapter : Adapter<VideosQuery> {
  /**
   * Always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VideosQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VideosQuery,
  ): Unit {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    // When count is Optional.Absent the key is left out entirely, so the object holds only
    // channelId, which in GraphQL is not the same as sending an explicit null;
    // IntAdapter.present() unwraps the Present value before writing it.
    if (value.count is Optional.Present) {
      writer.name("count")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.count)
    }
  }
}

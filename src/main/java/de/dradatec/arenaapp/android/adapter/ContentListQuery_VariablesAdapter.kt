package de.dradatec.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.arenaapp.android.ContentListQuery

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object ContentListQuery_VariablesAdapter : Adapter<ContentListQuery> {
  /**
   * Query variables are only ever written, so reading them always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentListQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * channelId and id are written unconditionally, before the optional filter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentListQuery) {
    writer.G("channelId")
    Adapters.a.toJson(writer, customScalarAdapters, value.channelId)
    writer.G("id")
    Adapters.a.toJson(writer, customScalarAdapters, value.id)
    // The optional filter is only written when it was set
    if (value.filter is Optional.Present) {
      writer.G("filter")
      Adapters.e(Adapters.b(Adapters.a(Adapters.i))).toJson(writer, customScalarAdapters, value.filter)
    }
  }
}

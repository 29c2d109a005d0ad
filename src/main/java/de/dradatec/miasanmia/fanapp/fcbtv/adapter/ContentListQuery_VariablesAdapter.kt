package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.fcbtv.ContentListQuery

object ContentListQuery_VariablesAdapter : Adapter<ContentListQuery> {
  /**
   * This query's variables are only ever written, so reading them always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentListQuery {
    throw IllegalStateException(
        """Input type used in output position"""
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentListQuery,
  ) {
    writer.G("channelId")
    Adapters.a.toJson(writer, customScalarAdapters, value.channelId)
    writer.G("contentListId")
    Adapters.a.toJson(writer, customScalarAdapters, value.contentListId)
    writer.G("count")
    Adapters.b.toJson(writer, customScalarAdapters, value.count)
    // offset's key is written only for Optional.Present. An absent offset is left out entirely,
    // while a present null still sends the key.
    if (value.offset is Optional.Present) {
      writer.G("offset")
      Adapters.e(Adapters.k).toJson(writer, customScalarAdapters, value.offset)
    }
  }
}

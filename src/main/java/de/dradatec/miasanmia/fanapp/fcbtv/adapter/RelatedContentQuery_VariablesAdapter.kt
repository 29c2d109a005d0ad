package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.fcbtv.RelatedContentQuery
import de.dradatec.miasanmia.type.adapter.RelatedContentType_ResponseAdapter

@StabilityInferred(parameters = 0)
object RelatedContentQuery_VariablesAdapter : Adapter<RelatedContentQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RelatedContentQuery {
    // This adapter only serialises query variables. Reading a query back always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RelatedContentQuery,
  ) {
    // channelId and contentId are always written.
    writer.G("channelId")
    Adapters.a.toJson(writer, customScalarAdapters, value.channelId)
    writer.G("contentId")
    Adapters.a.toJson(writer, customScalarAdapters, value.contentId)
    // limit and relatedContentType are written only when Present. Absent leaves the key out
    // entirely, while a Present null still writes the key.
    if (value.limit is Optional.Present) {
      writer.G("limit")
      Adapters.e(Adapters.k).toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.relatedContentType is Optional.Present) {
      writer.G("relatedContentType")
      Adapters.e(Adapters.b(RelatedContentType_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.relatedContentType)
    }
  }
}

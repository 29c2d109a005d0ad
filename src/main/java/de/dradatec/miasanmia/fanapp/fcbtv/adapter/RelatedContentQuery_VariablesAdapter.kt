/*
 * Writes the variables of a RelatedContentQuery as JSON fields: the two ids are always written,
 * while limit and relatedContentType appear only when they are set.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.fcbtv.RelatedContentQuery
import de.dradatec.miasanmia.type.adapter.RelatedContentType_ResponseAdapter

object RelatedContentQuery_VariablesAdapter : Adapter<RelatedContentQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RelatedContentQuery {
    // Variables are only written out, so any attempt to read them back is refused with an
    // exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RelatedContentQuery,
  ) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("contentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
    // Optional.Absent omits the key entirely, while Optional.Present(null) writes limit as an
    // explicit null, so absent and null stay distinct.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    // Follows the same rule as limit, with the type adapter wrapped in nullable so that a present
    // null is written as null.
    if (value.relatedContentType is Optional.Present) {
      writer.name("relatedContentType")
      RelatedContentType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.relatedContentType)
    }
  }
}

/*
 * Writes the ContentListQuery variables as JSON for the request; reading them back is not
 * supported, so fromJson always throws IllegalStateException.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.fcbtv.ContentListQuery

object ContentListQuery_VariablesAdapter : Adapter<ContentListQuery> {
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
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("contentListId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentListId)
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    // Optional.Absent leaves the offset key out entirely, while Optional.Present(null) still
    // writes "offset": null, so the two cases produce different JSON.
    if (value.offset is Optional.Present) {
      writer.name("offset")
      // present() unwraps the Optional.Present before handing the Int or null to
      // NullableIntAdapter.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }
  }
}

/*
 * Serializes the ContentListQuery variables into the request's JSON object. It always writes
 * channelId and id, and writes filter only when its Optional is Present. Reading variables back is
 * rejected.
 */
package de.dradatec.miasanmia.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.ContentListQuery

public object ContentListQuery_VariablesAdapter : Adapter<ContentListQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContentListQuery {
    // Variables only go out with a request, so deserializing them is rejected outright.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentListQuery,
  ) {
    writer.name(("channelId"))
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name(("id"))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // An Absent filter writes no key at all, so the variable is omitted. A Present(null) still
    // writes "filter": null.
    if (value.filter is Optional.Present) {
      writer.name(("filter"))
      // present() unwraps the Optional, nullable() allows a null list, and list() writes each
      // entry with NullableStringAdapter, so single entries may be null too.
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.filter)
    }
  }
}

/*
 * Writes the TagSearchQuery variables as JSON fields in the order channelId, tags, count and then
 * offset. fromJson always throws an IllegalStateException.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.fcbtv.TagSearchQuery

object TagSearchQuery_VariablesAdapter : Adapter<TagSearchQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSearchQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TagSearchQuery
  ) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("tags")
    // tags becomes a JSON array of strings in list order; an empty list gives an empty array.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.tags)
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    // The offset is only sent when it was given
    if (value.offset is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("offset")
      // present() unwraps the Optional.Present, so an explicit null offset is written as null,
      // while an Absent offset leaves out the key entirely.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }
  }
}

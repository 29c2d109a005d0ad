/*
 * Converts RelatedMatchType to and from its JSON string form. Reading passes one string to
 * safeValueOf, and writing emits the value's rawValue, so both directions use the same string.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.RelatedMatchType

object RelatedMatchType_ResponseAdapter : Adapter<RelatedMatchType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RelatedMatchType {
    // The !! makes a JSON null fail with a NullPointerException instead of producing a value.
    val rawValue = reader.nextString()!!
    return RelatedMatchType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RelatedMatchType
  ) {
    writer.value(value.rawValue)
  }
}

/*
 * Serializes ContentBlockType as a plain JSON string: incoming text is resolved by safeValueOf,
 * and outgoing values write their rawValue.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.type.ContentBlockType

object ContentBlockType_ResponseAdapter : Adapter<ContentBlockType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContentBlockType {
    // The non-null assertion fails with a NullPointerException when nextString yields null, so
    // safeValueOf only receives strings.
    return ContentBlockType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentBlockType
  ) {
    writer.value(value.rawValue)
  }
}

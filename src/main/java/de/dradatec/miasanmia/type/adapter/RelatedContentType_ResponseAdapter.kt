/*
 * Converts RelatedContentType to and from its JSON string form. fromJson reads one string and
 * resolves it through safeValueOf, and toJson writes the value's rawValue, so both directions use
 * the same string.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.RelatedContentType

object RelatedContentType_ResponseAdapter : Adapter<RelatedContentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RelatedContentType {
    // A JSON null here fails with a NullPointerException from the !! instead of yielding a value.
    val rawValue = reader.nextString()!!
    return RelatedContentType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RelatedContentType
  ) {
    writer.value(value.rawValue)
  }
}

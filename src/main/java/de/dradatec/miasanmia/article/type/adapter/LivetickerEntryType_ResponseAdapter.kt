/*
 * Reads and writes LivetickerEntryType as one JSON string per value, keyed by the enum's raw text.
 */
package de.dradatec.miasanmia.article.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.type.LivetickerEntryType

public object LivetickerEntryType_ResponseAdapter : Adapter<LivetickerEntryType> {

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LivetickerEntryType {
    // A null token makes the !! throw a NullPointerException before any conversion is tried.
    val rawValue = reader.nextString()!!
    // safeValueOf maps the raw string to a LivetickerEntryType.
    return LivetickerEntryType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LivetickerEntryType,
  ) {
    // Writes the entry type as its rawValue string.
    writer.value(value.rawValue)
  }
}

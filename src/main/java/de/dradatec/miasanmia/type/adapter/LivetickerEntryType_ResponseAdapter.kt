/*
 * Maps LivetickerEntryType to and from JSON: decoding reads one string and looks it up with
 * safeValueOf, and encoding writes rawValue.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.type.LivetickerEntryType

object LivetickerEntryType_ResponseAdapter : Adapter<LivetickerEntryType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LivetickerEntryType {
    // nextString's result is asserted non-null, so a null there raises a NullPointerException
    // before safeValueOf is called.
    return LivetickerEntryType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LivetickerEntryType
  ) {
    writer.value(value.rawValue)
  }
}

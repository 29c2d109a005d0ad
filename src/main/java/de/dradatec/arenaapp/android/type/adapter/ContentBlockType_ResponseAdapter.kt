/*
 * Maps the ContentBlockType enum to and from a plain JSON string: decoding goes through
 * safeValueOf, and encoding writes the value's rawValue.
 */
package de.dradatec.arenaapp.android.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.arenaapp.android.type.ContentBlockType

object ContentBlockType_ResponseAdapter : Adapter<ContentBlockType> {
  /**
   * If nextString() returns null, the !! assertion throws a NullPointerException, so decoding
   * needs a non-null string here.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentBlockType = ContentBlockType.Companion.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentBlockType,
  ) {
    writer.value(value.rawValue)
  }
}

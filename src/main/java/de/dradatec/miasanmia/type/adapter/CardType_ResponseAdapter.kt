/*
 * Reads and writes CardType as a JSON string, with safeValueOf for decoding and rawValue for
 * encoding.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.type.CardType

object CardType_ResponseAdapter : Adapter<CardType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardType {
    // If nextString returns null, the !! throws a NullPointerException here instead of passing
    // null to safeValueOf.
    return CardType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CardType
  ) {
    writer.value(value.rawValue)
  }
}

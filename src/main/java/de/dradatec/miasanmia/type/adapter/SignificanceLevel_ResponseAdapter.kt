/*
 * Converts SignificanceLevel to and from its JSON string form. Reading passes one string to
 * safeValueOf, and writing emits the value's rawValue, and the custom scalar adapters play no part
 * in either.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.SignificanceLevel

object SignificanceLevel_ResponseAdapter : Adapter<SignificanceLevel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignificanceLevel {
    // The !! makes a JSON null fail with a NullPointerException here.
    val rawValue = reader.nextString()!!
    return SignificanceLevel.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignificanceLevel
  ) {
    writer.value(value.rawValue)
  }
}

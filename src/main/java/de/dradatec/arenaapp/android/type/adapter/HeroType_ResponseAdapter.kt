/*
 * Reads a HeroType from a JSON string by passing it to safeValueOf, and writes one back as its
 * rawValue.
 */
package de.dradatec.arenaapp.android.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.arenaapp.android.type.HeroType

object HeroType_ResponseAdapter : Adapter<HeroType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HeroType = HeroType.Companion.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HeroType,
  ) {
    // Encoding emits only rawValue, so the JSON holds a single scalar value rather than an object.
    writer.value(value.rawValue)
  }
}

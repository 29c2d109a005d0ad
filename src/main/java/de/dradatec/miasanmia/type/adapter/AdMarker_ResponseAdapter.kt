/*
 * Converts AdMarker values to and from JSON strings: reading hands the string to safeValueOf, and
 * writing emits rawValue.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.type.AdMarker

object AdMarker_ResponseAdapter : Adapter<AdMarker> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdMarker {
    // The !! makes a null from nextString throw a NullPointerException instead of reaching
    // safeValueOf.
    return AdMarker.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AdMarker
  ) {
    writer.value(value.rawValue)
  }
}

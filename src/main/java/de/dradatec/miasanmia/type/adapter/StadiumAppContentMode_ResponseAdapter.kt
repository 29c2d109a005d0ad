/*
 * Converts StadiumAppContentMode to and from its JSON string form. fromJson hands one string to
 * safeValueOf, and toJson emits the value's rawValue, so both directions use the same string.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.StadiumAppContentMode

object StadiumAppContentMode_ResponseAdapter : Adapter<StadiumAppContentMode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StadiumAppContentMode {
    // The !! makes a JSON null fail with a NullPointerException instead of producing a value.
    val rawValue = reader.nextString()!!
    return StadiumAppContentMode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StadiumAppContentMode
  ) {
    writer.value(value.rawValue)
  }
}

/*
 * Converts VideoType to and from its JSON string form. Reading resolves one string through
 * safeValueOf, and writing emits rawValue, so both directions use the same string.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.VideoType

object VideoType_ResponseAdapter : Adapter<VideoType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoType {
    // The !! makes a JSON null fail with a NullPointerException here.
    val rawValue = reader.nextString()!!
    return VideoType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VideoType
  ) {
    writer.value(value.rawValue)
  }
}

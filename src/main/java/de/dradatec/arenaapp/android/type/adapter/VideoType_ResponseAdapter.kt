/*
 * This adapter object holds no state; it writes a VideoType as its rawValue and reads one back
 * from a JSON string via safeValueOf.
 */
package de.dradatec.arenaapp.android.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.arenaapp.android.type.VideoType

object VideoType_ResponseAdapter : Adapter<VideoType> {
  /**
   * A null string from the reader fails the !! assertion with a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoType = VideoType.Companion.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VideoType,
  ) {
    writer.value(value.rawValue)
  }
}

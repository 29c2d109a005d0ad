/*
 * Reads and writes StadiumAppContentMode as a single JSON value: the string it reads goes through
 * safeValueOf, and writing emits the value's rawValue.
 */
package de.dradatec.arenaapp.android.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.arenaapp.android.type.StadiumAppContentMode

object StadiumAppContentMode_ResponseAdapter : Adapter<StadiumAppContentMode> {
  /**
   * Decoding needs nextString() to return a non-null string, because null fails the !! assertion
   * with a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StadiumAppContentMode =
      StadiumAppContentMode.Companion.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StadiumAppContentMode,
  ) {
    writer.value(value.rawValue)
  }
}

/*
 * Decodes a PageType from a JSON string using safeValueOf, and encodes it by writing its rawValue
 * as a single value.
 */
package de.dradatec.arenaapp.android.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.arenaapp.android.type.PageType

object PageType_ResponseAdapter : Adapter<PageType> {
  /**
   * The !! assertion turns a null string from the reader into a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageType = PageType.Companion.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageType,
  ) {
    writer.value(value.rawValue)
  }
}

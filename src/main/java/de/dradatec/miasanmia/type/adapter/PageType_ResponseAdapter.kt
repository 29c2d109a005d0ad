/*
 * Reads and writes the PageType GraphQL enum for Apollo: one JSON string comes in and is resolved
 * by PageType.safeValueOf, and the value's rawValue goes out.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.PageType
import kotlin.Unit

public object PageType_ResponseAdapter : Adapter<PageType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PageType {
    // The !! throws when the reader yields null.
    val rawValue = reader.nextString()!!
    return PageType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageType,
  ): Unit {
    writer.value(value.rawValue)
  }
}

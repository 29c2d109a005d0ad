/*
 * Converts the MobileTicketType enum for Apollo: fromJson takes one string token and asks
 * MobileTicketType.safeValueOf for the matching entry, toJson writes the entry's rawValue string.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.MobileTicketType
import kotlin.Unit

public object MobileTicketType_ResponseAdapter : Adapter<MobileTicketType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MobileTicketType {
    // The !! turns a null token into a NullPointerException.
    val rawValue = reader.nextString()!!
    return MobileTicketType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobileTicketType,
  ): Unit {
    writer.value(value.rawValue)
  }
}

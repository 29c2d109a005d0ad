/*
 * Apollo enum adapter for MobileTicketClassification: fromJson reads one string and lets
 * MobileTicketClassification.safeValueOf choose the entry, toJson writes the entry's rawValue as a
 * JSON string.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.MobileTicketClassification
import kotlin.Unit

public object MobileTicketClassification_ResponseAdapter : Adapter<MobileTicketClassification> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MobileTicketClassification {
    // Reading consumes exactly one token; a null value throws via !!.
    val rawValue = reader.nextString()!!
    return MobileTicketClassification.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobileTicketClassification,
  ): Unit {
    writer.value(value.rawValue)
  }
}

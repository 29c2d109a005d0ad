/*
 * Apollo adapter for MobileTicketState that reads the enum as one JSON string, resolved through
 * MobileTicketState.safeValueOf, and writes it back as its rawValue string.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.MobileTicketState
import kotlin.Unit

public object MobileTicketState_ResponseAdapter : Adapter<MobileTicketState> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MobileTicketState {
    // A null string throws at the !! before any lookup happens.
    val rawValue = reader.nextString()!!
    return MobileTicketState.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobileTicketState,
  ): Unit {
    writer.value(value.rawValue)
  }
}

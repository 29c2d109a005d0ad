/*
 * Converts MobileTicketAction between JSON and Kotlin for Apollo: the incoming string goes to
 * MobileTicketAction.safeValueOf, and the outgoing value is written as its rawValue string.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.MobileTicketAction
import kotlin.Unit

public object MobileTicketAction_ResponseAdapter : Adapter<MobileTicketAction> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MobileTicketAction {
    // The !! makes a null string throw rather than reach safeValueOf.
    val rawValue = reader.nextString()!!
    return MobileTicketAction.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobileTicketAction,
  ): Unit {
    writer.value(value.rawValue)
  }
}

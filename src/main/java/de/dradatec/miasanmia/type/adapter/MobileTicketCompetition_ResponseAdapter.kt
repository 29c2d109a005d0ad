/*
 * Maps the MobileTicketCompetition GraphQL enum for Apollo: a JSON string is read and resolved by
 * MobileTicketCompetition.safeValueOf, and on output the value's rawValue is written as a string.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.MobileTicketCompetition
import kotlin.Unit

public object MobileTicketCompetition_ResponseAdapter : Adapter<MobileTicketCompetition> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MobileTicketCompetition {
    // The !! rejects a null string with a NullPointerException.
    val rawValue = reader.nextString()!!
    return MobileTicketCompetition.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobileTicketCompetition,
  ): Unit {
    writer.value(value.rawValue)
  }
}

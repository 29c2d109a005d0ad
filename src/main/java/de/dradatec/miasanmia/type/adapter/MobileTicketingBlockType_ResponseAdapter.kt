/*
 * Apollo adapter for the MobileTicketingBlockType GraphQL enum: reading hands the single JSON
 * string to MobileTicketingBlockType.safeValueOf, and writing emits rawValue, so the enum travels
 * as a plain string in both directions.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.MobileTicketingBlockType
import kotlin.Unit

public object MobileTicketingBlockType_ResponseAdapter : Adapter<MobileTicketingBlockType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MobileTicketingBlockType {
    // A null string aborts reading here through !!.
    val rawValue = reader.nextString()!!
    return MobileTicketingBlockType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobileTicketingBlockType,
  ): Unit {
    writer.value(value.rawValue)
  }
}

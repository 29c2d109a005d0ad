/*
 * Apollo adapter for PenaltyType: fromJson reads a single string and resolves it with
 * PenaltyType.safeValueOf, toJson writes the value's rawValue string.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.PenaltyType
import kotlin.Unit

public object PenaltyType_ResponseAdapter : Adapter<PenaltyType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PenaltyType {
    // A null string cannot reach safeValueOf because the !! throws first.
    val rawValue = reader.nextString()!!
    return PenaltyType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PenaltyType,
  ): Unit {
    writer.value(value.rawValue)
  }
}

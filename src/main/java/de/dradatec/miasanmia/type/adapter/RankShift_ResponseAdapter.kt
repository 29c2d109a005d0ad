/*
 * Apollo adapter for the RankShift enum: the JSON string is read and resolved by
 * RankShift.safeValueOf, and the value is written back as its rawValue string.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.RankShift
import kotlin.Unit

public object RankShift_ResponseAdapter : Adapter<RankShift> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RankShift {
    // A null string throws here via !!.
    val rawValue = reader.nextString()!!
    return RankShift.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RankShift,
  ): Unit {
    writer.value(value.rawValue)
  }
}

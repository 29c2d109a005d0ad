/*
 * Apollo adapter for the MobileOrderPCCharacteristic enum: fromJson reads a single string token
 * and leaves the mapping to MobileOrderPCCharacteristic.safeValueOf, while toJson writes rawValue,
 * so the JSON form is always a plain string.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.MobileOrderPCCharacteristic
import kotlin.Unit

public object MobileOrderPCCharacteristic_ResponseAdapter : Adapter<MobileOrderPCCharacteristic> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MobileOrderPCCharacteristic {
    // A null token stops parsing here through !!.
    val rawValue = reader.nextString()!!
    return MobileOrderPCCharacteristic.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobileOrderPCCharacteristic,
  ): Unit {
    writer.value(value.rawValue)
  }
}

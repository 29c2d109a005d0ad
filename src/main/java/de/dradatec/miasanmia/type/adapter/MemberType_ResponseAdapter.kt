/*
 * Apollo adapter that turns the MemberType GraphQL enum into its Kotlin type and back: reading
 * takes one JSON string and passes it to MemberType.safeValueOf, writing emits the value's
 * rawValue.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.MemberType
import kotlin.Unit

public object MemberType_ResponseAdapter : Adapter<MemberType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MemberType {
    // A null string fails here with a NullPointerException.
    val rawValue = reader.nextString()!!
    return MemberType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MemberType,
  ): Unit {
    writer.value(value.rawValue)
  }
}

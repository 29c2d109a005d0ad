/*
 * Encodes GoalType as its rawValue string and decodes incoming strings through
 * GoalType.safeValueOf.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.type.GoalType

object GoalType_ResponseAdapter : Adapter<GoalType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoalType {
    // The !! throws a NullPointerException if nextString gives null, so safeValueOf never sees a
    // null.
    return GoalType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GoalType
  ) {
    writer.value(value.rawValue)
  }
}

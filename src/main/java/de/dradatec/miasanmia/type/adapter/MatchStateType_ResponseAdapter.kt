/*
 * Handles JSON for MatchStateType: fromJson passes the next string to safeValueOf, and toJson
 * writes the value's rawValue.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.type.MatchStateType

object MatchStateType_ResponseAdapter : Adapter<MatchStateType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchStateType {
    // The !! assertion turns a null read by nextString into a NullPointerException, so safeValueOf
    // is never given null.
    return MatchStateType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchStateType
  ) {
    writer.value(value.rawValue)
  }
}

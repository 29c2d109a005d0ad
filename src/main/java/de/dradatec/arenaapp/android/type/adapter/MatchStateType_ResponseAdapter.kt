/*
 * Converts MatchStateType between its JSON string form and its enum form: fromJson goes through
 * safeValueOf, and toJson writes rawValue.
 */
package de.dradatec.arenaapp.android.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.arenaapp.android.type.MatchStateType

object MatchStateType_ResponseAdapter : Adapter<MatchStateType> {
  /**
   * Because of the !!, a null result from nextString() ends decoding with a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchStateType = MatchStateType.Companion.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchStateType,
  ) {
    writer.value(value.rawValue)
  }
}

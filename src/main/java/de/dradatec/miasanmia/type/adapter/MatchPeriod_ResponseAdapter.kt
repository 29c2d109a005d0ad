/*
 * Turns MatchPeriod into its rawValue JSON string and back again, decoding each string through
 * MatchPeriod.safeValueOf.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.type.MatchPeriod

object MatchPeriod_ResponseAdapter : Adapter<MatchPeriod> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchPeriod {
    // A null from nextString fails at the !! with a NullPointerException, so safeValueOf only
    // handles actual strings.
    return MatchPeriod.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchPeriod
  ) {
    writer.value(value.rawValue)
  }
}

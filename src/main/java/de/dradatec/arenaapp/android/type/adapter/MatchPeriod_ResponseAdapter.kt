/*
 * Serializes MatchPeriod as one JSON scalar: toJson writes rawValue, and fromJson rebuilds the
 * enum from the string it reads, through safeValueOf.
 */
package de.dradatec.arenaapp.android.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.arenaapp.android.type.MatchPeriod

object MatchPeriod_ResponseAdapter : Adapter<MatchPeriod> {
  /**
   * nextString() must not yield null here, because the !! assertion would throw a
   * NullPointerException before safeValueOf runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPeriod = MatchPeriod.Companion.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchPeriod,
  ) {
    writer.value(value.rawValue)
  }
}

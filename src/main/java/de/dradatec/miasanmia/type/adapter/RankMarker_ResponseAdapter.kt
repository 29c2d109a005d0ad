/*
 * Turns the RankMarker GraphQL enum into the Kotlin type and back for Apollo, reading one JSON
 * string into RankMarker.safeValueOf and writing the value's rawValue.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.RankMarker
import kotlin.Unit

public object RankMarker_ResponseAdapter : Adapter<RankMarker> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RankMarker {
    // The !! makes a null token throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return RankMarker.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RankMarker,
  ): Unit {
    writer.value(value.rawValue)
  }
}

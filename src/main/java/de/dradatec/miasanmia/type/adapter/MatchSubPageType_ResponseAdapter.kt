/*
 * Reads and writes MatchSubPageType as its raw string in Apollo GraphQL JSON.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.MatchSubPageType
import kotlin.Unit

public object MatchSubPageType_ResponseAdapter : Adapter<MatchSubPageType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchSubPageType {
    // A JSON null makes the !! throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return MatchSubPageType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchSubPageType,
  ): Unit {
    // Writes rawValue, the string form that fromJson passes to safeValueOf.
    writer.value(value.rawValue)
  }
}

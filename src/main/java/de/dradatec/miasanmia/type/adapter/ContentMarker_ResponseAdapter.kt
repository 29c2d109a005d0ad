/*
 * Bridges ContentMarker and JSON: a string read from the reader goes through safeValueOf, and
 * rawValue is written on output.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.type.ContentMarker

object ContentMarker_ResponseAdapter : Adapter<ContentMarker> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContentMarker {
    // A null from nextString triggers a NullPointerException through the !!, so no lookup runs for
    // it.
    return ContentMarker.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentMarker
  ) {
    writer.value(value.rawValue)
  }
}

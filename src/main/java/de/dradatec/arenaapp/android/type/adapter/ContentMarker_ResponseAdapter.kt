/*
 * This stateless adapter turns a JSON string into a ContentMarker via safeValueOf and writes a
 * ContentMarker back as its rawValue.
 */
package de.dradatec.arenaapp.android.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.arenaapp.android.type.ContentMarker

object ContentMarker_ResponseAdapter : Adapter<ContentMarker> {
  /**
   * The !! assertion throws a NullPointerException when nextString() returns null, so null never
   * reaches safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentMarker = ContentMarker.Companion.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentMarker,
  ) {
    writer.value(value.rawValue)
  }
}

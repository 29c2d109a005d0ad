/*
 * Turns a JSON string into a ContentMarker and back, with the raw text as the only wire form.
 */
package de.dradatec.miasanmia.article.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.type.ContentMarker

public object ContentMarker_ResponseAdapter : Adapter<ContentMarker> {

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContentMarker {
    // Reading stops with a NullPointerException on a null token, because of the !!.
    val rawValue = reader.nextString()!!
    // The lookup from text to ContentMarker is left to safeValueOf.
    return ContentMarker.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentMarker,
  ) {
    // Serializes the marker as its rawValue string.
    writer.value(value.rawValue)
  }
}

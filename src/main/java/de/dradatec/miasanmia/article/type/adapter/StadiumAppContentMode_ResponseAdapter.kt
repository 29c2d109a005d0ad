/*
 * Converts StadiumAppContentMode values to and from a single JSON string made of their raw text.
 */
package de.dradatec.miasanmia.article.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.type.StadiumAppContentMode

public object StadiumAppContentMode_ResponseAdapter : Adapter<StadiumAppContentMode> {

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StadiumAppContentMode {
    // The !! throws a NullPointerException when the reader yields null, so null never reaches
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return StadiumAppContentMode.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StadiumAppContentMode,
  ) {
    // Writes rawValue, keeping output readable by fromJson.
    writer.value(value.rawValue)
  }
}

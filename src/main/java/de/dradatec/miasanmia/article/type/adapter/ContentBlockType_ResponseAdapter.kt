/*
 * Reads and writes ContentBlockType values as single JSON strings, using the enum's raw text in
 * both directions.
 */
package de.dradatec.miasanmia.article.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.type.ContentBlockType

public object ContentBlockType_ResponseAdapter : Adapter<ContentBlockType> {

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContentBlockType {
    // A null token fails here with a NullPointerException, so safeValueOf never sees null.
    val rawValue = reader.nextString()!!
    return ContentBlockType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentBlockType,
  ) {
    // Emits rawValue, so a value written here can be read back by fromJson.
    writer.value(value.rawValue)
  }
}

/*
 * Maps PageType values to and from their raw JSON string.
 */
package de.dradatec.miasanmia.article.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.type.PageType

public object PageType_ResponseAdapter : Adapter<PageType> {

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PageType {
    // The !! rejects a null token with a NullPointerException, so only real strings reach
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return PageType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageType,
  ) {
    // Writes rawValue, which fromJson turns back into the same PageType.
    writer.value(value.rawValue)
  }
}

/*
 * Converts SocialMediaPlatform to and from its JSON string form. fromJson hands one string to
 * safeValueOf, and toJson emits the value's rawValue, so both directions use the same string.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.SocialMediaPlatform

object SocialMediaPlatform_ResponseAdapter : Adapter<SocialMediaPlatform> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SocialMediaPlatform {
    // A JSON null fails here with a NullPointerException from the !! instead of yielding a value.
    val rawValue = reader.nextString()!!
    return SocialMediaPlatform.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialMediaPlatform
  ) {
    writer.value(value.rawValue)
  }
}

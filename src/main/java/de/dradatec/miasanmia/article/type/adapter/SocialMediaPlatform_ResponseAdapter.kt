/*
 * Moves SocialMediaPlatform values in and out of JSON as plain strings, using rawValue on output
 * and safeValueOf on input.
 */
package de.dradatec.miasanmia.article.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.type.SocialMediaPlatform

public object SocialMediaPlatform_ResponseAdapter : Adapter<SocialMediaPlatform> {

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SocialMediaPlatform {
    // A null token is not accepted: the !! throws a NullPointerException.
    val rawValue = reader.nextString()!!
    return SocialMediaPlatform.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialMediaPlatform,
  ) {
    // Outputs the platform's rawValue text as a JSON string.
    writer.value(value.rawValue)
  }
}

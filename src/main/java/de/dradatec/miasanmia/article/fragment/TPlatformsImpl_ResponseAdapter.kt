/*
 * Converts the TPlatforms fragment to and from JSON. fromJson fills three local slots by matching
 * each key against RESPONSE_NAMES and then requires all of them. toJson writes the same three keys
 * in list order, handing url to AnyAdapter and platformType to
 * SocialMediaPlatform_ResponseAdapter.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.type.SocialMediaPlatform
import de.dradatec.miasanmia.article.type.adapter.SocialMediaPlatform_ResponseAdapter

object TPlatformsImpl_ResponseAdapter {
  object TPlatforms : Adapter<de.dradatec.miasanmia.article.fragment.TPlatforms> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TPlatforms {
      var url: Any? = null
      var title: String? = null
      var platformType: SocialMediaPlatform? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps url as a plain value built from the JSON, so an object arrives as a
          // map and an array as a list.
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> platformType = SocialMediaPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any of the three keys missing, or url sent as JSON null, ends in a NullPointerException
      // from the !! checks.
      return de.dradatec.miasanmia.article.fragment.TPlatforms(
        url = url!!,
        title = title!!,
        platformType = platformType!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: de.dradatec.miasanmia.article.fragment.TPlatforms
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("platformType")
      SocialMediaPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platformType)
    }

    val RESPONSE_NAMES: List<String> = listOf("url", "title", "platformType")
  }
}

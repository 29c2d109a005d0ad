/*
 * Converts a social provider and its platform list between JSON and data classes. TSocialProvider
 * reads the "platforms" array and hands each element to Platform. Platform reads the type name,
 * then rewinds so the TPlatforms adapter can parse the same object again. toJson mirrors this
 * path, writing the type name and the fragment fields into one flat object.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// @Optional fields are not present in "TSocialProvider"
// @Optional fields are not present in "Platform"
object TSocialProviderImpl_ResponseAdapter {
  object TSocialProvider : Adapter<de.dradatec.miasanmia.article.fragment.TSocialProvider> {
    val RESPONSE_NAMES = listOf("platforms")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TSocialProvider {
      var _platforms: List<de.dradatec.miasanmia.article.fragment.TSocialProvider.Platform>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element, which the rewind in Platform.fromJson needs.
          // list() applies this to every element of the JSON array.
          0 -> _platforms = Platform.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.article.fragment.TSocialProvider(
        platforms = _platforms!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.TSocialProvider) {
      writer.name("platforms")
      // Serialization uses the same wrapping as parsing, so the two stay symmetric.
      Platform.obj(true).list().toJson(writer, customScalarAdapters, value.platforms)
    }
  }

  object Platform : Adapter<de.dradatec.miasanmia.article.fragment.TSocialProvider.Platform> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TSocialProvider.Platform {
      // Only __typename is picked out here; every other field is left for the fragment adapter
      // after the rewind.
      var _tName: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _tName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the buffered object, so TPlatforms sees all fields,
      // including any this loop passed over.
      reader.rewind()
      val _tPlatforms = TPlatformsImpl_ResponseAdapter.TPlatforms.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.TSocialProvider.Platform(
        __typename = _tName!!,
        tPlatforms = _tPlatforms
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.TSocialProvider.Platform) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, with no nested key,
      // matching the flat shape read by fromJson.
      TPlatformsImpl_ResponseAdapter.TPlatforms.toJson(writer, customScalarAdapters, value.tPlatforms)
    }
  }
}

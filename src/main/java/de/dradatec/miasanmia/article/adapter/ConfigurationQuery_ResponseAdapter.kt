/*
 * Converts the configuration query's response to and from JSON. fromJson scans the response
 * object's fields, and toJson writes the field back. Both sides handle stadiumAppConfiguration
 * through the adapter that CustomScalarAdapters registers for the JSON scalar, so the value's
 * Kotlin form depends on that registration.
 */
package de.dradatec.miasanmia.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.ConfigurationQuery
import de.dradatec.miasanmia.article.type.JSON

object ConfigurationQuery_ResponseAdapter {
  object Data : Adapter<ConfigurationQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stadiumAppConfiguration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfigurationQuery.Data {
      var stadiumAppConfiguration: String? = null
      // The loop ends as soon as selectName gives no index into RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> stadiumAppConfiguration =
              customScalarAdapters.responseAdapterFor<String>(JSON.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if the field was absent or null, because Data needs a non-null string.
      return ConfigurationQuery.Data(stadiumAppConfiguration = stadiumAppConfiguration!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: ConfigurationQuery.Data) {
      writer.name("stadiumAppConfiguration")
      customScalarAdapters.responseAdapterFor<String>(JSON.type).toJson(writer, customScalarAdapters,
          value.stadiumAppConfiguration)
    }
  }
}

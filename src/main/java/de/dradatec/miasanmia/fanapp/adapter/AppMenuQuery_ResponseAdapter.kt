/*
 * Reads and writes the AppMenu query response, whose only field, stadiumAppConfiguration, is a
 * JSON custom scalar held as a String. fromJson and toJson both get the scalar adapter from the
 * customScalarAdapters passed in.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.AppMenuQuery
import de.dradatec.miasanmia.type.JSON

object AppMenuQuery_ResponseAdapter {
  object Data : Adapter<AppMenuQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "stadiumAppConfiguration",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AppMenuQuery.Data {
      var _stadiumAppConfiguration: String? = null
      while (true) {
        // selectName gives the field's position in RESPONSE_NAMES, and any result other than 0
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stadiumAppConfiguration =
              customScalarAdapters.responseAdapterFor<String>(`JSON`.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException if the field was never read or was decoded as null.
      return AppMenuQuery.Data(
        stadiumAppConfiguration = _stadiumAppConfiguration!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AppMenuQuery.Data,
    ) {
      writer.name("stadiumAppConfiguration")
      customScalarAdapters.responseAdapterFor<String>(`JSON`.type).toJson(writer, customScalarAdapters,
          value.stadiumAppConfiguration)
    }
  }
}

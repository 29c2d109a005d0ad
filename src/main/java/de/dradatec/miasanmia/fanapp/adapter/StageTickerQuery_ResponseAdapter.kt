/*
 * Converts the StageTickerQuery JSON response, a required list of matchticker objects each
 * carrying a required id string, to and from its Kotlin data classes. Data reads the list and
 * hands each element to Matchticker.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.StageTickerQuery

internal object StageTickerQuery_ResponseAdapter {

  object Data : Adapter<StageTickerQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "matchticker",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StageTickerQuery.Data {
      var _matchticker: List<StageTickerQuery.Matchticker>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is read as an object by Matchticker. Neither the list nor its elements
          // are nullable.
          0 -> _matchticker = Matchticker.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If matchticker was never found, the !! throws a NullPointerException.
      return StageTickerQuery.Data(
        matchticker = _matchticker!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StageTickerQuery.Data) {
      writer.name("matchticker")
      Matchticker.obj().list().toJson(writer, customScalarAdapters, value.matchticker)
    }
  }

  object Matchticker : Adapter<StageTickerQuery.Matchticker> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StageTickerQuery.Matchticker {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Fields other than id are skipped by selectName, and the loop ends at the end of the
          // object.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A ticker entry without id fails here instead of holding null.
      return StageTickerQuery.Matchticker(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StageTickerQuery.Matchticker) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}

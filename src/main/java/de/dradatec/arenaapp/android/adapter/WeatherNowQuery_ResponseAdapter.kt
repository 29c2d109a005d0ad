/*
 * Converts the JSON response of WeatherNowQuery into WeatherNowQuery.Data and back. Data reads the
 * "stadiumAppWeather" field and passes it to StadiumAppWeather, which reads the two string fields
 * temp and icon. Each read loop keeps asking selectName for the next listed name and stops on any
 * other result. As a result, fields may arrive in any order, and fields that are absent stay null.
 */
package de.dradatec.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.arenaapp.android.WeatherNowQuery

object WeatherNowQuery_ResponseAdapter {

  object Data : Adapter<WeatherNowQuery.Data> {
    val RESPONSE_NAMES = listOf(
        "stadiumAppWeather"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeatherNowQuery.Data {
      var __stadiumAppWeather: WeatherNowQuery.StadiumAppWeather? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the object without buffering, which is enough because nothing rewinds
          // it. nullable() turns a JSON null into a null stadiumAppWeather.
          0 -> __stadiumAppWeather = StadiumAppWeather.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WeatherNowQuery.Data(
          stadiumAppWeather = __stadiumAppWeather
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WeatherNowQuery.Data) {
      writer.name("stadiumAppWeather")
      // Writes a JSON null when stadiumAppWeather is null; otherwise it writes the nested object
      // with both keys.
      StadiumAppWeather.obj(false).nullable().toJson(writer, customScalarAdapters, value.stadiumAppWeather)
    }
  }

  object StadiumAppWeather : Adapter<WeatherNowQuery.StadiumAppWeather> {
    val RESPONSE_NAMES = listOf(
        "temp",
        "icon"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeatherNowQuery.StadiumAppWeather {
      var temp: String? = null
      var icon: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both values stay as text and may be null or missing. For example, {"icon": null} gives
          // temp = null and icon = null.
          0 -> temp = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WeatherNowQuery.StadiumAppWeather(
          temp = temp,
          icon = icon
      )
    }

    /**
     * Always writes both keys in the order temp, then icon, including those whose value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WeatherNowQuery.StadiumAppWeather) {
      writer.name("temp")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.temp)
      writer.name("icon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
    }
  }
}

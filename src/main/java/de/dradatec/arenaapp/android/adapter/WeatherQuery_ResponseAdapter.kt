/*
 * Maps the JSON response of WeatherQuery to WeatherQuery.Data and back. The outer Data adapter
 * handles only the nullable "stadiumAppWeather" object and delegates its contents to
 * StadiumAppWeather. That adapter holds two nullable strings, temp and icon. Reading loops over
 * selectName until it no longer returns a listed index. Writing emits every field by name, nulls
 * included, so a value read and then written keeps both keys.
 */
package de.dradatec.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.arenaapp.android.WeatherQuery

object WeatherQuery_ResponseAdapter {

  object Data : Adapter<WeatherQuery.Data> {
    val RESPONSE_NAMES = listOf(
        "stadiumAppWeather"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeatherQuery.Data {
      // Remains null when the key is absent, and also when its value is a JSON null.
      var __stadiumAppWeather: WeatherQuery.StadiumAppWeather? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unbuffered obj(false) is used because this adapter reads the nested object only once.
          0 -> __stadiumAppWeather = StadiumAppWeather.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WeatherQuery.Data(
          stadiumAppWeather = __stadiumAppWeather
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WeatherQuery.Data) {
      writer.name("stadiumAppWeather")
      StadiumAppWeather.obj(false).nullable().toJson(writer, customScalarAdapters, value.stadiumAppWeather)
    }
  }

  object StadiumAppWeather : Adapter<WeatherQuery.StadiumAppWeather> {
    val RESPONSE_NAMES = listOf(
        "temp",
        "icon"
    )

    /**
     * Each index returned by selectName matches a position in RESPONSE_NAMES: 0 means temp and 1
     * means icon.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeatherQuery.StadiumAppWeather {
      var temp: String? = null
      var icon: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> temp = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WeatherQuery.StadiumAppWeather(
          temp = temp,
          icon = icon
      )
    }

    /**
     * Writes null for any missing value instead of leaving out the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WeatherQuery.StadiumAppWeather) {
      writer.name("temp")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.temp)
      writer.name("icon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
    }
  }
}

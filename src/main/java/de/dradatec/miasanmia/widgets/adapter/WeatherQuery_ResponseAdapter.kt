/*
 * Converts the weather query's GraphQL response between JSON and model objects. The outer adapter
 * reads or writes the single response field and hands its nested object to the inner adapter,
 * which handles two nullable string fields. Both readers loop over field names, keep each
 * recognized value in a local variable and build the model once the loop ends, so absent fields
 * stay null. Writers emit every field in a fixed order, including nulls.
 */
package de.dradatec.miasanmia.widgets.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.widgets.WeatherQuery

object WeatherQuery_ResponseAdapter {

  /**
   * @see WeatherQuery_ResponseAdapter.StadiumAppWeather
   */
  object Data : Adapter<WeatherQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stadiumAppWeather")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeatherQuery.Data {
      var _stadiumAppWeather: WeatherQuery.StadiumAppWeather? = null
      while(true) {
        // The index follows RESPONSE_NAMES, and any other result ends the loop. A repeated key
        // overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the inner adapter with the object's begin and end, and nullable() lets a
          // JSON null through as a null field.
          0 -> _stadiumAppWeather = StadiumAppWeather.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WeatherQuery.Data(
        stadiumAppWeather = _stadiumAppWeather
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WeatherQuery.Data) {
      writer.name("stadiumAppWeather")
      StadiumAppWeather.obj().nullable().toJson(writer, customScalarAdapters, value.stadiumAppWeather)
    }
  }

  object StadiumAppWeather : Adapter<WeatherQuery.StadiumAppWeather> {
    val RESPONSE_NAMES: List<String> = listOf("temp", "icon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeatherQuery.StadiumAppWeather {
      var _temp: String? = null
      var _icon: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _temp = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WeatherQuery.StadiumAppWeather(
        temp = _temp,
        icon = _icon
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WeatherQuery.StadiumAppWeather) {
      writer.name("temp")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.temp)
      writer.name("icon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
    }
  }
}

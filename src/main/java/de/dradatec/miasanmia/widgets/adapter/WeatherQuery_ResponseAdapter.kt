package de.dradatec.miasanmia.widgets.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.widgets.WeatherQuery

@StabilityInferred(parameters = 0)
object WeatherQuery_ResponseAdapter {

  /**
   * @see WeatherQuery_ResponseAdapter.StadiumAppWeather
   */
  @StabilityInferred(parameters = 8)
  object Data : Adapter<WeatherQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stadiumAppWeather")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeatherQuery.Data {
      // A field absent from the input stays null and is passed on as null.
      var _stadiumAppWeather: WeatherQuery.StadiumAppWeather? = null
      while(true) {
        // Branch numbers follow the positions in RESPONSE_NAMES; any other result ends the loop
        // and the object is built from what was read.
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> _stadiumAppWeather = Adapters.b(Adapters.d(StadiumAppWeather)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WeatherQuery.Data(
        stadiumAppWeather = _stadiumAppWeather
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WeatherQuery.Data) {
      writer.G("stadiumAppWeather")
      Adapters.b(Adapters.d(StadiumAppWeather)).toJson(writer, customScalarAdapters, value.stadiumAppWeather)
    }
  }

  @StabilityInferred(parameters = 8)
  object StadiumAppWeather : Adapter<WeatherQuery.StadiumAppWeather> {
    /**
     * The order matters: the branches below read "temp" as 0 and "icon" as 1, so reordering this
     * list means reordering them too.
     */
    val RESPONSE_NAMES: List<String> = listOf("temp", "icon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeatherQuery.StadiumAppWeather {
      var _temp: String? = null
      var _icon: String? = null
      while(true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> _temp = Adapters.i.fromJson(reader, customScalarAdapters)
          1 -> _icon = Adapters.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WeatherQuery.StadiumAppWeather(
        temp = _temp,
        icon = _icon
      )
    }

    /**
     * Both keys are always written, in the same order as RESPONSE_NAMES, even when a value is
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WeatherQuery.StadiumAppWeather) {
      writer.G("temp")
      Adapters.i.toJson(writer, customScalarAdapters, value.temp)
      writer.G("icon")
      Adapters.i.toJson(writer, customScalarAdapters, value.icon)
    }
  }
}

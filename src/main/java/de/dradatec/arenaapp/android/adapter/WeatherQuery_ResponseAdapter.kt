package de.dradatec.arenaapp.android.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.arenaapp.android.WeatherQuery

@StabilityInferred(parameters = 0)
object WeatherQuery_ResponseAdapter {

  @StabilityInferred(parameters = 8)
  object Data : Adapter<WeatherQuery.Data> {
    val RESPONSE_NAMES = listOf(
        "stadiumAppWeather"
    )

    /**
     * If "stadiumAppWeather" never appears, the loop ends without assigning it and Data carries
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeatherQuery.Data {
      var __stadiumAppWeather: WeatherQuery.StadiumAppWeather? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __stadiumAppWeather = Adapters.b(Adapters.c(StadiumAppWeather, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WeatherQuery.Data(
          stadiumAppWeather = __stadiumAppWeather
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WeatherQuery.Data) {
      writer.G("stadiumAppWeather")
      Adapters.b(Adapters.c(StadiumAppWeather, false)).toJson(writer, customScalarAdapters, value.stadiumAppWeather)
    }
  }

  @StabilityInferred(parameters = 8)
  object StadiumAppWeather : Adapter<WeatherQuery.StadiumAppWeather> {
    val RESPONSE_NAMES = listOf(
        "temp",
        "icon"
    )

    /**
     * The branch numbers follow RESPONSE_NAMES order, 0 for "temp" and 1 for "icon". Reordering
     * the list without the branches would swap the two values. A key that is missing leaves its
     * field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeatherQuery.StadiumAppWeather {
      var temp: String? = null
      var icon: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> temp = Adapters.i.fromJson(reader, customScalarAdapters)
          1 -> icon = Adapters.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WeatherQuery.StadiumAppWeather(
          temp = temp,
          icon = icon
      )
    }

    /**
     * Writes "temp" and then "icon" unconditionally, so null values still produce both keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WeatherQuery.StadiumAppWeather) {
      writer.G("temp")
      Adapters.i.toJson(writer, customScalarAdapters, value.temp)
      writer.G("icon")
      Adapters.i.toJson(writer, customScalarAdapters, value.icon)
    }
  }
}

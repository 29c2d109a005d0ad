/*
 * Describes the current-weather query: a nullable `stadiumAppWeather` field with no arguments,
 * returning nullable `temp` and `icon` strings.
 */
package de.dradatec.arenaapp.android.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.Weather

public object WeatherNowQuerySelections {
  /**
   * `temp` is selected as a string rather than a number, so any parsing is left to the caller.
   */
  private val __stadiumAppWeather: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "temp",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stadiumAppWeather",
      type = Weather.type
    ).selections(
      selections = __stadiumAppWeather
    ).build()
  )
}

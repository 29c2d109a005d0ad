/*
 * Describes the weather query for a given date. It has the same nullable `temp`/`icon` selection
 * as the current-weather query, except that `stadiumAppWeather` here takes a `date` argument.
 */
package de.dradatec.arenaapp.android.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.Weather

public object WeatherQuerySelections {
  /**
   * Both fields are nullable strings. Because the list is declared before `__root`, it is
   * initialized before `__root` reads it.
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

  /**
   * `date` is bound to the operation variable of the same name. The whole weather object may come
   * back null, in which case `temp` and `icon` are not read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stadiumAppWeather",
      type = Weather.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "date",
          value = CompiledVariable("date")
        ).build()
      )
    ).selections(
      selections = __stadiumAppWeather
    ).build()
  )
}

/*
 * Describes the weather query as an Apollo selection tree: one nullable field,
 * `stadiumAppWeather`, taking no arguments, with nullable string `temp` and `icon`.
 */
package de.dradatec.miasanmia.widgets.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Weather

object WeatherQuerySelections {
  private val stadiumAppWeather: List<CompiledSelection> = listOf(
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
   * Because the root field has no arguments, every run of this query selects exactly the same
   * field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stadiumAppWeather",
      type = Weather.type
    ).selections(selections = stadiumAppWeather).build()
  )
}

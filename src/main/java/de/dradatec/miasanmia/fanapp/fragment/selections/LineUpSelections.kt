/*
 * Describes a line-up without a formation field: starters, substitutes and an optional coach, each
 * read through a fragment spread that carries its fields. Starters go through
 * PlayerLineUpSelections under the LineUpPlayer condition. Substitutes and coach go through
 * PlayerSelections under SoccerPlayer. Every nested list also asks for __typename so the type
 * condition can be checked.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.LineUpPlayer
import de.dradatec.miasanmia.type.SoccerPlayer

object LineUpSelections {
  /**
   * Unlike LineUpFragmentSelections, no place, x, y or player fields are listed directly here.
   * What a starter carries is whatever PlayerLineUpSelections.__root selects.
   */
  private val __startPlayers = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LineUpPlayer",
      possibleTypes = listOf("LineUpPlayer")
    ).selections(
      selections = PlayerLineUpSelections.__root
    ).build()
  )

  private val __substitutes = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer")
    ).selections(
      selections = PlayerSelections.__root
    ).build()
  )

  private val __coach = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer")
    ).selections(
      selections = PlayerSelections.__root
    ).build()
  )

  /**
   * Same nullability as the fragment version: both lists and their elements are non-null, and
   * coach may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startPlayers",
      type = LineUpPlayer.type.notNull().list().notNull()
    ).selections(__startPlayers).build(),
    CompiledField.Builder(
      name = "substitutes",
      type = SoccerPlayer.type.notNull().list().notNull()
    ).selections(__substitutes).build(),
    CompiledField.Builder(
      name = "coach",
      type = SoccerPlayer.type
    ).selections(__coach).build()
  )
}

/*
 * Describes a team line-up: an optional formation string, the starting players with their
 * positions, the substitutes and an optional coach. At each of the three levels, player data comes
 * from PlayerFragmentSelections, applied under a SoccerPlayer type condition next to a __typename
 * field. The private lists are declared before __root because object properties initialize top to
 * bottom and __root reads them.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.LineUpPlayer
import de.dradatec.miasanmia.type.SoccerPlayer

object LineUpFragmentSelections {
  /**
   * Same content as __substitutes and __coach, but kept as its own list, so a change to one does
   * not reach the others.
   */
  private val __player = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer")
    ).selections(
      selections = PlayerFragmentSelections.__root
    ).build()
  )

  /**
   * place, x and y are nullable ints, so a starter may come without a slot or coordinates, while
   * player itself is declared non-null.
   */
  private val __startPlayers = listOf(
    CompiledField.Builder(
      name = "place",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "x",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "y",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "player",
      type = SoccerPlayer.type.notNull()
    ).selections(__player).build()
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
      selections = PlayerFragmentSelections.__root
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
      selections = PlayerFragmentSelections.__root
    ).build()
  )

  /**
   * notNull().list().notNull() builds the type [LineUpPlayer!]!, so the list and every element in
   * it are non-null. Only coach and formation may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "formation",
      type = GraphQLString.type
    ).build(),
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

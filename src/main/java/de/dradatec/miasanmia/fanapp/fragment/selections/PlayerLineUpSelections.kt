/*
 * Describes one lineup entry: a required player object whose fields come from PlayerSelections,
 * plus three nullable integer fields place, x and y.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.SoccerPlayer

public object PlayerLineUpSelections {
  /**
   * __typename is requested beside the SoccerPlayer fragment, so the PlayerSelections fields are
   * taken in only when the player's type name is SoccerPlayer.
   */
  private val player: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer")
    ).selections(selections = PlayerSelections.__root).build(),
  )

  /**
   * player is the only non-null field here; place, x and y may each be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "player",
      type = SoccerPlayer.type.notNull()
    ).selections(selections = player).build(),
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
  )
}

package de.dradatec.miasanmia.fanapp.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.SoccerPlayer

@StabilityInferred(parameters = 0)
public object PlayerLineUpSelections {
  private val player: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer")
    ).b(selections = PlayerSelections.__root).a(),
  )

  /**
   * One line-up entry: the player, plus place, x and y as integers. The player's fields come from
   * PlayerSelections and apply only when __typename matches SoccerPlayer.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "player",
      type = CompiledGraphQL.b(SoccerPlayer.type)
    ).e(selections = player).c(),
    CompiledField.Builder(
      name = "place",
      type = GraphQLInt.type
    ).c(),
    CompiledField.Builder(
      name = "x",
      type = GraphQLInt.type
    ).c(),
    CompiledField.Builder(
      name = "y",
      type = GraphQLInt.type
    ).c(),
  )
}

package de.dradatec.miasanmia.fanapp.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.fanapp.fragment.selections.PlayerFragmentSelections
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Member
import de.dradatec.miasanmia.type.SoccerTeamPage
import de.dradatec.miasanmia.type.TeamMemberCategory

@StabilityInferred(parameters = 0)
object SoccerTeamQuerySelections {
  /**
   * Inner layer of a players entry. __typename is selected again, then the
   * PlayerFragmentSelections fields, which apply only when the member is a SoccerPlayer.
   */
  private val __onSoccerPlayer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf(
        "SoccerPlayer"
      )
    ).b(PlayerFragmentSelections.__root).a()
  )

  /**
   * A member that is not a SoccerPlayer gets only __typename. Player fields come from the nested
   * __onSoccerPlayer.
   */
  private val __players: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf(
        "SoccerPlayer"
      )
    ).b(__onSoccerPlayer).a()
  )

  /**
   * Same content as __onSoccerPlayer, but kept as a separate list for assistanceTeam. Change both
   * together so players and assistance staff are read the same way.
   */
  private val __onSoccerPlayer1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf(
        "SoccerPlayer"
      )
    ).b(PlayerFragmentSelections.__root).a()
  )

  private val __assistanceTeam: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf(
        "SoccerPlayer"
      )
    ).b(__onSoccerPlayer1).a()
  )

  private val __teamMemberCategories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "category",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "players",
      type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(Member.type)))
    ).e(__players).c(),
    CompiledField.Builder(
      name = "assistanceTeam",
      type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(Member.type)))
    ).e(__assistanceTeam).c()
  )

  private val __soccerteam: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamMemberCategories",
      type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(TeamMemberCategory.type)))
    ).e(__teamMemberCategories).c()
  )

  /**
   * id is bound from the teamId variable, while channelId keeps its own name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "soccerteam",
      type = SoccerTeamPage.type
    ).b(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).a(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("teamId")
      ).a()
    )).e(__soccerteam).c()
  )
}

/*
 * Describes the soccer-team query. Its root field soccerteam is selected with channelId and the
 * teamId variable, and it holds a non-null list of team member categories. Each category has a
 * name and two non-null member lists. Members are read through __typename plus a fragment on
 * SoccerPlayer, which in turn applies PlayerFragmentSelections. As a result, only members of type
 * SoccerPlayer get player fields, while other members yield just their __typename. The
 * assistanceTeam branch repeats the players structure through its own child lists.
 */
package de.dradatec.miasanmia.fanapp.selections


import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.fanapp.fragment.selections.PlayerFragmentSelections
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Member
import de.dradatec.miasanmia.type.SoccerTeamPage
import de.dradatec.miasanmia.type.TeamMemberCategory

object SoccerTeamQuerySelections {
  /**
   * Inner level of the players selection: selects __typename again and applies
   * PlayerFragmentSelections to SoccerPlayer objects.
   */
  private val __onSoccerPlayer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf(
        "SoccerPlayer"
      )
    ).selections(PlayerFragmentSelections.__root).build()
  )

  /**
   * Outer level for each member in players; the nested fragment applies only when the member's
   * __typename is SoccerPlayer.
   */
  private val __players: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf(
        "SoccerPlayer"
      )
    ).selections(__onSoccerPlayer).build()
  )

  /**
   * Same content as __onSoccerPlayer, kept as a separate list for the assistanceTeam branch.
   */
  private val __onSoccerPlayer1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf(
        "SoccerPlayer"
      )
    ).selections(PlayerFragmentSelections.__root).build()
  )

  private val __assistanceTeam: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf(
        "SoccerPlayer"
      )
    ).selections(__onSoccerPlayer1).build()
  )

  /**
   * Both member lists are typed [Member!]!, so a category with no players or staff returns empty
   * lists rather than null.
   */
  private val __teamMemberCategories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "category",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "players",
      type = Member.type.notNull().list().notNull()
    ).selections(__players).build(),
    CompiledField.Builder(
      name = "assistanceTeam",
      type = Member.type.notNull().list().notNull()
    ).selections(__assistanceTeam).build()
  )

  private val __soccerteam: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamMemberCategories",
      type = TeamMemberCategory.type.notNull().list().notNull()
    ).selections(__teamMemberCategories).build()
  )

  /**
   * The query variable teamId is passed as the argument id, and channelId is passed under its own
   * name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "soccerteam",
      type = SoccerTeamPage.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("teamId")
      ).build()
    )).selections(__soccerteam).build()
  )
}

package de.dradatec.miasanmia.widgets.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.KeyValue
import de.dradatec.miasanmia.type.Match
import de.dradatec.miasanmia.type.ScheduleTime
import de.dradatec.miasanmia.type.SelectedData
import de.dradatec.miasanmia.type.SoccerTeam
import de.dradatec.miasanmia.widgets.fragment.selections.ArenaTeamSelections
import de.dradatec.miasanmia.widgets.fragment.selections.KVSelections

/**
 * Selection tree for the match query, built bottom-up. Each list is declared above the list that
 * uses it, because the object's properties initialize top to bottom.
 */
object MatchQuerySelections {
  /**
   * __typename is selected beside the fragment so the response's concrete type can be checked
   * against typeCondition "KeyValue" before KVSelections.__root is applied.
   */
  private val competitionData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).b(KVSelections.__root).a()
  )

  /**
   * Same content as competitionData, but kept as its own list so each KeyValue field can change
   * its selection independently.
   */
  private val matchDayData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).b(KVSelections.__root).a()
  )

  private val seasonData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).b(KVSelections.__root).a()
  )

  private val teamData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).b(KVSelections.__root).a()
  )

  /**
   * Only seasonData passes KeyValue.type through CompiledGraphQL.b, so the four entries are not
   * interchangeable when edited.
   */
  private val selectedData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "competitionData",
      type = KeyValue.type
    ).e(selections = competitionData).c(),
    CompiledField.Builder(
      name = "matchDayData",
      type = KeyValue.type
    ).e(selections = matchDayData).c(),
    CompiledField.Builder(
      name = "seasonData",
      type = CompiledGraphQL.b(KeyValue.type)
    ).e(selections = seasonData).c(),
    CompiledField.Builder(
      name = "teamData",
      type = KeyValue.type
    ).e(selections = teamData).c()
  )

  /**
   * startDate and endDate are typed differently: only startDate goes through CompiledGraphQL.b.
   */
  private val kickoff: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = CompiledGraphQL.b(DateTime.type)
    ).c(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTime.type
    ).c()
  )

  /**
   * away and home select the same team fragment. Edit both together to keep the two teams' shape
   * alike.
   */
  private val away: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    ).b(ArenaTeamSelections.__root).a()
  )

  private val home: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    ).b(ArenaTeamSelections.__root).a()
  )

  private val match: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.b(GraphQLID.type)
    ).c(),
    CompiledField.Builder(
      name = "sportsDataId",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "selectedData",
      type = CompiledGraphQL.b(SelectedData.type)
    ).e(selections = selectedData).c(),
    CompiledField.Builder(
      name = "kickoff",
      type = CompiledGraphQL.b(ScheduleTime.type)
    ).e(selections = kickoff).c(),
    CompiledField.Builder(
      name = "stadium",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "attendance",
      type = GraphQLInt.type
    ).c(),
    CompiledField.Builder(
      name = "away",
      type = SoccerTeam.type
    ).e(selections = away).c(),
    CompiledField.Builder(
      name = "home",
      type = SoccerTeam.type
    ).e(selections = home).c()
  )

  /**
   * Both argument values read operation variables by name, so "channelId" and "matchId" must match
   * the variables the query declares. The argument names must match the match field's arguments.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "match",
      type = Match.type
    ).b(
      listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).a(),
        CompiledArgument.Builder(
          name = "matchId",
          value = CompiledVariable("matchId")
        ).a()
      )
    ).e(selections = match).c()
  )
}

package de.dradatec.miasanmia.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.article.fragment.selections.ArenaKeyValueSelections
import de.dradatec.miasanmia.article.fragment.selections.ArenaTeamSelections
import de.dradatec.miasanmia.article.type.DateTime
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.KeyValue
import de.dradatec.miasanmia.article.type.Match
import de.dradatec.miasanmia.article.type.ScheduleTime
import de.dradatec.miasanmia.article.type.SelectedData
import de.dradatec.miasanmia.article.type.SoccerTeam

/**
 * Child lists stay above the lists that use them, because object properties initialise in order
 * and a later one would still be null here.
 */
object MatchQuerySelections {
  /**
   * competitionData, matchDayData, seasonData and teamData each get their own list, though all
   * hold the same KeyValue fragment. Changing one list leaves the other three as they are.
   */
  private val __competitionData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).b(ArenaKeyValueSelections.__root).a()
  )

  private val __matchDayData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).b(ArenaKeyValueSelections.__root).a()
  )

  private val __seasonData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).b(ArenaKeyValueSelections.__root).a()
  )

  private val __teamData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).b(ArenaKeyValueSelections.__root).a()
  )

  /**
   * All four entries read KeyValue objects through ArenaKeyValueSelections.
   */
  private val __selectedData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "competitionData",
      type = KeyValue.type
    ).e(__competitionData).c(),
    CompiledField.Builder(
      name = "matchDayData",
      type = KeyValue.type
    ).e(__matchDayData).c(),
    CompiledField.Builder(
      name = "seasonData",
      type = CompiledGraphQL.b(KeyValue.type)
    ).e(__seasonData).c(),
    CompiledField.Builder(
      name = "teamData",
      type = KeyValue.type
    ).e(__teamData).c()
  )

  /**
   * Kickoff dates are read directly as DateTime values, with no fragment or __typename.
   */
  private val __kickoff: List<CompiledSelection> = listOf(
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
   * Away and home share ArenaTeamSelections, so both teams parse into the same shape.
   */
  private val __away: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    ).b(ArenaTeamSelections.__root).a()
  )

  private val __home: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    ).b(ArenaTeamSelections.__root).a()
  )

  /**
   * stadium is a plain string. The other four fields need nested selections.
   */
  private val __match: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "selectedData",
      type = CompiledGraphQL.b(SelectedData.type)
    ).e(__selectedData).c(),
    CompiledField.Builder(
      name = "kickoff",
      type = CompiledGraphQL.b(ScheduleTime.type)
    ).e(__kickoff).c(),
    CompiledField.Builder(
      name = "stadium",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "away",
      type = SoccerTeam.type
    ).e(__away).c(),
    CompiledField.Builder(
      name = "home",
      type = SoccerTeam.type
    ).e(__home).c()
  )

  /**
   * Both arguments come from the query variables channelId and matchId.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "match",
      type = Match.type
    ).b(listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).a(),
        CompiledArgument.Builder(
          name = "matchId",
          value = CompiledVariable("matchId")
        ).a()
      )).e(__match).c()
  )
}

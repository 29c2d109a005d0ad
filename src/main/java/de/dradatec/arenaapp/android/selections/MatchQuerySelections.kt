/*
 * Describes the fields read by the match-detail query: a nullable match looked up by channelId and
 * matchId, with ids, selected key-value data, kickoff times, venue details and both teams. __root
 * nests __match, which delegates selectedData, kickoff, away and home to smaller lists. The four
 * KeyValue lists have identical content, as do the two team lists, but each is kept as one list
 * per field. Each of these reads __typename and applies a shared fragment only when that name
 * matches KeyValue or SoccerTeam.
 */
package de.dradatec.arenaapp.android.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.arenaapp.android.fragment.selections.ArenaKeyValueSelections
import de.dradatec.arenaapp.android.fragment.selections.ArenaTeamSelections
import de.dradatec.arenaapp.android.type.DateTime
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLInt
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.KeyValue
import de.dradatec.arenaapp.android.type.Match
import de.dradatec.arenaapp.android.type.ScheduleTime
import de.dradatec.arenaapp.android.type.SelectedData
import de.dradatec.arenaapp.android.type.SoccerTeam

/**
 * Matcheventdetail information
 *
 */
public object MatchQuerySelections {
  /**
   * Used for competitionData: __typename is read, and ArenaKeyValueSelections applies when it
   * equals KeyValue.
   */
  private val __competitionData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(ArenaKeyValueSelections.__root).build()
  )

  /**
   * Same content as __competitionData, but applied to matchDayData.
   */
  private val __matchDayData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(ArenaKeyValueSelections.__root).build()
  )

  /**
   * Same content as __competitionData, but applied to seasonData.
   */
  private val __seasonData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(ArenaKeyValueSelections.__root).build()
  )

  /**
   * Same content as __competitionData, but applied to teamData.
   */
  private val __teamData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(ArenaKeyValueSelections.__root).build()
  )

  /**
   * Only seasonData is non-null; competitionData, matchDayData and teamData may each be null. For
   * example, a match without a matchday value yields null for matchDayData, while seasonData must
   * always be present.
   */
  private val __selectedData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "competitionData", 
      type = KeyValue.type
    ).selections(__competitionData).build(),
    CompiledField.Builder(
      name = "matchDayData", 
      type = KeyValue.type
    ).selections(__matchDayData).build(),
    CompiledField.Builder(
      name = "seasonData", 
      type = CompiledNotNullType(KeyValue.type)
    ).selections(__seasonData).build(),
    CompiledField.Builder(
      name = "teamData", 
      type = KeyValue.type
    ).selections(__teamData).build()
  )

  /**
   * Both fields are DateTime leaves with no sub-selection. startDate is required, but endDate is
   * nullable, so a kickoff may carry a start time without an end.
   */
  private val __kickoff: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate", 
      type = CompiledNotNullType(DateTime.type)
    ).build(),
    CompiledField.Builder(
      name = "endDate", 
      type = DateTime.type
    ).build()
  )

  /**
   * Applied to the away team: ArenaTeamSelections applies when __typename equals SoccerTeam.
   */
  private val __away: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    ).selections(ArenaTeamSelections.__root).build()
  )

  /**
   * Same content as __away, but applied to the home team.
   */
  private val __home: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    ).selections(ArenaTeamSelections.__root).build()
  )

  /**
   * id, selectedData and kickoff are non-null, while sportsDataId, stadium, attendance, away and
   * home are nullable. Either team can therefore be missing even when the match itself is present.
   */
  private val __match: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "sportsDataId", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "selectedData", 
      type = CompiledNotNullType(SelectedData.type)
    ).selections(__selectedData).build(),
    CompiledField.Builder(
      name = "kickoff", 
      type = CompiledNotNullType(ScheduleTime.type)
    ).selections(__kickoff).build(),
    CompiledField.Builder(
      name = "stadium", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "attendance", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "away", 
      type = SoccerTeam.type
    ).selections(__away).build(),
    CompiledField.Builder(
      name = "home", 
      type = SoccerTeam.type
    ).selections(__home).build()
  )

  /**
   * match is nullable, so an unknown matchId gives null here. channelId and matchId are both read
   * from the variables of the same names when the query runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "match", 
      type = Match.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build(),
        CompiledArgument.Builder(
          name = "matchId",
          value = CompiledVariable("matchId")
        ).build()
      )).selections(__match).build()
  )
}

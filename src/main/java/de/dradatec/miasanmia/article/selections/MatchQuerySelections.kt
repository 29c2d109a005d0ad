/*
 * Builds the selection tree for the match query. __root fetches one match by channel and match id,
 * and __match picks its selected data, kickoff, stadium and both teams. The other private lists
 * are the child selection sets of those fields. They are vals on an object and are set top to
 * bottom, so each child list sits above the list that refers to it. Key-value and team objects are
 * read through the shared ArenaKeyValueSelections and ArenaTeamSelections fragments, so edits to
 * those change this query as well.
 */
package de.dradatec.miasanmia.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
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

object MatchQuerySelections {
  /**
   * The four KeyValue lists that follow share this contents: __typename plus a KeyValue fragment.
   * Each field still keeps its own list, so one can be changed without touching the others.
   */
  private val __competitionData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(ArenaKeyValueSelections.__root).build()
  )

  /**
   * Used for matchDayData, with the same contents as __competitionData.
   */
  private val __matchDayData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(ArenaKeyValueSelections.__root).build()
  )

  /**
   * Used for seasonData, the only one of the four key-value fields declared non-null.
   */
  private val __seasonData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(ArenaKeyValueSelections.__root).build()
  )

  /**
   * Used for teamData, which may be null.
   */
  private val __teamData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(ArenaKeyValueSelections.__root).build()
  )

  /**
   * Only seasonData is non-null. competitionData, matchDayData and teamData can each be absent,
   * and code reading the result must handle that.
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
      type = KeyValue.type.notNull()
    ).selections(__seasonData).build(),
    CompiledField.Builder(
      name = "teamData",
      type = KeyValue.type
    ).selections(__teamData).build()
  )

  /**
   * kickoff always carries startDate, while endDate is nullable. Both are DateTime scalars, so
   * neither has a sub-selection.
   */
  private val __kickoff: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTime.type
    ).build()
  )

  /**
   * Selections for the away team. The field is nullable, and when present it is read with
   * ArenaTeamSelections.
   */
  private val __away: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    ).selections(ArenaTeamSelections.__root).build()
  )

  /**
   * Same shape as __away, used for the home team.
   */
  private val __home: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    ).selections(ArenaTeamSelections.__root).build()
  )

  /**
   * selectedData and kickoff are non-null, while stadium, away and home may be null. A null in a
   * non-null child nulls out the whole match under GraphQL non-null rules.
   */
  private val __match: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "selectedData",
      type = SelectedData.type.notNull()
    ).selections(__selectedData).build(),
    CompiledField.Builder(
      name = "kickoff",
      type = ScheduleTime.type.notNull()
    ).selections(__kickoff).build(),
    CompiledField.Builder(
      name = "stadium",
      type = GraphQLString.type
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
   * Both arguments come from the operation variables channelId and matchId. match is nullable, so
   * the response can hold no match at all.
   */
  val __root: List<CompiledSelection> = listOf(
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

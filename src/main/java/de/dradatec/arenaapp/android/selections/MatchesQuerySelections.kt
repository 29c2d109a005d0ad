/*
 * Describes, as a tree of Apollo compiled selections, the shape of the matches query response: a
 * non-null root `matches` field that takes four variables, its paging numbers, and a list of match
 * results with their nested data, kickoff times, teams, ticket links and state. Apollo's runtime
 * walks this tree to read and write response fields by name, for example when it stores results in
 * a normalized cache. The private lists are object properties, which are initialized in
 * declaration order. Each list therefore has to be declared before any list that refers to it, and
 * `__root` comes last because it reads `__matches`.
 */
package de.dradatec.arenaapp.android.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.arenaapp.android.fragment.selections.ArenaKeyValueSelections
import de.dradatec.arenaapp.android.fragment.selections.ArenaLinkSelections
import de.dradatec.arenaapp.android.fragment.selections.ArenaTeamSelections
import de.dradatec.arenaapp.android.type.DateTime
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLInt
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.KeyValue
import de.dradatec.arenaapp.android.type.Link
import de.dradatec.arenaapp.android.type.Match
import de.dradatec.arenaapp.android.type.MatchPeriod
import de.dradatec.arenaapp.android.type.MatchResultList
import de.dradatec.arenaapp.android.type.MatchScore
import de.dradatec.arenaapp.android.type.MatchState
import de.dradatec.arenaapp.android.type.MatchStateType
import de.dradatec.arenaapp.android.type.ScheduleTime
import de.dradatec.arenaapp.android.type.SelectedData
import de.dradatec.arenaapp.android.type.SoccerTeam

public object MatchesQuerySelections {
  /**
   * Selecting `__typename` next to the fragment lets a response object be tested against the
   * `KeyValue` type condition. The fragment's own fields come from
   * `ArenaKeyValueSelections.__root`.
   */
  private val __competitionData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(
      selections = ArenaKeyValueSelections.__root
    ).build()
  )

  /**
   * Same content as `__competitionData`. Each field of `selectedData` points at its own list of
   * this shape.
   */
  private val __matchDayData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(
      selections = ArenaKeyValueSelections.__root
    ).build()
  )

  private val __seasonData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(
      selections = ArenaKeyValueSelections.__root
    ).build()
  )

  private val __teamData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(
      selections = ArenaKeyValueSelections.__root
    ).build()
  )

  /**
   * Of these four fields, only `seasonData` is non-null. When `competitionData`, `matchDayData` or
   * `teamData` is null, its sub-selection is not read.
   */
  private val __selectedData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "competitionData",
      type = KeyValue.type
    ).selections(
      selections = __competitionData
    ).build(),
    CompiledField.Builder(
      name = "matchDayData",
      type = KeyValue.type
    ).selections(
      selections = __matchDayData
    ).build(),
    CompiledField.Builder(
      name = "seasonData",
      type = KeyValue.type.notNull()
    ).selections(
      selections = __seasonData
    ).build(),
    CompiledField.Builder(
      name = "teamData",
      type = KeyValue.type
    ).selections(
      selections = __teamData
    ).build()
  )

  /**
   * `startDate` is required. `endDate` may be null, for example for a match with no scheduled end.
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
   * Team fields come from the `ArenaTeamSelections` fragment on `SoccerTeam`. `__home` below has
   * the same shape.
   */
  private val __away: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    ).selections(
      selections = ArenaTeamSelections.__root
    ).build()
  )

  private val __home: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    ).selections(
      selections = ArenaTeamSelections.__root
    ).build()
  )

  private val __ticketLinks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(
      selections = ArenaLinkSelections.__root
    ).build()
  )

  /**
   * `home` and `away` are typed as strings, not ints. `pastPeriod` is the only nullable score
   * field.
   */
  private val __score: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "home",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "away",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pastPeriod",
      type = GraphQLString.type
    ).build()
  )

  /**
   * `matchStateType` and `score` are non-null. `matchPeriod` may be null.
   */
  private val __matchState: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchStateType",
      type = MatchStateType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchPeriod",
      type = MatchPeriod.type
    ).build(),
    CompiledField.Builder(
      name = "score",
      type = MatchScore.type.notNull()
    ).selections(
      selections = __score
    ).build()
  )

  /**
   * Fields selected for each match. `stadium`, `away` and `home` may be null. In `ticketLinks`,
   * both the list and each of its elements are non-null, although the list may be empty.
   */
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "selectedData",
      type = SelectedData.type.notNull()
    ).selections(
      selections = __selectedData
    ).build(),
    CompiledField.Builder(
      name = "kickoff",
      type = ScheduleTime.type.notNull()
    ).selections(
      selections = __kickoff
    ).build(),
    CompiledField.Builder(
      name = "stadium",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "away",
      type = SoccerTeam.type
    ).selections(
      selections = __away
    ).build(),
    CompiledField.Builder(
      name = "home",
      type = SoccerTeam.type
    ).selections(
      selections = __home
    ).build(),
    CompiledField.Builder(
      name = "ticketLinks",
      type = Link.type.notNull().list().notNull()
    ).selections(
      selections = __ticketLinks
    ).build(),
    CompiledField.Builder(
      name = "matchState",
      type = MatchState.type.notNull()
    ).selections(
      selections = __matchState
    ).build()
  )

  /**
   * `total` is always present. `offset` and `count` are nullable, so paging code has to handle
   * their absence.
   */
  private val __matches: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "offset",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "results",
      type = Match.type.notNull().list().notNull()
    ).selections(
      selections = __results
    ).build()
  )

  /**
   * Each argument is bound to an operation variable of the same name. Its value is resolved from
   * the variables supplied at execution, so renaming a variable in the query means changing the
   * matching `CompiledVariable` here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matches",
      type = MatchResultList.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build(),
        CompiledArgument.Builder(
          name = "competitionKeys",
          value = CompiledVariable("competitionKeys")
        ).build(),
        CompiledArgument.Builder(
          name = "from",
          value = CompiledVariable("from")
        ).build(),
        CompiledArgument.Builder(
          name = "to",
          value = CompiledVariable("to")
        ).build()
      )
    ).selections(
      selections = __matches
    ).build()
  )
}

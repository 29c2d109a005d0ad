/*
 * Builds a fixed tree of Apollo compiled selections that describes the shape of the match query.
 * The root field `match` takes the `channelId` and `matchId` variables. Its sub-selections cover
 * ids, four key/value data fields, kickoff times, stadium, attendance and both teams. Each private
 * list is the selection set of one field and is passed to its parent through `selections()`, so
 * the tree is put together from the leaves up to `__root`. Kotlin initializes an object's
 * properties in declaration order, so a list must be declared above any list that uses it, or the
 * parent would hold null.
 */
package de.dradatec.miasanmia.widgets.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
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

object MatchQuerySelections {
  /**
   * Selection set for `competitionData`. `__typename` is requested as a non-null string so the
   * runtime can tell whether the `KeyValue` fragment applies. That fragment's only possible type
   * is `KeyValue`, and its fields come from `KVSelections.__root`.
   */
  private val competitionData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(KVSelections.__root).build()
  )

  /**
   * This has the same shape as `competitionData` but is a separate list, so changing it affects
   * only `matchDayData`.
   */
  private val matchDayData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(KVSelections.__root).build()
  )

  private val seasonData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(KVSelections.__root).build()
  )

  private val teamData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(KVSelections.__root).build()
  )

  /**
   * Groups the four `KeyValue` fields. Only `seasonData` is wrapped in `notNull()`, so the other
   * three may be null in a response while `seasonData` is declared always present.
   */
  private val selectedData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "competitionData",
      type = KeyValue.type
    ).selections(selections = competitionData).build(),
    CompiledField.Builder(
      name = "matchDayData",
      type = KeyValue.type
    ).selections(selections = matchDayData).build(),
    CompiledField.Builder(
      name = "seasonData",
      type = KeyValue.type.notNull()
    ).selections(selections = seasonData).build(),
    CompiledField.Builder(
      name = "teamData",
      type = KeyValue.type
    ).selections(selections = teamData).build()
  )

  /**
   * `startDate` is non-null and `endDate` is nullable, so a kickoff can arrive without an end
   * time.
   */
  private val kickoff: List<CompiledSelection> = listOf(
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
   * The `away` team selection is identical to `home`: `__typename` plus the `SoccerTeam` fragment
   * taken from `ArenaTeamSelections.__root`.
   */
  private val away: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    ).selections(ArenaTeamSelections.__root).build()
  )

  private val home: List<CompiledSelection> = listOf(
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
   * Fields of the match object. `id` is the only non-null scalar, while `sportsDataId`, `stadium`,
   * `attendance` and both teams are nullable. `selectedData` and `kickoff` are non-null objects
   * that reuse the lists declared above.
   */
  private val match: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sportsDataId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "selectedData",
      type = SelectedData.type.notNull()
    ).selections(selections = selectedData).build(),
    CompiledField.Builder(
      name = "kickoff",
      type = ScheduleTime.type.notNull()
    ).selections(selections = kickoff).build(),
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
    ).selections(selections = away).build(),
    CompiledField.Builder(
      name = "home",
      type = SoccerTeam.type
    ).selections(selections = home).build()
  )

  /**
   * Entry point of the tree. The nullable `match` field gets `channelId` and `matchId` as
   * `CompiledVariable` values, which are looked up in the operation's variables when the
   * selections are used, so this one tree serves every channel and match pair.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "match",
      type = Match.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build(),
        CompiledArgument.Builder(
          name = "matchId",
          value = CompiledVariable("matchId")
        ).build()
      )
    ).selections(selections = match).build()
  )
}

/*
 * Describes as a fixed Apollo selection tree the query for the stadium app's next-match
 * information. The root field takes a `channelId` variable and selects the content mode, a match
 * with kickoff, selected data and both teams, and a match teaser. Most nested fields come from
 * shared fragment selections rather than being listed here. Properties initialize in declaration
 * order, so leaf lists come before the lists that embed them and `__root` is last.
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
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Match
import de.dradatec.miasanmia.type.ScheduleTime
import de.dradatec.miasanmia.type.SelectedData
import de.dradatec.miasanmia.type.SoccerTeam
import de.dradatec.miasanmia.type.StadiumAppContentMode
import de.dradatec.miasanmia.type.StadiumAppMatchInformation
import de.dradatec.miasanmia.type.Teaser
import de.dradatec.miasanmia.widgets.fragment.selections.ArenaTeamSelections
import de.dradatec.miasanmia.widgets.fragment.selections.ArenaTeaserSelections
import de.dradatec.miasanmia.widgets.fragment.selections.SelectedDataMatchSelections

object NextMatchInformationQuerySelections {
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
   * Here `selectedData` is filled from the `SelectedDataMatchSelections` fragment, which applies
   * when `__typename` is `SelectedData`. The match query instead lists its key/value fields
   * directly.
   */
  private val selectedData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SelectedData",
      possibleTypes = listOf("SelectedData")
    ).selections(SelectedDataMatchSelections.__root).build()
  )

  /**
   * The `home` team selection matches `away`: `__typename` plus the `SoccerTeam` fragment from
   * `ArenaTeamSelections.__root`.
   */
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

  /**
   * Fields of the next match. `id`, `kickoff` and `selectedData` are non-null, while `stadium` and
   * both teams may be null.
   */
  private val match: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "stadium",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "kickoff",
      type = ScheduleTime.type.notNull()
    ).selections(selections = kickoff).build(),
    CompiledField.Builder(
      name = "selectedData",
      type = SelectedData.type.notNull()
    ).selections(selections = selectedData).build(),
    CompiledField.Builder(
      name = "home",
      type = SoccerTeam.type
    ).selections(selections = home).build(),
    CompiledField.Builder(
      name = "away",
      type = SoccerTeam.type
    ).selections(selections = away).build()
  )

  /**
   * The teaser is resolved through the `Teaser` fragment from `ArenaTeaserSelections.__root`,
   * gated on the returned `__typename`.
   */
  private val matchTeaser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).selections(ArenaTeaserSelections.__root).build()
  )

  /**
   * `appContentMode`, `match` and `matchTeaser` are all nullable. `matchTeaser` reads the same
   * `channelId` operation variable as the root field, so both arguments always carry the same
   * value within one operation.
   */
  private val stadiumAppNextMatchInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appContentMode",
      type = StadiumAppContentMode.type
    ).build(),
    CompiledField.Builder(
      name = "match",
      type = Match.type
    ).selections(selections = match).build(),
    CompiledField.Builder(
      name = "matchTeaser",
      type = Teaser.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build()
      )
    ).selections(selections = matchTeaser).build()
  )

  /**
   * The root field is nullable and is keyed only by the `channelId` variable, which is supplied
   * when the operation runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stadiumAppNextMatchInformation",
      type = StadiumAppMatchInformation.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build()
      )
    ).selections(selections = stadiumAppNextMatchInformation).build()
  )
}

/*
 * Describes the next-match-information query: a nullable `stadiumAppNextMatchInformation` root
 * chosen by `channelId`. Under it sit the content mode, an optional match, and an optional match
 * teaser that takes `channelId` again. Unlike the matches query, this match selection takes its
 * `selectedData` fields from the `SelectedDataMatchSelections` fragment and omits ticket links and
 * match state. The lists are declared leaf first, since object properties initialize in
 * declaration order.
 */
package de.dradatec.arenaapp.android.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import de.dradatec.arenaapp.android.fragment.selections.ArenaTeamSelections
import de.dradatec.arenaapp.android.fragment.selections.ArenaTeaserSelections
import de.dradatec.arenaapp.android.fragment.selections.SelectedDataMatchSelections
import de.dradatec.arenaapp.android.type.DateTime
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.Match
import de.dradatec.arenaapp.android.type.ScheduleTime
import de.dradatec.arenaapp.android.type.SelectedData
import de.dradatec.arenaapp.android.type.SoccerTeam
import de.dradatec.arenaapp.android.type.StadiumAppContentMode
import de.dradatec.arenaapp.android.type.StadiumAppMatchInformation
import de.dradatec.arenaapp.android.type.Teaser

public object NextMatchInformationQuerySelections {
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
   * `__typename` is selected alongside the fragment so that the `SelectedData` type condition can
   * be checked. The actual fields live in `SelectedDataMatchSelections.__root`.
   */
  private val __selectedData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SelectedData",
      possibleTypes = listOf("SelectedData")
    ).selections(
      selections = SelectedDataMatchSelections.__root
    ).build()
  )

  /**
   * `__home` and `__away` have the same content, each using the `ArenaTeamSelections` fragment on
   * `SoccerTeam`. Either team field may be null in the response.
   */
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

  /**
   * `id`, `kickoff` and `selectedData` are non-null. `stadium`, `home` and `away` may be absent.
   */
  private val __match: List<CompiledSelection> = listOf(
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
    ).selections(
      selections = __kickoff
    ).build(),
    CompiledField.Builder(
      name = "selectedData",
      type = SelectedData.type.notNull()
    ).selections(
      selections = __selectedData
    ).build(),
    CompiledField.Builder(
      name = "home",
      type = SoccerTeam.type
    ).selections(
      selections = __home
    ).build(),
    CompiledField.Builder(
      name = "away",
      type = SoccerTeam.type
    ).selections(
      selections = __away
    ).build()
  )

  private val __matchTeaser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).selections(
      selections = ArenaTeaserSelections.__root
    ).build()
  )

  /**
   * All three fields are nullable, so a response may carry a content mode with no match or teaser.
   * `matchTeaser` binds the same `channelId` variable as the root field, so one supplied value
   * feeds both arguments.
   */
  private val __stadiumAppNextMatchInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appContentMode",
      type = StadiumAppContentMode.type
    ).build(),
    CompiledField.Builder(
      name = "match",
      type = Match.type
    ).selections(
      selections = __match
    ).build(),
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
    ).selections(
      selections = __matchTeaser
    ).build()
  )

  /**
   * Entry point of the selection tree. `channelId` is taken from the operation's variables by
   * name.
   */
  public val __root: List<CompiledSelection> = listOf(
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
    ).selections(
      selections = __stadiumAppNextMatchInformation
    ).build()
  )
}

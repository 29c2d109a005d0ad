package de.dradatec.miasanmia.widgets.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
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

/**
 * Lists are declared above the lists that reference them, since the object's properties initialize
 * top to bottom.
 */
object NextMatchInformationQuerySelections {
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
   * Unlike MatchQuerySelections, selectedData here comes from one SelectedData fragment rather
   * than four KeyValue fields.
   */
  private val selectedData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "SelectedData",
      possibleTypes = listOf("SelectedData")
    ).b(SelectedDataMatchSelections.__root).a()
  )

  /**
   * __typename accompanies the fragment so the concrete type can be matched against typeCondition
   * "SoccerTeam" before ArenaTeamSelections.__root is applied.
   */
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

  /**
   * Unlike MatchQuerySelections, this match selection requests neither sportsDataId nor
   * attendance.
   */
  private val match: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.b(GraphQLID.type)
    ).c(),
    CompiledField.Builder(
      name = "stadium",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "kickoff",
      type = CompiledGraphQL.b(ScheduleTime.type)
    ).e(selections = kickoff).c(),
    CompiledField.Builder(
      name = "selectedData",
      type = CompiledGraphQL.b(SelectedData.type)
    ).e(selections = selectedData).c(),
    CompiledField.Builder(
      name = "home",
      type = SoccerTeam.type
    ).e(selections = home).c(),
    CompiledField.Builder(
      name = "away",
      type = SoccerTeam.type
    ).e(selections = away).c()
  )

  private val matchTeaser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).b(ArenaTeaserSelections.__root).a()
  )

  /**
   * matchTeaser takes channelId from the same operation variable as the root field, so the teaser
   * and the match information always get one channel value.
   */
  private val stadiumAppNextMatchInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appContentMode",
      type = StadiumAppContentMode.type
    ).c(),
    CompiledField.Builder(
      name = "match",
      type = Match.type
    ).e(selections = match).c(),
    CompiledField.Builder(
      name = "matchTeaser",
      type = Teaser.type
    ).b(
      listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).a()
      )
    ).e(selections = matchTeaser).c()
  )

  /**
   * Only channelId is passed. Unlike MatchQuerySelections there is no matchId argument, so the
   * query must declare a channelId variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stadiumAppNextMatchInformation",
      type = StadiumAppMatchInformation.type
    ).b(
      listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).a()
      )
    ).e(selections = stadiumAppNextMatchInformation).c()
  )
}

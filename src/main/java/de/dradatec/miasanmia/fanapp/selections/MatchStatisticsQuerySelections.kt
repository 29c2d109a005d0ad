/*
 * Describes the selection tree of the match-statistics query. The matchPage field, looked up by
 * channelId and matchId, yields the match with its home and away teams, plus the sub-pages whose
 * data carries both teams' statistics when it is a SoccerMatchPageStatistics object. Team and
 * statistics fields come from SoccerTeamFragmentSelections and TeamStatisticsFragmentSelections,
 * so any change there reaches this tree as well. Each child list is declared above the list that
 * attaches it, since object properties initialize in textual order.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.fanapp.fragment.selections.SoccerTeamFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.TeamStatisticsFragmentSelections
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Match
import de.dradatec.miasanmia.type.MatchPage
import de.dradatec.miasanmia.type.MatchSubPage
import de.dradatec.miasanmia.type.MatchSubPageData
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.SoccerMatchTeamStatistics
import de.dradatec.miasanmia.type.SoccerTeam

object MatchStatisticsQuerySelections {
  /**
   * Pairs __typename with the SoccerTeam fragment so the type is known before the team fields are
   * applied.
   */
  private val __away = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    ).selections(
        selections = SoccerTeamFragmentSelections.__root
      )
      .build()
  )

  /**
   * The home team is built with the same selections as the away team but kept as its own list.
   */
  private val __home = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    ).selections(
        selections = SoccerTeamFragmentSelections.__root
      )
      .build()
  )

  /**
   * Neither team is marked notNull, so either side may come back as null.
   */
  private val __match = listOf(
    CompiledField.Builder(
      name = "away",
      type = SoccerTeam.type
    ).selections(__away)
    .build(),
    CompiledField.Builder(
      name = "home",
      type = SoccerTeam.type
    ).selections(__home)
    .build()
  )

  /**
   * Home statistics are read through the shared team-statistics fragment, gated on the
   * SoccerMatchTeamStatistics type.
   */
  private val __homeTeamStatistics = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerMatchTeamStatistics",
      possibleTypes = listOf("SoccerMatchTeamStatistics")
    ).selections(
        selections = TeamStatisticsFragmentSelections.__root
      )
      .build()
  )

  /**
   * Away statistics have the same shape as the home ones.
   */
  private val __awayTeamStatistics = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerMatchTeamStatistics",
      possibleTypes = listOf("SoccerMatchTeamStatistics")
    ).selections(
        selections = TeamStatisticsFragmentSelections.__root
      )
      .build()
  )

  /**
   * Unlike the teams, both statistics fields are notNull, so a SoccerMatchPageStatistics object
   * must carry both sides.
   */
  private val __onSoccerMatchPageStatistics = listOf(
    CompiledField.Builder(
      name = "homeTeamStatistics",
      type = SoccerMatchTeamStatistics.type.notNull()
    ).selections(__homeTeamStatistics)
    .build(),
    CompiledField.Builder(
      name = "awayTeamStatistics",
      type = SoccerMatchTeamStatistics.type.notNull()
    ).selections(__awayTeamStatistics)
    .build()
  )

  /**
   * Sub-page data is read only when its __typename is SoccerMatchPageStatistics; any other kind
   * yields just the type name.
   */
  private val __matchSubPageData = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerMatchPageStatistics",
      possibleTypes = listOf("SoccerMatchPageStatistics")
    ).selections(__onSoccerMatchPageStatistics)
    .build()
  )

  /**
   * No id or path is asked for here, only the type of each sub-page and its nullable data.
   */
  private val __subPages = listOf(
    CompiledField.Builder(
      name = "matchSubPageType",
      type = MatchSubPageType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchSubPageData",
      type = MatchSubPageData.type
    ).selections(__matchSubPageData)
    .build()
  )

  /**
   * match is required, and subPages is a non-null list of non-null sub-pages that may still be
   * empty.
   */
  private val __matchPage = listOf(
    CompiledField.Builder(
      name = "match",
      type = Match.type.notNull()
    ).selections(__match)
    .build(),
    CompiledField.Builder(
      name = "subPages",
      type = MatchSubPage.type.notNull().list().notNull()
    ).selections(__subPages)
    .build()
  )

  /**
   * Uses the same root field and variable bindings as the news query, with a different selection
   * set below it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchPage",
      type = MatchPage.type
    ).arguments(listOf(
        CompiledArgument.Builder("channelId", CompiledVariable("channelId")).build(),
        CompiledArgument.Builder("matchId", CompiledVariable("matchId")).build()
      ))
    .selections(__matchPage)
    .build()
  )
}

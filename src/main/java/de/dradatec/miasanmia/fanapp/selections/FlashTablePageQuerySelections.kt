package de.dradatec.miasanmia.fanapp.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.KeyValue
import de.dradatec.miasanmia.type.Match
import de.dradatec.miasanmia.type.MatchDayStandingPlace
import de.dradatec.miasanmia.type.MatchPage
import de.dradatec.miasanmia.type.MatchSubPage
import de.dradatec.miasanmia.type.MatchSubPageData
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.RankMarker
import de.dradatec.miasanmia.type.RankShift
import de.dradatec.miasanmia.type.SelectedData
import de.dradatec.miasanmia.type.SoccerTeam
import de.dradatec.miasanmia.type.Url

/**
 * Match page for the flash table: match identity, sub-pages that may carry standings, and a hero
 * image. Private lists sit above the lists that embed them because object properties initialize in
 * declaration order.
 */
@StabilityInferred(parameters = 1)
public object FlashTablePageQuerySelections {
  /**
   * Competition data comes as key/value string pairs, not typed fields, so lookups go by key text.
   */
  private val __competitionData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "value",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c()
  )

  private val __selectedData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "competitionData",
      type = KeyValue.type
    ).e(__competitionData).c()
  )

  private val __match: List<CompiledSelection> = listOf(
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
    ).e(__selectedData).c()
  )

  private val __logo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledGraphQL.b(Url.type)
    ).c()
  )

  private val __team: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "nameMedium",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "nameShort",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "logo",
      type = CompiledGraphQL.b(ImageFragment.type)
    ).e(__logo).c(),
    CompiledField.Builder(
      name = "ownTeam",
      type = CompiledGraphQL.b(GraphQLBoolean.type)
    ).c()
  )

  /**
   * One row per team in the table. scoreDifference is selected as a string, while scoreFor and
   * scoreAgainst are ints. For example, 60 for and 20 against only give 40 if computed from the
   * ints; the field itself is text.
   */
  private val __totalStandings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "team",
      type = CompiledGraphQL.b(SoccerTeam.type)
    ).e(__team).c(),
    CompiledField.Builder(
      name = "rank",
      type = CompiledGraphQL.b(GraphQLInt.type)
    ).c(),
    CompiledField.Builder(
      name = "rankShift",
      type = CompiledGraphQL.b(RankShift.type)
    ).c(),
    CompiledField.Builder(
      name = "rankMarker",
      type = RankMarker.type
    ).c(),
    CompiledField.Builder(
      name = "previousRank",
      type = GraphQLInt.type
    ).c(),
    CompiledField.Builder(
      name = "matchesWon",
      type = CompiledGraphQL.b(GraphQLInt.type)
    ).c(),
    CompiledField.Builder(
      name = "matchesLost",
      type = CompiledGraphQL.b(GraphQLInt.type)
    ).c(),
    CompiledField.Builder(
      name = "matchesDrawn",
      type = CompiledGraphQL.b(GraphQLInt.type)
    ).c(),
    CompiledField.Builder(
      name = "scoreFor",
      type = CompiledGraphQL.b(GraphQLInt.type)
    ).c(),
    CompiledField.Builder(
      name = "scoreAgainst",
      type = CompiledGraphQL.b(GraphQLInt.type)
    ).c(),
    CompiledField.Builder(
      name = "scoreDifference",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "points",
      type = CompiledGraphQL.b(GraphQLInt.type)
    ).c()
  )

  /**
   * Standings rows exist only on MatchDayStandings data. This list is reached through the fragment
   * below, never directly from the sub-page.
   */
  private val __onMatchDayStandings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalStandings",
      type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(MatchDayStandingPlace.type)))
    ).e(__totalStandings).c()
  )

  /**
   * For any data type other than MatchDayStandings, only __typename comes back and there are no
   * standings to read.
   */
  private val __matchSubPageData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "MatchDayStandings",
      possibleTypes = listOf("MatchDayStandings")
    ).b(__onMatchDayStandings).a()
  )

  /**
   * matchSubPageType and the __typename inside matchSubPageData are separate values. Standings are
   * present only when the latter is MatchDayStandings, whatever the former says.
   */
  private val __subPages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.b(GraphQLID.type)
    ).c(),
    CompiledField.Builder(
      name = "path",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "pageTitle",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "matchSubPageType",
      type = CompiledGraphQL.b(MatchSubPageType.type)
    ).c(),
    CompiledField.Builder(
      name = "matchSubPageData",
      type = MatchSubPageData.type
    ).e(__matchSubPageData).c()
  )

  private val __heroImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledGraphQL.b(Url.type)
    ).c(),
    CompiledField.Builder(
      name = "alt",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "caption",
      type = GraphQLString.type
    ).c()
  )

  /**
   * heroImage selects url, alt and caption directly instead of spreading the original-image
   * fragment, so changes to that fragment do not reach it.
   */
  private val __matchPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "match",
      type = CompiledGraphQL.b(Match.type)
    ).e(__match).c(),
    CompiledField.Builder(
      name = "subPages",
      type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(MatchSubPage.type)))
    ).e(__subPages).c(),
    CompiledField.Builder(
      name = "heroImage",
      type = CompiledGraphQL.b(ImageFragment.type)
    ).e(__heroImage).c()
  )

  /**
   * Both arguments are bound from operation variables of the same names, so the query must declare
   * channelId and matchId.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchPage",
      type = MatchPage.type
    ).b(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).a(),
      CompiledArgument.Builder(
        name = "matchId",
        value = CompiledVariable("matchId")
      ).a()
    )).e(__matchPage).c()
  )
}

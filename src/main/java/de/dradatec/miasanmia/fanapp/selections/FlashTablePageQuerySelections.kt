/*
 * Describes the match page query used for a league table: a nullable matchPage, found by channel
 * and match id, with the match's ids and competition key/value data, its list of sub-pages and a
 * hero image. Standings rows are selected only inside sub-page data whose __typename is
 * MatchDayStandings; other sub-page data yields just its type name. Each private list is the child
 * selection set of one field and sits above the list that embeds it. This order is needed because
 * object properties are initialized in declaration order, and __root, declared last, ties the tree
 * together.
 */
package de.dradatec.miasanmia.fanapp.selections


import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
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

public object FlashTablePageQuerySelections {
  /**
   * Both key and value are non-null strings, but the competitionData object holding them is
   * nullable, so a match may carry no competition data.
   */
  private val __competitionData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __selectedData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "competitionData",
      type = KeyValue.type
    ).selections(__competitionData).build()
  )

  /**
   * id is required while sportsDataId may be null; selectedData itself is non-null.
   */
  private val __match: List<CompiledSelection> = listOf(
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
    ).selections(__selectedData).build()
  )

  private val __logo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build()
  )

  /**
   * Three required name variants are selected side by side, plus a logo reduced to its URL and a
   * required ownTeam flag.
   */
  private val __team: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nameMedium",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nameShort",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = ImageFragment.type.notNull()
    ).selections(__logo).build(),
    CompiledField.Builder(
      name = "ownTeam",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * One row of the table. rank and rankShift are required, while rankMarker and previousRank may
   * be null. scoreDifference is typed as a string, unlike the integer scoreFor and scoreAgainst,
   * so it arrives as text rather than being computed from them.
   */
  private val __totalStandings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "team",
      type = SoccerTeam.type.notNull()
    ).selections(__team).build(),
    CompiledField.Builder(
      name = "rank",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rankShift",
      type = RankShift.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rankMarker",
      type = RankMarker.type
    ).build(),
    CompiledField.Builder(
      name = "previousRank",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "matchesWon",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchesLost",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchesDrawn",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "scoreFor",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "scoreAgainst",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "scoreDifference",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "points",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * totalStandings is [MatchDayStandingPlace!]!, so a standings block always has a list, possibly
   * empty, with no null rows.
   */
  private val __onMatchDayStandings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalStandings",
      type = MatchDayStandingPlace.type.notNull().list().notNull()
    ).selections(__totalStandings).build()
  )

  /**
   * matchSubPageData is nullable and polymorphic. __typename is always requested, and the
   * standings fields are added only when it equals MatchDayStandings.
   */
  private val __matchSubPageData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MatchDayStandings",
      possibleTypes = listOf("MatchDayStandings")
    ).selections(__onMatchDayStandings).build()
  )

  /**
   * Each sub page carries id, path, title and type as required fields; its data is optional.
   */
  private val __subPages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchSubPageType",
      type = MatchSubPageType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchSubPageData",
      type = MatchSubPageData.type
    ).selections(__matchSubPageData).build()
  )

  /**
   * Unlike the team logo, the hero image selects alt and caption as well as url; only caption may
   * be null.
   */
  private val __heroImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "alt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "caption",
      type = GraphQLString.type
    ).build()
  )

  /**
   * match, subPages and heroImage are all non-null inside a matchPage, so at this level only the
   * page itself may be absent.
   */
  private val __matchPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "match",
      type = Match.type.notNull()
    ).selections(__match).build(),
    CompiledField.Builder(
      name = "subPages",
      type = MatchSubPage.type.notNull().list().notNull()
    ).selections(__subPages).build(),
    CompiledField.Builder(
      name = "heroImage",
      type = ImageFragment.type.notNull()
    ).selections(__heroImage).build()
  )

  /**
   * matchPage is the only nullable link between the root and the match fields. Its channelId and
   * matchId arguments come from operation variables of the same names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchPage",
      type = MatchPage.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build(),
      CompiledArgument.Builder(
        name = "matchId",
        value = CompiledVariable("matchId")
      ).build()
    )).selections(__matchPage).build()
  )
}

/*
 * Defines an Apollo Kotlin GraphQL query that loads a match page for one channel and match. The
 * result includes the match, its sub-pages, a hero image and, for sub-pages whose data is
 * MatchDayStandings, the full standings table. The query object carries the two variables, and
 * serializeVariables writes them through the variables adapter. adapter() turns the JSON response
 * into the nested Data classes below, whose fields follow the selection set in OPERATION_DOCUMENT.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.adapter.FlashTablePageQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.FlashTablePageQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.selections.FlashTablePageQuerySelections
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.RankMarker
import de.dradatec.miasanmia.type.RankShift

/**
 * channelId fills the $channelId (String!) variable and matchId fills $matchId (ID!); as data
 * class properties they also define equality between two query instances.
 */
data class FlashTablePageQuery(
  val channelId: String,
  val matchId: String,
) : Query<FlashTablePageQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passing this lets the generated adapter read both properties and emit them as the variables
    // JSON object.
    FlashTablePageQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FlashTablePageQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  )
    .selections(FlashTablePageQuerySelections.__root)
    .build()

  /**
   * matchPage is null whenever the server returns null for it, so callers must handle a missing
   * page.
   */
  data class Data(
    val matchPage: MatchPage?,
  ) : Query.Data

  data class MatchPage(
    val match: Match,
    val subPages: List<SubPage>,
    val heroImage: HeroImage,
  )

  data class Match(
    val id: String,
    val sportsDataId: String?,
    val selectedData: SelectedData,
  )

  data class SubPage(
    val id: String,
    val path: String,
    val pageTitle: String,
    val matchSubPageType: MatchSubPageType,
    val matchSubPageData: MatchSubPageData?,
  )

  /**
   * onMatchDayStandings is filled only when the inline fragment matches, that is, when __typename
   * is MatchDayStandings; for other sub-page types it is null.
   */
  data class MatchSubPageData(
    val __typename: String,
    val onMatchDayStandings: OnMatchDayStandings?,
  )

  data class OnMatchDayStandings(
    val totalStandings: List<TotalStanding>,
  )

  /**
   * url is typed Any, so callers must cast or convert it before use.
   */
  data class HeroImage(
    val url: Any,
    val alt: String,
    val caption: String?,
  )

  data class SelectedData(
    val competitionData: CompetitionData?,
  )

  /**
   * scoreDifference is a String while the other score counts are Int, and previousRank and
   * rankMarker may be absent.
   */
  data class TotalStanding(
    val team: Team,
    val rank: Int,
    val rankShift: RankShift,
    val rankMarker: RankMarker?,
    val previousRank: Int?,
    val matchesWon: Int,
    val matchesLost: Int,
    val matchesDrawn: Int,
    val scoreFor: Int,
    val scoreAgainst: Int,
    val scoreDifference: String,
    val points: Int,
  )

  data class CompetitionData(
    val key: String,
    val value: String,
  )

  data class Team(
    val name: String,
    val nameMedium: String,
    val nameShort: String,
    val logo: Logo,
    val ownTeam: Boolean,
  )

  data class Logo(
    val url: Any,
  )

  companion object {
    const val OPERATION_ID: String =
        "c287f94d6f60e894b41db9747b5f742341042ceff0b8cc71b5029d74dfa98312"

    const val OPERATION_NAME: String = "FlashTablePage"

    /**
     * ${'$'} yields a literal dollar sign, so $channelId stays GraphQL syntax instead of becoming
     * a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FlashTablePage(${'$'}channelId: String!, ${'$'}matchId: ID!) { matchPage(channelId: ${'$'}channelId, matchId: ${'$'}matchId) { match { id sportsDataId selectedData { competitionData { key value } } } subPages { id path pageTitle matchSubPageType matchSubPageData { __typename ... on MatchDayStandings { totalStandings { team { name nameMedium nameShort logo { url } ownTeam } rank rankShift rankMarker previousRank matchesWon matchesLost matchesDrawn scoreFor scoreAgainst scoreDifference points } } } } heroImage { url alt caption } } }"
  }
}

/*
 * Defines a GraphQL query for Apollo Kotlin that fetches a match page's home and away teams and
 * each team's statistics for one channel and one match. An instance holds the two query variables,
 * and serializeVariables writes them through the variables adapter. adapter() parses the response
 * JSON into the nested Data classes. id(), document() and name() return the companion constants,
 * and rootField() builds the selection tree starting from the schema's Query type.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.adapter.MatchStatisticsQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.MatchStatisticsQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.SoccerTeamFragment
import de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment
import de.dradatec.miasanmia.fanapp.selections.MatchStatisticsQuerySelections
import de.dradatec.miasanmia.type.MatchSubPageType

/**
 * channelId fills $channelId (String!) and matchId fills $matchId (ID!) in the document, so
 * neither may be null.
 */
data class MatchStatisticsQuery(
  val channelId: String,
  val matchId: String,
) : Query<MatchStatisticsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = MatchStatisticsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the Data adapter so that it reads and writes the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = MatchStatisticsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      de.dradatec.miasanmia.type.Query.type).selections(
    MatchStatisticsQuerySelections.__root
  ).build()

  /**
   * matchPage is nullable, so the response may carry no page for the given channel and match.
   */
  data class Data(
    val matchPage: MatchPage?,
  ) : Query.Data

  data class MatchPage(
    val match: Match,
    val subPages: List<SubPage>,
  )

  data class Match(
    val away: Away?,
    val home: Home?,
  )

  data class Away(
    val __typename: String,
    val soccerTeamFragment: SoccerTeamFragment,
  )

  data class Home(
    val __typename: String,
    val soccerTeamFragment: SoccerTeamFragment,
  )

  /**
   * The match statistics are found by scanning subPages; only an entry whose data has the
   * SoccerMatchPageStatistics type gives a non-null onSoccerMatchPageStatistics.
   */
  data class SubPage(
    val matchSubPageType: MatchSubPageType,
    val matchSubPageData: MatchSubPageData?,
  )

  data class MatchSubPageData(
    val __typename: String,
    val onSoccerMatchPageStatistics: OnSoccerMatchPageStatistics?,
  )

  data class OnSoccerMatchPageStatistics(
    val homeTeamStatistics: HomeTeamStatistics,
    val awayTeamStatistics: AwayTeamStatistics,
  )

  data class HomeTeamStatistics(
    val __typename: String,
    val teamStatisticsFragment: TeamStatisticsFragment,
  )

  data class AwayTeamStatistics(
    val __typename: String,
    val teamStatisticsFragment: TeamStatisticsFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "2b8e09496867a6d9228264dff1a75d359ab0adc0f4f4c392b0df4049c1731c0d"

    /**
     * The getter rebuilds the string on each access, and ${"$"} yields a literal dollar sign that
     * Kotlin would otherwise read as a template. The text also carries every fragment that is
     * referenced, directly or through another fragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MatchStatistics(${"$"}channelId: String!, ${"$"}matchId: ID!) { matchPage(channelId: ${"$"}channelId, matchId: ${"$"}matchId) { match { away { __typename ...SoccerTeamFragment } home { __typename ...SoccerTeamFragment } } subPages { matchSubPageType matchSubPageData { __typename ... on SoccerMatchPageStatistics { homeTeamStatistics { __typename ...TeamStatisticsFragment } awayTeamStatistics { __typename ...TeamStatisticsFragment } } } } } }  fragment ImagePresetsFragment on TransformationPreset { url }  fragment OneToOneFragment on TransformationPresets { oneToOne { __typename ...ImagePresetsFragment } }  fragment EmblemImagesFragment on ImageFragment { copyright caption transformationPresets { __typename ...OneToOneFragment } }  fragment SoccerTeamFragment on SoccerTeam { nameShort ownTeam logo { __typename ...EmblemImagesFragment } }  fragment TeamStatisticsFragment on SoccerMatchTeamStatistics { teamStatisticsDetails { corners duelQuote fouls passes possession totalShots } }"

    const val OPERATION_NAME: String = "MatchStatistics"
  }
}

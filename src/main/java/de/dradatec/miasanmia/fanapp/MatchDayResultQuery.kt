package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.adapter.MatchDayResultQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.MatchDayResultQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.selections.MatchDayResultQuerySelections

/**
 * The two properties are the query's variables. Both are non-null to match String! and ID! in the
 * document, and the ID-typed matchId is carried as a String.
 */
data class MatchDayResultQuery(
  val channelId: String,
  val matchId: String,
) : Query<MatchDayResultQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = Adapters.d(MatchDayResultQuery_ResponseAdapter.Data)

  /**
   * The root field is named "data", the top-level key of a GraphQL response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  ).e(MatchDayResultQuerySelections.__root).c()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter writes this instance's properties as the variables object, so property names
    // must keep matching $channelId and $matchId.
    MatchDayResultQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Away(
    val teamId: String,
    val name: String,
    val nameMedium: String,
    val nameShort: String,
    val logo: Logo1,
    val ownTeam: Boolean,
  )

  /**
   * This has the same fields as Away except for the logo type, so values of the two classes cannot
   * be assigned to each other.
   */
  data class Away1(
    val teamId: String,
    val name: String,
    val nameMedium: String,
    val nameShort: String,
    val logo: Logo4,
    val ownTeam: Boolean,
  )

  data class CompetitionData(
    val key: String,
    val value: String,
  )

  /**
   * CompetitionData, CompetitionData1 and CompetitionData2 share one shape but are distinct types.
   */
  data class CompetitionData1(
    val key: String,
    val value: String,
  )

  data class CompetitionData2(
    val key: String,
    val value: String,
  )

  companion object {
    const val OPERATION_ID: String = "e2a44f7abd5fde1dfc2547466f367fb2ced68a9dd8e063cb11d49c553813d11f"

    /**
     * The backslashes before each $ keep Kotlin from treating $channelId and $matchId as string
     * templates, so the GraphQL variable references are sent as written. The fragment definitions
     * after the query must stay in this string because heroImage spreads
     * MatchDayResultImagesFragment, which pulls in the others.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MatchDayResult(\$channelId: String!, \$matchId: ID!) { matchPage(channelId: \$channelId, matchId: \$matchId) { subPages { id path pageTitle matchSubPageType matchSubPageData { __typename ... on MatchDay { foreignMatches { id kickoff { startDate endDate } stadium attendance home { teamId name nameMedium nameShort logo { url } ownTeam } away { teamId name nameMedium nameShort logo { url } ownTeam } goals { team { teamId name nameMedium nameShort logo { url } ownTeam } player { playerId name knownName shirtNumber headShot { url alt caption } position { positionKey positionName } teamId memberType link { title __typename } } minute goalType } matchState { matchStateType completed matchPeriod score { home away pastPeriod } timeInfo { showClock descriptionLong descriptionShort additionalDescriptionLong additionalDescriptionShort } } selectedData { matchDayData { key value } competitionData { key value } } } } } } match { id kickoff { startDate endDate } stadium attendance home { teamId name nameMedium nameShort logo { url } ownTeam } away { teamId name nameMedium nameShort logo { url } ownTeam } ticketLinks { target { __typename ... on InternalLink { id } ... on ExternalLink { url } } } selectedData { matchDayData { key value } competitionData { key value } } tvBroadcasts goals { team { teamId name nameMedium nameShort logo { url } ownTeam } player { playerId name knownName shirtNumber headShot { url alt caption } position { positionKey positionName } teamId memberType link { title __typename } } minute goalType } matchState { matchStateType completed matchPeriod score { home away pastPeriod } timeInfo { showClock descriptionLong descriptionShort additionalDescriptionLong additionalDescriptionShort } } relatedMatches { relatedMatchType match { id matchState { completed matchPeriod matchStateType score { away home pastPeriod } } kickoff { endDate startDate } selectedData { matchDayData { key value } competitionData { key value } } } } } heroImage { __typename ...MatchDayResultImagesFragment } } }  fragment OriginalFragment on ImageFragment { url caption copyright }  fragment ImagePresetsFragment on TransformationPreset { url }  fragment OneToOneFragment on TransformationPresets { oneToOne { __typename ...ImagePresetsFragment } }  fragment SixteenToNineFragment on TransformationPresets { sixteenToNine { __typename ...ImagePresetsFragment } }  fragment NineToTwelveFragment on TransformationPresets { nineToTwelve { __typename ...ImagePresetsFragment } }  fragment MatchDayResultImagesFragment on ImageFragment { __typename ...OriginalFragment transformationPresets { __typename ...OneToOneFragment ...SixteenToNineFragment ...NineToTwelveFragment } }"

    /**
     * This must equal the operation name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "MatchDayResult"
  }
}

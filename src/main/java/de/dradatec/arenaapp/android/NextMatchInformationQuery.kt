/*
 * Defines the NextMatchInformation GraphQL query as an Apollo Kotlin operation. Its single
 * variable, channelId, is written out by the variables adapter, and the server reply is parsed by
 * the response adapter into the nested Data classes below. The operation id, name and query text
 * are served as constants through id(), name() and document().
 */
package de.dradatec.arenaapp.android

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.arenaapp.android.adapter.NextMatchInformationQuery_ResponseAdapter
import de.dradatec.arenaapp.android.adapter.NextMatchInformationQuery_VariablesAdapter
import de.dradatec.arenaapp.android.fragment.ArenaTeam
import de.dradatec.arenaapp.android.fragment.ArenaTeaser
import de.dradatec.arenaapp.android.fragment.SelectedDataMatch
import de.dradatec.arenaapp.android.selections.NextMatchInformationQuerySelections
import de.dradatec.arenaapp.android.type.StadiumAppContentMode

/**
 * The document uses $channelId twice, so this one value scopes both the next-match lookup and the
 * matchTeaser argument.
 */
data class NextMatchInformationQuery(
  val channelId: String,
) : Query<NextMatchInformationQuery.Data> {
  /**
   * The root field is nullable, so callers must handle a response with no next-match information
   * at all.
   */
  data class Data(
    val stadiumAppNextMatchInformation: StadiumAppNextMatchInformation?,
  ) : Query.Data

  data class StadiumAppNextMatchInformation(
    val appContentMode: StadiumAppContentMode?,
    val match: Match?,
    val matchTeaser: MatchTeaser?,
  )

  data class Match(
    val id: String,
    val stadium: String?,
    val kickoff: Kickoff,
    val selectedData: SelectedData,
    val home: Home?,
    val away: Away?,
  )

  /**
   * Both scalars are typed Any, so callers must cast them; startDate is required while endDate may
   * be null.
   */
  data class Kickoff(
    val startDate: Any,
    val endDate: Any?,
  )

  /**
   * Pairs the concrete GraphQL type name with the SelectedDataMatch fragment, mirroring the
   * "__typename ...SelectedDataMatch" selection in the document.
   */
  data class SelectedData(
    val __typename: String,
    val selectedDataMatch: SelectedDataMatch,
  )

  /**
   * Home and Away share the ArenaTeam fragment, and Match holds each of them nullable.
   */
  data class Home(
    val __typename: String,
    val arenaTeam: ArenaTeam,
  )

  data class Away(
    val __typename: String,
    val arenaTeam: ArenaTeam,
  )

  data class MatchTeaser(
    val __typename: String,
    val arenaTeaser: ArenaTeaser,
  )

  companion object {
    const val OPERATION_ID: String =
        "c2289a7c67fcd405447a7a014d65b09473bf9cff4e01e8df1f2a55cc56f068ef"

    /**
     * The query spreads SelectedDataMatch, ArenaTeam and ArenaTeaser, which in turn spread KV,
     * Img, TFPreset and ArenaLink, so every fragment definition must follow the query. ${'$'}
     * yields a literal dollar sign, which keeps $channelId from being read as a Kotlin template.
     * The getter rebuilds the string on each access.
     */
    val OPERATION_DOCUMENT: String
      get() = "query NextMatchInformation(${'$'}channelId: String!) { stadiumAppNextMatchInformation(channelId: ${'$'}channelId) { appContentMode match { id stadium kickoff { startDate endDate } selectedData { __typename ...SelectedDataMatch } home { __typename ...ArenaTeam } away { __typename ...ArenaTeam } } matchTeaser(channelId: ${'$'}channelId) { __typename ...ArenaTeaser } } }  fragment KV on KeyValue { key value }  fragment SelectedDataMatch on SelectedData { competitionData { __typename ...KV } matchDayData { __typename ...KV } seasonData { __typename ...KV } teamData { __typename ...KV } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment ArenaTeam on SoccerTeam { name nameMedium nameShort logo { __typename ...Img } ownTeam }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment ArenaTeaser on Teaser { channelId id markers publicationDate tag teaserImage { __typename ...Img } teaserLink { __typename ...ArenaLink } teaserTitle teaserSubtitle teaserText }"

    const val OPERATION_NAME: String = "NextMatchInformation"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's channelId into the variables JSON.
    NextMatchInformationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() turns the Data adapter into one that reads the response's JSON object.
   */
  override fun adapter(): Adapter<Data> = NextMatchInformationQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at field "data" of the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.arenaapp.android.type.Query.type
  )
    .selections(NextMatchInformationQuerySelections.__root)
    .build()
}

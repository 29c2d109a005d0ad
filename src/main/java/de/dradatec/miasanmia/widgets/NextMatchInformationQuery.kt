/*
 * Defines a GraphQL query for a channel's next-match information: content mode, match details with
 * kickoff times, home and away teams, and a match teaser. Apollo reads the operation id, document
 * and name from this class. It writes `channelId` through the variables adapter and parses the
 * JSON reply into the nested `Data` classes through the response adapter. `rootField` describes
 * the same selection tree, starting from the schema's root `Query` type. Each nested class mirrors
 * one level of the selection set, and the classes holding a fragment pair it with its
 * `__typename`.
 */
package de.dradatec.miasanmia.widgets

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.type.StadiumAppContentMode
import de.dradatec.miasanmia.widgets.adapter.NextMatchInformationQuery_ResponseAdapter
import de.dradatec.miasanmia.widgets.adapter.NextMatchInformationQuery_VariablesAdapter
import de.dradatec.miasanmia.widgets.fragment.ArenaTeam
import de.dradatec.miasanmia.widgets.fragment.ArenaTeaser
import de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch
import de.dradatec.miasanmia.widgets.selections.NextMatchInformationQuerySelections

/**
 * `channelId` is the only variable, and the document passes it twice: to
 * `stadiumAppNextMatchInformation` and again to `matchTeaser`.
 */
data class NextMatchInformationQuery(
  val channelId: String,
) : Query<NextMatchInformationQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares `$channelId` as `String!`, so the non-null `channelId` property matches
   * what the server requires.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    NextMatchInformationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = NextMatchInformationQuery_ResponseAdapter.Data.obj()

  /**
   * This selection tree is kept apart from `OPERATION_DOCUMENT`, so the two must describe the same
   * fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
  name = "data",
  type = de.dradatec.miasanmia.type.Query.type
).selections(NextMatchInformationQuerySelections.__root).build()

  /**
   * Null when the server returns no next-match information for the channel.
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
   * Both dates are typed `Any`, so callers must cast them; only `startDate` is guaranteed present.
   */
  data class Kickoff(
    val startDate: Any,
    val endDate: Any?,
  )

  /**
   * The `__typename` and the fragment data are both read from the same JSON object.
   */
  data class SelectedData(
    val __typename: String,
    val selectedDataMatch: SelectedDataMatch,
  )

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
    /**
     * Returned by `id()`, and Apollo can send it in place of the full text, so it must stay paired
     * with `OPERATION_DOCUMENT`.
     */
    const val OPERATION_ID: String =
        "7305107e23841b0b76778c5257a7a1650ededf40c1ec35e5e77b0f0eeb10d5b5"

    /**
     * Holds every fragment the query spreads, including nested ones such as `KV`, `Img`,
     * `TFPreset` and `ArenaLink`, because one request must define them all.
     */
    val OPERATION_DOCUMENT: String = """query NextMatchInformation(${'$'}channelId: String!) { stadiumAppNextMatchInformation(channelId: ${'$'}channelId) { appContentMode match { id stadium kickoff { startDate endDate } selectedData { __typename ...SelectedDataMatch } home { __typename ...ArenaTeam } away { __typename ...ArenaTeam } } matchTeaser(channelId: ${'$'}channelId) { __typename ...ArenaTeaser } } }  fragment KV on KeyValue { key value }  fragment SelectedDataMatch on SelectedData { competitionData { __typename ...KV } matchDayData { __typename ...KV } seasonData { __typename ...KV } teamData { __typename ...KV } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment ArenaTeam on SoccerTeam { name nameMedium nameShort logo { __typename ...Img } ownTeam }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment ArenaTeaser on Teaser { channelId id markers publicationDate showUpdated tag teaserImage { __typename ...Img } teaserLink { __typename ...ArenaLink } teaserTitle teaserSubtitle teaserText }""".trimIndent()

    /**
     * Must equal the operation name declared in the document.
     */
    const val OPERATION_NAME: String = "NextMatchInformation"
  }
}

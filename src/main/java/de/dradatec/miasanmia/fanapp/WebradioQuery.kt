/*
 * Describes a GraphQL query that fetches the webradio state for one channel id, and the Kotlin
 * types its response is read into. An Apollo client gets the query text, fixed id and name from
 * this class. It writes channelId through the variables adapter and parses the reply through the
 * response adapter into Data. The nested data classes mirror the selection shape: each field
 * filled by a fragment spread holds __typename plus that fragment's object.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.adapter.WebradioQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.WebradioQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.WebRadioImagesFragment
import de.dradatec.miasanmia.fanapp.selections.WebradioQuerySelections
import de.dradatec.miasanmia.widgets.fragment.ArenaLink
import de.dradatec.miasanmia.widgets.fragment.ArenaTeam
import de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch

/**
 * channelId is the only variable; as a data class, two queries with the same channelId compare
 * equal.
 */
data class WebradioQuery(
  val channelId: String,
) : Query<WebradioQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The document declares channelId as String!, so the adapter always writes a non-null value.
    WebradioQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() turns the Data field adapter into an adapter that reads a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = WebradioQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Query type, with the selection tree taken
   * from WebradioQuerySelections.__root.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = de.dradatec.miasanmia.type.Query.type
      )
      .selections(WebradioQuerySelections.__root)
      .build()

  /**
   * webradio is null when the response carries no webradio for the given channel.
   */
  data class Data(
    val webradio: Webradio?
  ) : Query.Data

  data class Webradio(
    val online: Boolean,
    val streamId: String,
    val trackingId: String,
    val title: String,
    val subtitle: String,
    val backgroundImage: BackgroundImage,
    @Deprecated("use optional offlineLink instead")
    val link: Link,
    val match: Match?
  )

  data class BackgroundImage(
    val __typename: String,
    val webRadioImagesFragment: WebRadioImagesFragment
  )

  data class Link(
    val __typename: String,
    val arenaLink: ArenaLink
  )

  data class Match(
    val id: String,
    val stadium: String?,
    val kickoff: Kickoff,
    val selectedData: SelectedData,
    val home: Home?,
    val away: Away?
  )

  /**
   * The date fields are typed Any, so they hold the raw scalar value as parsed, without
   * conversion.
   */
  data class Kickoff(
    val startDate: Any,
    val endDate: Any?
  )

  data class SelectedData(
    val __typename: String,
    val selectedDataMatch: SelectedDataMatch
  )

  data class Home(
    val __typename: String,
    val arenaTeam: ArenaTeam
  )

  data class Away(
    val __typename: String,
    val arenaTeam: ArenaTeam
  )

  companion object {
    const val OPERATION_ID: String = "ab200dba2da7ea37ddd9dfeeb1a5eb91b928c5e1e448e3f95defd93300c3345f"

    /**
     * The text carries every fragment used, including nested ones such as OriginalFragment inside
     * WebRadioImagesFragment and Img and TFPreset inside ArenaTeam. Any field change here must be
     * matched in the data classes and adapters.
     */
    val OPERATION_DOCUMENT: String =
        "query Webradio(\$channelId: String!) { webradio(channelId: \$channelId) { online streamId trackingId title subtitle backgroundImage { __typename ...WebRadioImagesFragment } link { __typename ...ArenaLink } match { id stadium kickoff { startDate endDate } selectedData { __typename ...SelectedDataMatch } home { __typename ...ArenaTeam } away { __typename ...ArenaTeam } } } }  fragment OriginalFragment on ImageFragment { url caption copyright }  fragment WebRadioImagesFragment on ImageFragment { __typename ...OriginalFragment }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment KV on KeyValue { key value }  fragment SelectedDataMatch on SelectedData { competitionData { __typename ...KV } matchDayData { __typename ...KV } seasonData { __typename ...KV } teamData { __typename ...KV } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment ArenaTeam on SoccerTeam { name nameMedium nameShort logo { __typename ...Img } ownTeam }"

    /**
     * The name must match the operation name in the document, "query Webradio".
     */
    const val OPERATION_NAME: String = "Webradio"
  }
}

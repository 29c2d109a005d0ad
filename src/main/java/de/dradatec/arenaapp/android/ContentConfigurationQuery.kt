/*
 * Models the ContentConfiguration GraphQL query for one channel as an Apollo Query. The channelId
 * property is serialized as the query's only variable by the variables adapter. OPERATION_DOCUMENT
 * is the operation text, and the response JSON is read back by the response adapter into the
 * nested Data classes below. The Data tree mirrors the document's selection: matchDay and freeDay
 * wrap a HomeConfiguration fragment, footer and settings entries wrap an IconListEntry fragment,
 * and calendar holds plain fields.
 */
package de.dradatec.arenaapp.android

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.arenaapp.android.adapter.ContentConfigurationQuery_ResponseAdapter
import de.dradatec.arenaapp.android.adapter.ContentConfigurationQuery_VariablesAdapter
import de.dradatec.arenaapp.android.fragment.HomeConfiguration
import de.dradatec.arenaapp.android.fragment.IconListEntry
import de.dradatec.arenaapp.android.selections.ContentConfigurationQuerySelections

data class ContentConfigurationQuery(
  val channelId: String
) : Query<ContentConfigurationQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * obj() wraps the Data response adapter for a JSON object, so parsing yields the Data class
   * declared below.
   */
  override fun adapter(): Adapter<Data> = ContentConfigurationQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes channelId as the $channelId variable, which the document declares as String!,
    // matching the non-null property.
    ContentConfigurationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Root of the compiled selection tree: a field named "data", typed as the schema's Query type,
   * whose selections come from ContentConfigurationQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.arenaapp.android.type.Query.type
  ).selections(ContentConfigurationQuerySelections.__root).build()

  /**
   * Nullable, so callers must handle a response where the channel has no
   * stadiumAppContentConfiguration.
   */
  data class Data(
    val stadiumAppContentConfiguration: StadiumAppContentConfiguration?
  ) : Query.Data

  data class StadiumAppContentConfiguration(
    val matchDay: MatchDay,
    val freeDay: FreeDay,
    val footer: List<Footer>,
    val settings: List<Setting>,
    val calendar: Calendar
  )

  /**
   * __typename is selected next to each fragment spread in the document, so every fragment wrapper
   * carries the concrete GraphQL type name.
   */
  data class MatchDay(
    val __typename: String,
    val homeConfiguration: HomeConfiguration
  )

  data class FreeDay(
    val __typename: String,
    val homeConfiguration: HomeConfiguration
  )

  /**
   * appointmentListId may be null, while appointmentCompetitionKeys is a non-null list that can
   * still be empty.
   */
  data class Calendar(
    val appointmentListId: String?,
    val appointmentCompetitionKeys: List<String>
  )

  /**
   * Footer and Setting share one shape: both are list items of StadiumAppIconListEntry read
   * through the IconListEntry fragment.
   */
  data class Footer(
    val __typename: String,
    val iconListEntry: IconListEntry
  )

  data class Setting(
    val __typename: String,
    val iconListEntry: IconListEntry
  )

  companion object {
    const val OPERATION_ID: String = "0caab2e8bc8ae64d8393037bc89111e3e18b7d0a5019fe81914e389e50ed51e5"

    /**
     * Includes every fragment used, directly or nested; ArenaLink, TFPreset and Img are spread
     * only inside HomeConfiguration and IconListEntry, so they must stay in this string. The \$
     * escapes stop Kotlin from treating $channelId as string interpolation.
     */
    val OPERATION_DOCUMENT: String = "query ContentConfiguration(\$channelId: String!) { stadiumAppContentConfiguration(channelId: \$channelId) { matchDay { __typename ...HomeConfiguration } freeDay { __typename ...HomeConfiguration } footer { __typename ...IconListEntry } settings { __typename ...IconListEntry } calendar { appointmentListId appointmentCompetitionKeys } } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment IconListEntry on StadiumAppIconListEntry { iconId title link { __typename ... on Link { __typename ...ArenaLink } ... on AppInAppLink { id } } trackingId }  fragment HomeConfiguration on StadiumAppHomeConfiguration { homeFeed { articleLink { __typename ...ArenaLink } contentListId links { __typename ...ArenaLink } sponsors { title sponsorBanner { id name sponsorName imageSmall { __typename ...Img } imageMedium { __typename ...Img } imageLarge { __typename ...Img } link { __typename ...ArenaLink } } position } widget { __typename ...IconListEntry } } overlayList { __typename ...IconListEntry } }"

    /**
     * Matches the operation name written after "query" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "ContentConfiguration"
  }
}

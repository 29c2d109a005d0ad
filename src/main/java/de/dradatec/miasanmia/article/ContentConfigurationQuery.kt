/*
 * Describes a GraphQL query that fetches a channel's stadium app content configuration: match-day
 * and free-day home layouts, footer and settings icon entries, and calendar settings. The Apollo
 * runtime reads id, document and name to send the operation, calls serializeVariables to write
 * channelId, and uses adapter to turn the response JSON into Data. The nested data classes mirror
 * the query's selection shape.
 */
package de.dradatec.miasanmia.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.article.adapter.ContentConfigurationQuery_ResponseAdapter
import de.dradatec.miasanmia.article.adapter.ContentConfigurationQuery_VariablesAdapter
import de.dradatec.miasanmia.article.fragment.HomeConfiguration
import de.dradatec.miasanmia.article.fragment.IconListEntry
import de.dradatec.miasanmia.article.selections.ContentConfigurationQuerySelections

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "IMPLICIT_CAST_TO_ANY", "IncorrectFormatting",
    "RemoveRedundantQualifierName")

/**
 * channelId is the only variable and maps to the non-null String! parameter in the document, so an
 * empty string would still be sent as is.
 */
data class ContentConfigurationQuery(
  val channelId: String
) : Query<ContentConfigurationQuery.Data> {
  /**
   * Returns a fixed hash that Apollo can send in place of the full document when persisted queries
   * are used.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the object adapter so the response's data object is read into Data.
   */
  override fun adapter(): Adapter<Data> = ContentConfigurationQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field with its selection tree, which Apollo's normalized cache uses
   * to read and write records.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.article.type.Query.type
  ).apply {
    this.selections(ContentConfigurationQuerySelections.__root)
  }.build()

  /**
   * Writes the variables object, here just channelId.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = ContentConfigurationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * The root field is nullable, so callers must handle a response where the configuration is
   * absent.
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

  data class Calendar(
    val appointmentListId: String?,
    val appointmentCompetitionKeys: List<String>
  )

  /**
   * Each fragment-backed type keeps the __typename requested next to the spread, while the
   * fragment's fields are parsed into the nested fragment class.
   */
  data class MatchDay(
    val __typename: String,
    val homeConfiguration: HomeConfiguration
  )

  data class FreeDay(
    val __typename: String,
    val homeConfiguration: HomeConfiguration
  )

  data class Footer(
    val __typename: String,
    val iconListEntry: IconListEntry
  )

  data class Setting(
    val __typename: String,
    val iconListEntry: IconListEntry
  )

  companion object {
    const val OPERATION_ID: String =
        "0a3e6ff7f5505fecb435c34d807efce8931728bf1b821fc70912188c3727c3a2"

    /**
     * The ${'$'} form emits a literal dollar sign because a bare $ would start a Kotlin string
     * template; fragment definitions follow the operation so every spread can be resolved.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ContentConfiguration(${'$'}channelId: String!) { stadiumAppContentConfiguration(channelId: ${'$'}channelId) { matchDay { __typename ...HomeConfiguration } freeDay { __typename ...HomeConfiguration } footer { __typename ...IconListEntry } settings { __typename ...IconListEntry } calendar { appointmentListId appointmentCompetitionKeys } } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment IconListEntry on StadiumAppIconListEntry { iconId title link { __typename ... on Link { __typename ...ArenaLink } ... on AppInAppLink { id } } trackingId }  fragment HomeConfiguration on StadiumAppHomeConfiguration { homeFeed { articleLink { __typename ...ArenaLink } contentListId links { __typename ...ArenaLink } sponsors { title sponsorBanner { id name sponsorName imageSmall { __typename ...Img } imageMedium { __typename ...Img } imageLarge { __typename ...Img } link { __typename ...ArenaLink } } position } } overlayList { __typename ...IconListEntry } }"

    /**
     * Must match the name after "query" in the document.
     */
    const val OPERATION_NAME: String = "ContentConfiguration"
  }
}

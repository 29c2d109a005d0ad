/*
 * Describes one GraphQL query that lists teasers related to a given content item within a channel,
 * for the Apollo Kotlin client. The client sends the document or its id, and the variables adapter
 * writes the four constructor values as variables. The reply is parsed by the response adapter
 * into Data, which holds a list of RelatedContent entries, each carrying a TeaserFragment.
 * channelId and contentId are required, while limit and relatedContentType are Optional and
 * default to Absent.
 */
package de.dradatec.miasanmia.fanapp.fcbtv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.fcbtv.adapter.RelatedContentQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.RelatedContentQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.selections.RelatedContentQuerySelections
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragment
import de.dradatec.miasanmia.type.RelatedContentType

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
	"RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
	"PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
	"RemoveRedundantQualifierName", "UnusedImport", "REDUNDANT_PROJECTION",
	"DEPRECATION"
)
/**
 * contentId is passed to the server's id argument, so it must be a valid ID for relatedContent.
 */
data class RelatedContentQuery(
  val channelId: String,
  val contentId: String,
  val limit: Optional<Int?> = Optional.Absent,
  val relatedContentType: Optional<RelatedContentType?> = Optional.Absent
)  : Query<RelatedContentQuery.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * obj() makes the generated Data adapter read a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = RelatedContentQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The generated adapter writes channelId and contentId, plus limit and relatedContentType
   * according to their Optional state.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RelatedContentQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Root named data and typed as the schema's Query, with the selection tree for the
   * relatedContent field and its teaser fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = de.dradatec.miasanmia.type.Query.type
    ).selections(
      RelatedContentQuerySelections.__root
    ).build()

  companion object {
    const val OPERATION_ID: String =
        "9a6a9934bfbd97986af5760f9c49e74e72fd62f48bcb73fd59b30cc54417e887"

    // The query selects relatedContent with __typename and TeaserFragment, followed by every
    // fragment that TeaserFragment uses for images, links and emblems. Each $ is escaped so that
    // Kotlin does not treat the variable names as templates.
    val OPERATION_DOCUMENT: String = "query RelatedContent(\$channelId: String!, \$contentId: ID!, \$limit: Int, \$relatedContentType: RelatedContentType) { relatedContent(channelId: \$channelId, id: \$contentId, limit: \$limit, relatedContentType: \$relatedContentType) { __typename ...TeaserFragment } }  fragment ImagePresetsFragment on TransformationPreset { url }  fragment SixteenToNineFragment on TransformationPresets { sixteenToNine { __typename ...ImagePresetsFragment } }  fragment FourToThreeFragment on TransformationPresets { fourToThree { __typename ...ImagePresetsFragment } }  fragment NineToTwelveFragment on TransformationPresets { nineToTwelve { __typename ...ImagePresetsFragment } }  fragment VideoTeaserImagesFragment on ImageFragment { copyright caption transformationPresets { __typename ...SixteenToNineFragment ...FourToThreeFragment ...NineToTwelveFragment } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment OneToOneFragment on TransformationPresets { oneToOne { __typename ...ImagePresetsFragment } }  fragment EmblemImagesFragment on ImageFragment { copyright caption transformationPresets { __typename ...OneToOneFragment } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...EmblemImagesFragment } }  fragment TeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...VideoTeaserImagesFragment } teaserLink { __typename ...LinkFragment } markers adMarker channelId pageType teamEmblems { __typename ...TeamEmblemsFragment } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }"

    const val OPERATION_NAME: String = "RelatedContent"
  }

  /**
   * The list is not nullable, so a reply without relatedContent fails to parse rather than
   * yielding null. An empty list is still valid.
   */
  data class Data(
    val relatedContent: List<RelatedContent>
  ) : Query.Data

  /**
   * Each entry keeps its concrete __typename next to the teaser fields that TeaserFragment reads.
   */
  data class RelatedContent(
    val __typename: String,
    val teaserFragment: TeaserFragment
  )
}

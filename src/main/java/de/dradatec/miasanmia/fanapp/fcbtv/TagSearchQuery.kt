/*
 * Defines a GraphQL tag-search query for a channel, carrying the channel id, tag list, page size
 * and an optional offset. Apollo asks the query for its variables through serializeVariables,
 * sends the document or its id, and decodes the JSON reply with the response adapter into Data,
 * TagSearch and Result. rootField pairs the root "data" field with the generated selections so the
 * response shape is known. Each result embeds the shared TeaserFragment.
 */
package de.dradatec.miasanmia.fanapp.fcbtv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.fcbtv.adapter.TagSearchQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.TagSearchQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.selections.TagSearchQuerySelections
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragment

data class TagSearchQuery(
  val channelId: String,
  val tags: List<String>,
  val count: Int,
  val offset: Optional<Int?> = Optional.Absent,
) : Query<TagSearchQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated Data adapter so it reads and writes the whole JSON object for the
   * response.
   */
  override fun adapter(): Adapter<Data> = TagSearchQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = de.dradatec.miasanmia.type.Query.type
      ).selections(TagSearchQuerySelections.__root).build()

  /**
   * Writes channelId, tags, count and, only when present, offset into the request's variables
   * object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TagSearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val tagSearch: TagSearch,
  ) : Query.Data

  /**
   * count is nullable while total is not, matching the nullability the server schema gives these
   * fields.
   */
  data class TagSearch(
    val count: Int?,
    val total: Int,
    val results: List<Result>,
  )

  /**
   * __typename is kept next to the fragment because TeaserFragment applies to the Teaser type and
   * the adapter reads the concrete type name.
   */
  data class Result(
    val __typename: String,
    val teaserFragment: TeaserFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "4e45dd51ccd068afeb192838da38a7233f18ff5ec29121356bb23393147549f0"

    const val OPERATION_NAME: String = "TagSearch"

    /**
     * ${'$'} escapes the dollar sign inside the Kotlin string, and every fragment that
     * TeaserFragment spreads, directly or through others, is defined here because GraphQL rejects
     * undefined spreads.
     */
    val OPERATION_DOCUMENT: String
      get() = "query TagSearch(${'$'}channelId: String!, ${'$'}tags: [String!]!, ${'$'}count: Int!, ${'$'}offset: Int) { tagSearch(channelId: ${'$'}channelId, tags: ${'$'}tags, count: ${'$'}count, offset: ${'$'}offset) { count total results { __typename ...TeaserFragment } } }  fragment ImagePresetsFragment on TransformationPreset { url }  fragment SixteenToNineFragment on TransformationPresets { sixteenToNine { __typename ...ImagePresetsFragment } }  fragment FourToThreeFragment on TransformationPresets { fourToThree { __typename ...ImagePresetsFragment } }  fragment NineToTwelveFragment on TransformationPresets { nineToTwelve { __typename ...ImagePresetsFragment } }  fragment VideoTeaserImagesFragment on ImageFragment { copyright caption transformationPresets { __typename ...SixteenToNineFragment ...FourToThreeFragment ...NineToTwelveFragment } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment OneToOneFragment on TransformationPresets { oneToOne { __typename ...ImagePresetsFragment } }  fragment EmblemImagesFragment on ImageFragment { copyright caption transformationPresets { __typename ...OneToOneFragment } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...EmblemImagesFragment } }  fragment TeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...VideoTeaserImagesFragment } teaserLink { __typename ...LinkFragment } markers adMarker channelId pageType teamEmblems { __typename ...TeamEmblemsFragment } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }"
  }
}

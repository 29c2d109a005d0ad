/*
 * Describes a GraphQL read that fetches one teaser, chosen by channel id and content id, and maps
 * it onto the shared TeaserFragment. serializeVariables writes channelId and contentId through the
 * variables adapter. adapter() parses the JSON response into Data and Teaser, and rootField links
 * the selections to the schema's Query type. The query text carries every fragment that
 * TeaserFragment pulls in, so the server receives one document in which all spreads resolve.
 */
package de.dradatec.miasanmia.fanapp.fcbtv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.fcbtv.adapter.VideoTeaserQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.VideoTeaserQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.selections.VideoTeaserQuerySelections
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragment

data class VideoTeaserQuery(
  val channelId: String,
  val contentId: String,
) : Query<VideoTeaserQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VideoTeaserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = VideoTeaserQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      "data",
      de.dradatec.miasanmia.type.Query.type
    ).selections(VideoTeaserQuerySelections.__root)
      .build()
  }

  data class Data(
    val teaser: Teaser?,
  ) : Query.Data

  /**
   * __typename is requested next to the fragment spread so the concrete teaser type arrives with
   * the data; teaserFragment holds the fragment's fields as one object instead of repeating them
   * in Teaser.
   */
  data class Teaser(
    val __typename: String,
    val teaserFragment: TeaserFragment,
  )

  companion object {
    /**
     * Returned by id(); Apollo can send this id instead of the full document when persisted
     * queries are used.
     */
    const val OPERATION_ID: String =
        "319cdfab473686e943647604e223d6df83927d880fc3c1b5a48379f807654856"

    /**
     * The fragment definitions follow the main selection. TeaserFragment nests the image, link and
     * emblem fragments, and each aspect preset reuses ImagePresetsFragment for its url. A link
     * target yields either url or the internal fields, depending on its type. teaserAppendix fills
     * documentId and kalturaId only when it is a VideoTeaserAppendix.
     */
    val OPERATION_DOCUMENT: String =
        """query VideoTeaser(${'$'}channelId: String!, ${'$'}contentId: ID!) { teaser(channelId: ${'$'}channelId, id: ${'$'}contentId) { __typename ...TeaserFragment } }  fragment ImagePresetsFragment on TransformationPreset { url }  fragment SixteenToNineFragment on TransformationPresets { sixteenToNine { __typename ...ImagePresetsFragment } }  fragment FourToThreeFragment on TransformationPresets { fourToThree { __typename ...ImagePresetsFragment } }  fragment NineToTwelveFragment on TransformationPresets { nineToTwelve { __typename ...ImagePresetsFragment } }  fragment VideoTeaserImagesFragment on ImageFragment { copyright caption transformationPresets { __typename ...SixteenToNineFragment ...FourToThreeFragment ...NineToTwelveFragment } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment OneToOneFragment on TransformationPresets { oneToOne { __typename ...ImagePresetsFragment } }  fragment EmblemImagesFragment on ImageFragment { copyright caption transformationPresets { __typename ...OneToOneFragment } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...EmblemImagesFragment } }  fragment TeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...VideoTeaserImagesFragment } teaserLink { __typename ...LinkFragment } markers adMarker channelId pageType teamEmblems { __typename ...TeamEmblemsFragment } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }"""

    const val OPERATION_NAME: String = "VideoTeaser"
  }
}

/*
 * Defines a GraphQL query that fetches a TV overview for one channel and content ID, together with
 * the Kotlin types its response is parsed into. Apollo calls the overridden methods when it runs
 * the query: it takes the operation text or ID, writes the two constructor values as JSON
 * variables through the variables adapter, and parses the reply with the response adapter into
 * Data. Data holds an optional Overview, which holds an optional Stage and a list of content
 * blocks. Each block and the stage keep their __typename beside the fragment data that the shared
 * fragment classes hold.
 */
package de.dradatec.miasanmia.fanapp.fcbtv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.fcbtv.adapter.TvOverviewQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.TvOverviewQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.selections.TvOverviewQuerySelections
import de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment
import de.dradatec.miasanmia.fanapp.fragment.StageFragment

/**
 * Both values are non-null to match the document's String! and ID! variables; contentId is sent as
 * the overview field's id argument. Being a data class, two queries with the same channelId and
 * contentId compare equal.
 */
data class TvOverviewQuery(
  val channelId: String,
  val contentId: String,
) : Query<TvOverviewQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID, which Apollo can send in place of the full document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, passing this query, so channelId and contentId are written
   * under the names the document declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TvOverviewQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Wrapped with obj() so the response adapter reads the top-level data object into Data.
   */
  override fun adapter(): Adapter<Data> = TvOverviewQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a field named data, typed as the schema's Query type, carrying the selection tree from
   * TvOverviewQuerySelections; Apollo walks this tree to match response fields to the query, for
   * example when normalizing into its cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", de.dradatec.miasanmia.type.Query.type)
      .selections(TvOverviewQuerySelections.__root)
      .build()

  /**
   * The overview is nullable, so callers must handle a response with no overview for the given
   * IDs.
   */
  data class Data(
    val overview: Overview?,
  ) : Query.Data

  /**
   * The stage may be null, while contentBlocks is a non-null list that may still be empty.
   */
  data class Overview(
    val stage: Stage?,
    val contentBlocks: List<ContentBlock>,
  )

  /**
   * The stage fragment is non-null here, so every parsed stage carries StageFragment data,
   * alongside the __typename that tells which stage variant it is.
   */
  data class Stage(
    val __typename: String,
    val stageFragment: StageFragment,
  )

  /**
   * Unlike in Stage, the fragment here is nullable, so code reading a block must handle a missing
   * ContentBlockFragment while still having its __typename.
   */
  data class ContentBlock(
    val __typename: String,
    val contentBlockFragment: ContentBlockFragment?,
  )

  companion object {
    const val OPERATION_ID: String =
        "3a528fb7bfc19ccbe716fea37c4818ac507c1d11c73474df7f50214670640201"

    /**
     * The backslashes only escape the dollar signs in Kotlin, so the sent text holds plain
     * $channelId and $contentId. The string declares every fragment the query reaches, nested ones
     * included.
     */
    val OPERATION_DOCUMENT: String
      get() = "query TvOverview(\$channelId: String!, \$contentId: ID!) { overview(channelId: \$channelId, id: \$contentId) { stage { __typename ...StageFragment } contentBlocks { __typename ...ContentBlockFragment } } }  fragment ImagePresetsFragment on TransformationPreset { url }  fragment SixteenToNineFragment on TransformationPresets { sixteenToNine { __typename ...ImagePresetsFragment } }  fragment FourToThreeFragment on TransformationPresets { fourToThree { __typename ...ImagePresetsFragment } }  fragment NineToTwelveFragment on TransformationPresets { nineToTwelve { __typename ...ImagePresetsFragment } }  fragment VideoTeaserImagesFragment on ImageFragment { copyright caption transformationPresets { __typename ...SixteenToNineFragment ...FourToThreeFragment ...NineToTwelveFragment } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment OneToOneFragment on TransformationPresets { oneToOne { __typename ...ImagePresetsFragment } }  fragment EmblemImagesFragment on ImageFragment { copyright caption transformationPresets { __typename ...OneToOneFragment } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...EmblemImagesFragment } }  fragment TeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...VideoTeaserImagesFragment } teaserLink { __typename ...LinkFragment } markers adMarker channelId pageType teamEmblems { __typename ...TeamEmblemsFragment } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }  fragment OriginalFragment on ImageFragment { url caption copyright }  fragment TwoToOneFragment on TransformationPresets { twoToOne { __typename ...ImagePresetsFragment } }  fragment ThreeToTwoFragment on TransformationPresets { threeToTwo { __typename ...ImagePresetsFragment } }  fragment NineToSixteenFragment on TransformationPresets { nineToSixteen { __typename ...ImagePresetsFragment } }  fragment FullbodyShotFragment on TransformationPresets { fullbodyShot { __typename ...ImagePresetsFragment } }  fragment HeadShotFragment on TransformationPresets { headShot { __typename ...ImagePresetsFragment } }  fragment PortraitFragment on TransformationPresets { portrait { __typename ...ImagePresetsFragment } }  fragment ImagesFragment on ImageFragment { __typename ...OriginalFragment transformationPresets { __typename ...SixteenToNineFragment ...TwoToOneFragment ...ThreeToTwoFragment ...FourToThreeFragment ...OneToOneFragment ...NineToTwelveFragment ...NineToSixteenFragment ...FullbodyShotFragment ...HeadShotFragment ...PortraitFragment } }  fragment VideoFragment on VideoFragment { id kalturaId title subtitle caption duration liveStream videoType posterImage { __typename ...ImagesFragment } tags { key name channelId link { title } } }  fragment StageFragment on Stage { __typename ... on HeroStage { heroes { __typename ...TeaserFragment } } ... on VideoStage { video { __typename ...VideoFragment } } }  fragment FeaturedNewsImagesFragment on ImageFragment { __typename ...OriginalFragment transformationPresets { __typename ...FourToThreeFragment } }  fragment FeaturedNewsFragment on FeaturedNews { hero { title subtitle paragraph image { __typename ...FeaturedNewsImagesFragment } link { __typename ...LinkFragment } } news { __typename ...TeaserFragment } }  fragment VideoContentBlockFragment on Video { contentBlockType id title subtitle video { __typename ...VideoFragment } }  fragment ContentBlockFragment on ContentBlock { __typename ... on FeaturedNews { __typename ...FeaturedNewsFragment } ... on TeaserCollection { title subtitle teasers { __typename ...TeaserFragment } link { __typename ...LinkFragment } connectedContentListId } ... on Video { __typename ...VideoContentBlockFragment } ... on InfoCards { title subtitle text { html } significanceLevel cards { title subtitle text { html } description iconKey price pricePromotion link { __typename ...LinkFragment } } } ... on TagCollection { title subtitle tags { key name } } }"

    /**
     * Must equal the name in the document, which is TvOverview.
     */
    const val OPERATION_NAME: String = "TvOverview"
  }
}

/*
 * Describes a GraphQL query that takes one channel id and fetches that channel's main stage plus
 * its list of content blocks, built on the Apollo Kotlin Query interface. The Apollo runtime reads
 * the operation text, name and id from the companion constants, writes the single variable through
 * TvMainQuery_VariablesAdapter, and parses the JSON reply through TvMainQuery_ResponseAdapter into
 * the nested Data, Main, Stage and ContentBlock classes. rootField links that parsed tree to the
 * schema's Query type through the selections object. Stage and ContentBlock each keep the server's
 * __typename beside a fragment object that holds the actual fields.
 */
package de.dradatec.miasanmia.fanapp.fcbtv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.TvMainQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.TvMainQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.selections.TvMainQuerySelections
import de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment
import de.dradatec.miasanmia.fanapp.fragment.StageFragment

/**
 * channelId is the only variable and is non-null, matching the String! declared in the operation
 * document; being a data class, two queries with the same channelId compare equal.
 */
data class TvMainQuery(
  val channelId: String
) : Query<TvMainQuery.Data> {
  /**
   * Every instance returns the same constant id whatever its channelId, since the variable is sent
   * separately through serializeVariables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter and passes this, so the adapter reads channelId from this
   * instance; customScalarAdapters is handed through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TvMainQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data response adapter as an adapter for a JSON object, which is how the
   * reply's top-level object is read into Data.
   */
  override fun adapter(): Adapter<Data> = TvMainQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named "data" typed as the schema's Query type, with
   * TvMainQuerySelections.__root listing which nested fields and fragments sit under it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = de.dradatec.miasanmia.type.Query.type
    )
      .selections(TvMainQuerySelections.__root)
      .build()

  /**
   * main is nullable, so a reply in which main is null yields Data(main = null), and callers must
   * check it before reading stage or contentBlocks.
   */
  data class Data(
    val main: Main?
  ) : Query.Data

  /**
   * Main Container
   */
  data class Main(
    /**
     * Stage (HeroStage or VideoStage) of a main content for a channel
     */
    val stage: Stage?,
    /**
     * Content blocks of a channel
     */
    val contentBlocks: List<ContentBlock>
  )

  /**
   * stage (HeroStage or VideoStage) of a main content for a channel
   */
  data class Stage(
    val __typename: String,
    /**
     * stage (HeroStage or VideoStage) of a main content for a channel
     */
    val stageFragment: StageFragment
  )

  /**
   * content blocks of a main content for a channel
   */
  data class ContentBlock(
    val __typename: String,
    /**
     * a fragment for content blocks
     */
    val contentBlockFragment: ContentBlockFragment?
  )

  /**
   * Holds the three operation values returned by id(), document() and name(), shared by all
   * instances.
   */
  companion object {
    const val OPERATION_ID: String =
        "5e9c6448ee43ae19e26baaf9c6ccfdd2e9e2094348cc3c2f7fa67d0da1c49f48"

    /**
     * A getter rather than a stored value, so the string is produced on each access; ${'$'} puts a
     * literal dollar sign into the text, because a bare $ in a Kotlin string starts a template.
     * Besides the query, the text includes each fragment it uses, directly or through other
     * fragments, so the server receives the whole operation in one string.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query TvMain(${'$'}channelId: String!) { main(channelId: ${'$'}channelId) { stage { __typename ...StageFragment } contentBlocks { __typename ...ContentBlockFragment } } }  fragment ImagePresetsFragment on TransformationPreset { url }  fragment SixteenToNineFragment on TransformationPresets { sixteenToNine { __typename ...ImagePresetsFragment } }  fragment FourToThreeFragment on TransformationPresets { fourToThree { __typename ...ImagePresetsFragment } }  fragment NineToTwelveFragment on TransformationPresets { nineToTwelve { __typename ...ImagePresetsFragment } }  fragment VideoTeaserImagesFragment on ImageFragment { copyright caption transformationPresets { __typename ...SixteenToNineFragment ...FourToThreeFragment ...NineToTwelveFragment } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment OneToOneFragment on TransformationPresets { oneToOne { __typename ...ImagePresetsFragment } }  fragment EmblemImagesFragment on ImageFragment { copyright caption transformationPresets { __typename ...OneToOneFragment } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...EmblemImagesFragment } }  fragment TeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...VideoTeaserImagesFragment } teaserLink { __typename ...LinkFragment } markers adMarker channelId pageType teamEmblems { __typename ...TeamEmblemsFragment } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }  fragment OriginalFragment on ImageFragment { url caption copyright }  fragment TwoToOneFragment on TransformationPresets { twoToOne { __typename ...ImagePresetsFragment } }  fragment ThreeToTwoFragment on TransformationPresets { threeToTwo { __typename ...ImagePresetsFragment } }  fragment NineToSixteenFragment on TransformationPresets { nineToSixteen { __typename ...ImagePresetsFragment } }  fragment FullbodyShotFragment on TransformationPresets { fullbodyShot { __typename ...ImagePresetsFragment } }  fragment HeadShotFragment on TransformationPresets { headShot { __typename ...ImagePresetsFragment } }  fragment PortraitFragment on TransformationPresets { portrait { __typename ...ImagePresetsFragment } }  fragment ImagesFragment on ImageFragment { __typename ...OriginalFragment transformationPresets { __typename ...SixteenToNineFragment ...TwoToOneFragment ...ThreeToTwoFragment ...FourToThreeFragment ...OneToOneFragment ...NineToTwelveFragment ...NineToSixteenFragment ...FullbodyShotFragment ...HeadShotFragment ...PortraitFragment } }  fragment VideoFragment on VideoFragment { id kalturaId title subtitle caption duration liveStream videoType posterImage { __typename ...ImagesFragment } tags { key name channelId link { title } } }  fragment StageFragment on Stage { __typename ... on HeroStage { heroes { __typename ...TeaserFragment } } ... on VideoStage { video { __typename ...VideoFragment } } }  fragment FeaturedNewsImagesFragment on ImageFragment { __typename ...OriginalFragment transformationPresets { __typename ...FourToThreeFragment } }  fragment FeaturedNewsFragment on FeaturedNews { hero { title subtitle paragraph image { __typename ...FeaturedNewsImagesFragment } link { __typename ...LinkFragment } } news { __typename ...TeaserFragment } }  fragment VideoContentBlockFragment on Video { contentBlockType id title subtitle video { __typename ...VideoFragment } }  fragment ContentBlockFragment on ContentBlock { __typename ... on FeaturedNews { __typename ...FeaturedNewsFragment } ... on TeaserCollection { title subtitle teasers { __typename ...TeaserFragment } link { __typename ...LinkFragment } connectedContentListId } ... on Video { __typename ...VideoContentBlockFragment } ... on InfoCards { title subtitle text { html } significanceLevel cards { title subtitle text { html } description iconKey price pricePromotion link { __typename ...LinkFragment } } } ... on TagCollection { title subtitle tags { key name } } }"

    /**
     * Equals the name written after the query keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "TvMain"
  }
}

/*
 * Describes a GraphQL query that loads the main page of one channel, chosen by channel id, and
 * reads its featured-news content blocks. The Apollo runtime writes the variables through
 * serializeVariables, sends the document text or its id, and turns the response through adapter()
 * into Data, Main, ContentBlock and OnFeaturedNews. The featured content ends as a
 * FeaturedNewsFragment. rootField gives the same selection tree, starting from the schema's Query
 * type.
 */
package de.dradatec.miasanmia.fanapp.fcbtv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.fcbtv.adapter.FeaturedNewsQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.FeaturedNewsQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.selections.FeaturedNewsQuerySelections
import de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment

/**
 * As a data class, two queries with the same channelId are equal and have the same hash.
 */
data class FeaturedNewsQuery(
  val channelId: String
) : Query<FeaturedNewsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes channelId as the required $channelId argument that the document
   * declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = FeaturedNewsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the response adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = FeaturedNewsQuery_ResponseAdapter.Data.obj()

  /**
   * Starts the selection tree at a field named data, typed as the schema's root Query, below which
   * FeaturedNewsQuerySelections.__root lists the requested fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = de.dradatec.miasanmia.type.Query.type
      )
      .selections(FeaturedNewsQuerySelections.__root)
      .build()

  companion object {
    // Fixed identifier returned by id(), separate from the query text.
    const val OPERATION_ID: String =
        "e4b461b8436e363e871cbdc27d3440843084895a1caa396a57beefbbebfa7794"

    const val OPERATION_NAME: String = "FeaturedNews"

    // The text includes every fragment that FeaturedNewsFragment spreads, directly or indirectly,
    // because a GraphQL document must define each fragment it uses.
    val OPERATION_DOCUMENT: String = "query FeaturedNews(\$channelId: String!) { main(channelId: \$channelId) { channelId channelPath contentBlocks { __typename ... on FeaturedNews { __typename ...FeaturedNewsFragment } } } }  fragment OriginalFragment on ImageFragment { url caption copyright }  fragment ImagePresetsFragment on TransformationPreset { url }  fragment FourToThreeFragment on TransformationPresets { fourToThree { __typename ...ImagePresetsFragment } }  fragment FeaturedNewsImagesFragment on ImageFragment { __typename ...OriginalFragment transformationPresets { __typename ...FourToThreeFragment } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment SixteenToNineFragment on TransformationPresets { sixteenToNine { __typename ...ImagePresetsFragment } }  fragment NineToTwelveFragment on TransformationPresets { nineToTwelve { __typename ...ImagePresetsFragment } }  fragment VideoTeaserImagesFragment on ImageFragment { copyright caption transformationPresets { __typename ...SixteenToNineFragment ...FourToThreeFragment ...NineToTwelveFragment } }  fragment OneToOneFragment on TransformationPresets { oneToOne { __typename ...ImagePresetsFragment } }  fragment EmblemImagesFragment on ImageFragment { copyright caption transformationPresets { __typename ...OneToOneFragment } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...EmblemImagesFragment } }  fragment TeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...VideoTeaserImagesFragment } teaserLink { __typename ...LinkFragment } markers adMarker channelId pageType teamEmblems { __typename ...TeamEmblemsFragment } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }  fragment FeaturedNewsFragment on FeaturedNews { hero { title subtitle paragraph image { __typename ...FeaturedNewsImagesFragment } link { __typename ...LinkFragment } } news { __typename ...TeaserFragment } }"
  }

  /**
   * main is null when the response has no main object for the channel.
   */
  data class Data(
    val main: Main?
  ) : Query.Data

  data class Main(
    val channelId: String,
    val channelPath: String,
    val contentBlocks: List<ContentBlock>
  )

  /**
   * onFeaturedNews is set only when the block's __typename matches FeaturedNews. A block of any
   * other type keeps its __typename and has onFeaturedNews = null.
   */
  data class ContentBlock(
    val __typename: String,
    val onFeaturedNews: OnFeaturedNews?
  )

  /**
   * Holds the featured-news data as a fragment, so other queries that spread FeaturedNewsFragment
   * share this type.
   */
  data class OnFeaturedNews(
    val __typename: String,
    val featuredNewsFragment: FeaturedNewsFragment
  )
}

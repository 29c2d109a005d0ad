/*
 * Defines a GraphQL query for a match page's sub-pages, selected by channel and match ID, along
 * with the typed classes its response is read into. Through the Query interface, Apollo gets the
 * query text, name and id. The variables adapter writes channelId and matchId, and the response
 * adapter parses the reply into Data. The result nests Data, MatchPage, SubPage and
 * MatchSubPageData. The On* fields of MatchSubPageData mirror the document's inline fragments on
 * Article, TeaserResultList and GalleryPage.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.adapter.MatchPageNewsQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.MatchPageNewsQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.GalleryImagesFragment
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragment
import de.dradatec.miasanmia.fanapp.selections.MatchPageNewsQuerySelections
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.MatchSubPageType

/**
 * The two properties become $channelId (String!) and $matchId (ID!) in the document, so both are
 * required. As a data class, two queries with equal IDs compare equal.
 */
data class MatchPageNewsQuery(
  val channelId: String,
  val matchId: String,
) : Query<MatchPageNewsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this, so the adapter reads channelId and matchId from the instance.
    MatchPageNewsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter as an object adapter producing Data.
   */
  override fun adapter(): Adapter<Data> = MatchPageNewsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root field "data" of the schema's Query type. Its selections come from
   * MatchPageNewsQuerySelections.__root and should stay in step with OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = de.dradatec.miasanmia.type.Query.type
      ).selections(MatchPageNewsQuerySelections.__root).build()

  /**
   * matchPage is nullable, so callers must handle a response without a match page.
   */
  data class Data(
    val matchPage: MatchPage?,
  ) : Query.Data

  data class MatchPage(
    val subPages: List<SubPage>,
  )

  data class SubPage(
    val id: String,
    val path: String,
    val pageTitle: String,
    val matchSubPageType: MatchSubPageType,
    val matchSubPageData: MatchSubPageData?,
  )

  /**
   * __typename names the concrete type. Each On* field is nullable and corresponds to one `... on`
   * branch of the document.
   */
  data class MatchSubPageData(
    val __typename: String,
    val onArticle: OnArticle?,
    val onTeaserResultList: OnTeaserResultList?,
    val onGalleryPage: OnGalleryPage?,
  )

  /**
   * publicationDate is Any?, so callers must check its runtime type before use.
   */
  data class OnArticle(
    val id: String,
    val path: String,
    val channelPath: String,
    val pageTitle: String,
    val adMarker: AdMarker?,
    val publicationDate: Any?,
  )

  data class OnTeaserResultList(
    val total: Int,
    val results: List<Result>,
  )

  /**
   * Keeps __typename alongside the TeaserFragment data, matching `results { __typename
   * ...TeaserFragment }`.
   */
  data class Result(
    val __typename: String,
    val teaserFragment: TeaserFragment,
  )

  data class OnGalleryPage(
    val id: String,
    val pageTitle: String,
    val subtitle: String?,
    val images: List<Image>,
    val adMarker: AdMarker?,
    val publicationDate: Any?,
  )

  data class Image(
    val description: String?,
    val id: String,
    val image: Image1,
  )

  /**
   * The nested image object of a gallery entry. It carries the GalleryImagesFragment selection.
   */
  data class Image1(
    val __typename: String,
    val galleryImagesFragment: GalleryImagesFragment,
  )

  companion object {
    /**
     * Returned by id(). The query text itself is held separately in OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "d4a1f09e3cb7de5ff9d7f8726520d817b686c3064eef8d37bab4dc49039a65d8"

    /**
     * A getter, so the string is built on every access. ${'$'} inserts a literal dollar sign,
     * giving $channelId and $matchId. The text appends every fragment used directly or through
     * other fragments, such as TeaserFragment pulling in LinkFragment and TeamEmblemsFragment.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query MatchPageNews(${'$'}channelId: String!, ${'$'}matchId: ID!) { matchPage(channelId: ${'$'}channelId, matchId: ${'$'}matchId) { subPages { id path pageTitle matchSubPageType matchSubPageData { __typename ... on Article { id path channelPath pageTitle adMarker publicationDate } ... on TeaserResultList { total results { __typename ...TeaserFragment } } ... on GalleryPage { id pageTitle subtitle images { description id image { __typename ...GalleryImagesFragment } } adMarker publicationDate } } } } }  fragment ImagePresetsFragment on TransformationPreset { url }  fragment SixteenToNineFragment on TransformationPresets { sixteenToNine { __typename ...ImagePresetsFragment } }  fragment FourToThreeFragment on TransformationPresets { fourToThree { __typename ...ImagePresetsFragment } }  fragment NineToTwelveFragment on TransformationPresets { nineToTwelve { __typename ...ImagePresetsFragment } }  fragment VideoTeaserImagesFragment on ImageFragment { copyright caption transformationPresets { __typename ...SixteenToNineFragment ...FourToThreeFragment ...NineToTwelveFragment } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment OneToOneFragment on TransformationPresets { oneToOne { __typename ...ImagePresetsFragment } }  fragment EmblemImagesFragment on ImageFragment { copyright caption transformationPresets { __typename ...OneToOneFragment } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...EmblemImagesFragment } }  fragment TeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...VideoTeaserImagesFragment } teaserLink { __typename ...LinkFragment } markers adMarker channelId pageType teamEmblems { __typename ...TeamEmblemsFragment } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }  fragment GalleryImagesFragment on ImageFragment { caption copyright transformationPresets { __typename ...SixteenToNineFragment } }"

    /**
     * Returned by name(). It matches the operation name in `query MatchPageNews`.
     */
    const val OPERATION_NAME: String = "MatchPageNews"
  }
}

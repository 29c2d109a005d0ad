/*
 * Describes one GraphQL news search for the Apollo Kotlin runtime. A NewsSearchQuery instance
 * holds the variables, which serializeVariables writes through the generated variables adapter.
 * The instance also exposes the operation text, id and name for the request. The generated
 * response adapter parses the reply into the nested classes below, from Data through NewsSearch,
 * OnTeaserResultList and Result down to TeaserFragment.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.adapter.NewsSearchQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.NewsSearchQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragment
import de.dradatec.miasanmia.fanapp.selections.NewsSearchQuerySelections

data class NewsSearchQuery(
  val channelId: String,
  val query: String,
  val count: Optional<Int?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent,
) : Query<NewsSearchQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = NewsSearchQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree for the response root, named "data" and typed as the schema's Query
   * type, from the generated NewsSearchQuerySelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  ).selections(NewsSearchQuerySelections.__root)
  .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    NewsSearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val newsSearch: NewsSearch
  ) : Query.Data

  /**
   * total is selected on newsSearch itself, while onTeaserResultList holds the fields from the
   * inline fragment on TeaserResultList, which selects its own total.
   */
  data class NewsSearch(
    val __typename: String,
    val total: Int,
    val onTeaserResultList: OnTeaserResultList
  )

  data class OnTeaserResultList(
    val total: Int,
    val results: List<Result>
  )

  /**
   * teaserFragment carries the fields of the TeaserFragment spread made on each result.
   */
  data class Result(
    val __typename: String,
    val teaserFragment: TeaserFragment
  )

  companion object {
    /**
     * id() returns this value, paired with OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "6f59005a377d2d94f56481c1fa6ba37b021120cdea8dacd63547e0a6ddc4f2d4"

    /**
     * The backslashes stop Kotlin from reading $channelId and the other variables as string
     * templates. The text lists every fragment that TeaserFragment pulls in, directly or through
     * other fragments, so the document is complete.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query NewsSearch(\$channelId: String!, \$query: String!, \$count: Int, \$offset: Int) { newsSearch(channelId: \$channelId, query: \$query, count: \$count, offset: \$offset) { __typename total ... on TeaserResultList { total results { __typename ...TeaserFragment } } } }  fragment ImagePresetsFragment on TransformationPreset { url }  fragment SixteenToNineFragment on TransformationPresets { sixteenToNine { __typename ...ImagePresetsFragment } }  fragment FourToThreeFragment on TransformationPresets { fourToThree { __typename ...ImagePresetsFragment } }  fragment NineToTwelveFragment on TransformationPresets { nineToTwelve { __typename ...ImagePresetsFragment } }  fragment VideoTeaserImagesFragment on ImageFragment { copyright caption transformationPresets { __typename ...SixteenToNineFragment ...FourToThreeFragment ...NineToTwelveFragment } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment OneToOneFragment on TransformationPresets { oneToOne { __typename ...ImagePresetsFragment } }  fragment EmblemImagesFragment on ImageFragment { copyright caption transformationPresets { __typename ...OneToOneFragment } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...EmblemImagesFragment } }  fragment TeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...VideoTeaserImagesFragment } teaserLink { __typename ...LinkFragment } markers adMarker channelId pageType teamEmblems { __typename ...TeamEmblemsFragment } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }"

    const val OPERATION_NAME: String = "NewsSearch"
  }
}

/*
 * Defines a GraphQL query, using Apollo Kotlin, that fetches one page of teasers from a content
 * list within a channel. The constructor arguments become the query variables, which the variables
 * adapter writes out. The response adapter reads the reply into Data, then Contentlist, then a
 * list of Result entries, each holding a TeaserFragment. The query's id, text and name all come
 * from fixed companion constants.
 */
package de.dradatec.miasanmia.fanapp.fcbtv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.fcbtv.adapter.ContentListQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.ContentListQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.selections.ContentListQuerySelections
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragment

data class ContentListQuery(
  val channelId: String,
  val contentListId: String,
  val count: Int,
  val offset: Optional<Int?> = Optional.Absent,
) : Query<ContentListQuery.Data> {
  /**
   * These three overrides return companion constants, so every instance reports the same operation
   * whatever its variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to the adapter so it can read channelId, contentListId, count and offset.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = ContentListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = ContentListQuery_ResponseAdapter.Data.obj()

  /**
   * The selection tree here, rooted at "data" on the schema Query type, has to match the selection
   * set written in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  ).selections(ContentListQuerySelections.__root).build()



  data class Data(
    val contentlist: Contentlist,
  ) : Query.Data

  /**
   * count is nullable but total is not.
   */
  data class Contentlist(
    val count: Int?,
    val total: Int,
    val results: List<Result>,
  )

  /**
   * __typename is kept because the document requests it next to the TeaserFragment spread.
   */
  data class Result(
    val __typename: String,
    val teaserFragment: TeaserFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "e240897459e4e5a0361a9dbf3c70676933b26729be5f03a17d2294f0e0ae512a"

    /**
     * contentListId is sent as the argument id. The text also carries every fragment that
     * TeaserFragment depends on, directly or through nesting.
     */
    val OPERATION_DOCUMENT: String =
        "query ContentList(\$channelId: String!, \$contentListId: ID!, \$count: Int!, \$offset: Int) { contentlist(channelId: \$channelId, id: \$contentListId, count: \$count, offset: \$offset) { count total results { __typename ...TeaserFragment } } }  fragment ImagePresetsFragment on TransformationPreset { url }  fragment SixteenToNineFragment on TransformationPresets { sixteenToNine { __typename ...ImagePresetsFragment } }  fragment FourToThreeFragment on TransformationPresets { fourToThree { __typename ...ImagePresetsFragment } }  fragment NineToTwelveFragment on TransformationPresets { nineToTwelve { __typename ...ImagePresetsFragment } }  fragment VideoTeaserImagesFragment on ImageFragment { copyright caption transformationPresets { __typename ...SixteenToNineFragment ...FourToThreeFragment ...NineToTwelveFragment } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment OneToOneFragment on TransformationPresets { oneToOne { __typename ...ImagePresetsFragment } }  fragment EmblemImagesFragment on ImageFragment { copyright caption transformationPresets { __typename ...OneToOneFragment } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...EmblemImagesFragment } }  fragment TeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...VideoTeaserImagesFragment } teaserLink { __typename ...LinkFragment } markers adMarker channelId pageType teamEmblems { __typename ...TeamEmblemsFragment } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }"

    /**
     * Must equal the operation name given in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "ContentList"
  }
}

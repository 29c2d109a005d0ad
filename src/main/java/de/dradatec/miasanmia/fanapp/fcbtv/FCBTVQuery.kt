/*
 * Defines an Apollo Kotlin GraphQL query that loads the content blocks of one channel, chosen by
 * channelId. FCBTVQuery carries that variable and supplies the operation id, name and document
 * text. It hands variable serialization and response parsing to the generated adapter objects. The
 * nested data classes mirror the response shape: Data holds an optional Main, whose blocks each
 * carry a typename, and an OnTeaserCollection only when the block is a TeaserCollection, with each
 * teaser wrapping a TeaserFragment.
 */
package de.dradatec.miasanmia.fanapp.fcbtv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.fcbtv.adapter.FCBTVQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.FCBTVQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.selections.FCBTVQuerySelections
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragment
import de.dradatec.miasanmia.type.ContentBlockType

/**
 * channelId is the only variable, and because this is a data class, two queries with equal
 * channelId compare equal.
 */
data class FCBTVQuery(
  val channelId: String
) : Query<FCBTVQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated object adapter so the JSON response is parsed into Data.
   */
  override fun adapter(): Adapter<Data> = FCBTVQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override
      fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes channelId into the request's variables JSON through the generated variables adapter.
    FCBTVQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Builds the root field "data" on the schema's Query type, with the generated selection set that
   * Apollo walks when reading or writing cached results.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  ).selections(selections = FCBTVQuerySelections.__root).build()

  data class Data(
    val main: Main?
  ) : Query.Data

  data class Main(
    val contentBlocks: List<ContentBlock>
  )

  data class ContentBlock(
    val __typename: String,
    val onTeaserCollection: OnTeaserCollection?
  )

  data class OnTeaserCollection(
    val contentBlockType: ContentBlockType,
    val connectedContentListId: String?,
    val title: String?,
    val teasers: List<Teaser>
  )

  data class Teaser(
    val __typename: String,
    val teaserFragment: TeaserFragment
  )

  companion object {
    /**
     * Returned by id(), and Apollo can send it to identify the operation for persisted queries
     * instead of the full text.
     */
    const val OPERATION_ID: String =
        "16f55b67acede3740646eb3846b772ca66f7a7dbf06d3c64a5429f6a7373ada3"

    /**
     * The text includes every fragment TeaserFragment depends on, and the dollar signs are escaped
     * so Kotlin does not read them as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FCBTV(\$channelId: String!) { main(channelId: \$channelId) { contentBlocks { __typename ... on TeaserCollection { contentBlockType connectedContentListId title teasers { __typename ...TeaserFragment } } } } }  fragment ImagePresetsFragment on TransformationPreset { url }  fragment SixteenToNineFragment on TransformationPresets { sixteenToNine { __typename ...ImagePresetsFragment } }  fragment FourToThreeFragment on TransformationPresets { fourToThree { __typename ...ImagePresetsFragment } }  fragment NineToTwelveFragment on TransformationPresets { nineToTwelve { __typename ...ImagePresetsFragment } }  fragment VideoTeaserImagesFragment on ImageFragment { copyright caption transformationPresets { __typename ...SixteenToNineFragment ...FourToThreeFragment ...NineToTwelveFragment } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment OneToOneFragment on TransformationPresets { oneToOne { __typename ...ImagePresetsFragment } }  fragment EmblemImagesFragment on ImageFragment { copyright caption transformationPresets { __typename ...OneToOneFragment } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...EmblemImagesFragment } }  fragment TeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...VideoTeaserImagesFragment } teaserLink { __typename ...LinkFragment } markers adMarker channelId pageType teamEmblems { __typename ...TeamEmblemsFragment } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }"

    const val OPERATION_NAME: String = "FCBTV"
  }
}

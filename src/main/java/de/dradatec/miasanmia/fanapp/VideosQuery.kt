/*
 * Describes the Videos GraphQL query for an Apollo client. The constructor holds the query's
 * variables, and the nested Data, Videos and Result classes mirror the shape of the response.
 * serializeVariables writes channelId and count into the request. The client sends the document or
 * its id and decodes the reply with the adapter from adapter(). rootField() gives the selection
 * tree under the data root.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.adapter.VideosQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.VideosQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.VPage
import de.dradatec.miasanmia.fanapp.selections.VideosQuerySelections

data class VideosQuery(
  val channelId: String,
  val count: Optional<Int> = Optional.Absent,
) : Query<VideosQuery.Data> {
  data class Data(
    val videos: Videos,
  ) : Query.Data

  data class Videos(
    val total: Int,
    val count: Int?,
    val results: List<Result>,
  )

  /**
   * Each result keeps its __typename together with the VideoPage fields spread in through the
   * VPage fragment.
   */
  data class Result(
    val __typename: String,
    val vPage: VPage,
  )

  companion object {
    /**
     * Returned by id() so the operation can be named by this value instead of the full text.
     */
    const val OPERATION_ID: String =
        "9c9cdbf76eefdcda5bbcb5951c174ce4523bd1c190e90a173b1b11ea9e399543"

    /**
     * This is the full query text, followed by the TFPreset, Img, VFrag and VPage fragments that
     * it spreads; ${'$'} puts literal dollar signs into the Kotlin string.
     */
    val OPERATION_DOCUMENT: String =
        "query Videos(${'$'}channelId: String!, ${'$'}count: Int! = 100 ) { videos(channelId: ${'$'}channelId, count: ${'$'}count) { total count results { __typename ...VPage } } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment VFrag on VideoFragment { kalturaId posterImage { __typename ...Img } videoType id title subtitle tags { key name channelId } }  fragment VPage on VideoPage { id path pageTitle pageType video { __typename ...VFrag } }"

    const val OPERATION_NAME: String = "Videos"
  }

  override fun adapter(): Adapter<Data> = VideosQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named data and typed with the schema's Query type, and its child fields come
   * from VideosQuerySelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  ).selections(VideosQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = VideosQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
}

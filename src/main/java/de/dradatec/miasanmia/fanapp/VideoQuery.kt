/*
 * Describes the Video GraphQL query for Apollo. channelId, id and an optional token are written by
 * VideoQuery_VariablesAdapter, and VideoQuery_ResponseAdapter reads the reply into Data, Video and
 * Video1. OPERATION_DOCUMENT carries the query together with the VFrag, Img and TFPreset fragments
 * it relies on, and rootField attaches the selections from VideoQuerySelections. Video1 holds the
 * fragment's fields as one VFrag object instead of copying them out.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.adapter.VideoQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.VideoQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.VFrag
import de.dradatec.miasanmia.fanapp.selections.VideoQuerySelections

data class VideoQuery(
  val channelId: String,
  val id: String,
  val token: Optional<String> = Optional.Absent,
) : Query<VideoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VideoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = VideoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = de.dradatec.miasanmia.type.Query.type
      )
      .selections(VideoQuerySelections.__root)
      .build()

  /**
   * video is nullable, so a null video in the response is kept as null instead of failing the
   * parse.
   */
  data class Data(
    val video: Video?,
  ) : Query.Data

  data class Video(
    val id: String,
    val pageTitle: String,
    val video: Video1,
    val shortUrl: String?,
  )

  /**
   * __typename comes from the inner video selection of the document, next to the spread ...VFrag,
   * whose fields land in vFrag.
   */
  data class Video1(
    val __typename: String,
    val vFrag: VFrag,
  )

  companion object {
    const val OPERATION_ID: String =
        "5f29ccd729996313ea612fe96d003d05f5cc0438dc0a95694914bbbecd8082f5"

    /**
     * VFrag spreads Img for posterImage, and Img spreads TFPreset for each of its eight
     * transformation presets. All three fragment definitions must therefore travel in this string
     * with the query.
     */
    val OPERATION_DOCUMENT: String = "query Video(${'$'}channelId: String!, ${'$'}id: ID!, ${'$'}token: String! = \"\" ) { video(channelId: ${'$'}channelId, id: ${'$'}id, token: ${'$'}token) { id pageTitle video { __typename ...VFrag } shortUrl } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment VFrag on VideoFragment { kalturaId posterImage { __typename ...Img } videoType id title subtitle tags { key name channelId } }"

    const val OPERATION_NAME: String = "Video"
  }
}

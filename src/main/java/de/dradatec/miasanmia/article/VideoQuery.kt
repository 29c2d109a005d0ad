/*
 * Builds the GraphQL query that fetches one video by channel and id, with an optional token.
 * Apollo takes the operation text, id and name from here. It calls serializeVariables to write the
 * request variables and adapter() to parse the reply into Data. Video holds the page metadata and
 * a nested Video1, which carries the shared Vid fragment.
 */
package de.dradatec.miasanmia.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.article.adapter.VideoQuery_ResponseAdapter
import de.dradatec.miasanmia.article.adapter.VideoQuery_VariablesAdapter
import de.dradatec.miasanmia.article.fragment.Vid
import de.dradatec.miasanmia.article.selections.VideoQuerySelections

/**
 * The token default of Optional.Absent keeps "no token given" apart from any given string.
 */
data class VideoQuery(val channelId: String, val id: String, val token: Optional<String> =
        Optional.Absent) : Query<VideoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = VideoQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as the schema's Query type with the generated selection set, so
   * Apollo can walk the response by field.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", de.dradatec.miasanmia.article.type.Query.type)
        .selections(VideoQuerySelections.__root).build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VideoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Video is nullable, so Data can hold a response whose video field is null.
   */
  data class Data(val video: Video?) : Query.Data

  data class Video(val id: String, val pageTitle: String, val video: Video1, val shortUrl: String?)

  /**
   * Pairs the object's runtime __typename with the Vid fragment fields read from that same object.
   */
  data class Video1(val __typename: String, val vid: Vid)

  companion object {
    /**
     * The text also defines the TFPreset, Img and Vid fragments it references, and it must agree
     * with the generated selections and adapters.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Video(\$channelId: String!, \$id: ID!, \$token: String! = \"\" ) { video(channelId: \$channelId, id: \$id, token: \$token) { id pageTitle video { __typename ...Vid } shortUrl } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment Vid on VideoFragment { kalturaId posterImage { __typename ...Img } videoType id title subtitle duration tags { key name channelId } }"

    const val OPERATION_NAME: String = "Video"

    const val OPERATION_ID: String = "e7a927824a57798ca51f107d04626d9cc1e25672fb7f8773692fe1f54eddd40f"
  }
}

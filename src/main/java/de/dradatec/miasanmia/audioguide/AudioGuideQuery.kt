/*
 * Defines an Apollo GraphQL query that fetches one audio guide, given a channel, a language and a
 * guide id. Apollo sends the constructor values as variables through the variables adapter,
 * together with OPERATION_DOCUMENT, OPERATION_ID and OPERATION_NAME. It parses the JSON reply
 * through the response adapter into the nested Data, StadiumAppAudioGuide, Entry, Image and Video
 * classes. The selection tree built in rootField describes that same response shape to Apollo.
 */
package de.dradatec.miasanmia.audioguide

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.audioguide.adapter.AudioGuideQuery_ResponseAdapter
import de.dradatec.miasanmia.audioguide.adapter.AudioGuideQuery_VariablesAdapter
import de.dradatec.miasanmia.audioguide.selections.AudioGuideQuerySelections
import de.dradatec.miasanmia.widgets.fragment.Img

data class AudioGuideQuery(
  public val channelId: String,
  public val lang: String,
  public val guideId: String,
) : Query<AudioGuideQuery.Data> {
  /**
   * obj() wraps the generated Data adapter so that it reads and writes Data as a JSON object; this
   * is the only place response parsing is wired to the query.
   */
  public override fun adapter(): Adapter<Data> = AudioGuideQuery_ResponseAdapter.Data.obj()

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  /**
   * The root is typed as the schema's Query type and carries the generated selections, so the
   * selections must match the fields requested in OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  )
    .selections(AudioGuideQuerySelections.__root)
    .build()

  /**
   * The property lang is written as the variable $lang, which the document passes to the server
   * argument named language.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      AudioGuideQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * The guide is nullable, so a successful response can still carry no guide and callers must
   * handle null.
   */
  public data class Data(
    public val stadiumAppAudioGuide: StadiumAppAudioGuide?,
  ) : Query.Data

  public data class StadiumAppAudioGuide(
    public val title: String,
    public val text: String?,
    public val entries: List<Entry>,
  )

  public data class Entry(
    public val title: String,
    public val subtitle: String?,
    public val image: Image?,
    public val video: Video?,
    public val audioUrl: String?,
  )

  public data class Video(
    public val kalturaId: String,
  )

  /**
   * __typename is kept because the document requests it next to the Img fragment spread; img holds
   * the fragment's fields.
   */
  public data class Image(
    public val __typename: String,
    public val img: Img,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "bb1cdbf40b94930505fe389f47163d747d51c55c2ffda36960ee6e634edc4d5e"

    /**
     * The Img and TFPreset fragment definitions are appended after the operation, because the
     * server needs every fragment that the operation spreads.
     */
    public val OPERATION_DOCUMENT: String =
        "query AudioGuide(\$channelId: String!, \$lang: String!, \$guideId: String!) { stadiumAppAudioGuide(channelId: \$channelId, language: \$lang, guideId: \$guideId) { title text entries { title subtitle image { __typename ...Img } video { kalturaId } audioUrl } } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }"

    public const val OPERATION_NAME: String = "AudioGuide"
  }
}

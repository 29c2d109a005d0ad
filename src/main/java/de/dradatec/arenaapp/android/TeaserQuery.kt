/*
 * Defines a typed GraphQL query that fetches one teaser, chosen by channel id and teaser id, with
 * its image and link data. The document carries the ArenaTeaser fragment and every fragment it
 * depends on (ArenaLink, Img, TFPreset), so the server gets the whole selection in one string.
 * serializeVariables writes the two arguments through the variables adapter, adapter() parses the
 * JSON reply into Data, and rootField gives the selection tree from the root Query type.
 */
package de.dradatec.arenaapp.android

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.arenaapp.android.adapter.TeaserQuery_ResponseAdapter
import de.dradatec.arenaapp.android.adapter.TeaserQuery_VariablesAdapter
import de.dradatec.arenaapp.android.fragment.ArenaTeaser
import de.dradatec.arenaapp.android.selections.TeaserQuerySelections

/**
 * Both values are required: channelId fills the String! variable and id fills the ID! variable in
 * the document.
 */
data class TeaserQuery(
  val channelId: String,
  val id: String,
) : Query<TeaserQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TeaserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = TeaserQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      de.dradatec.arenaapp.android.type.Query.type)
      .selections(TeaserQuerySelections.__root).build()

  /**
   * teaser is nullable, so a reply with no matching teaser parses as Data(teaser = null).
   */
  data class Data(
    val teaser: Teaser?,
  ) : Query.Data

  /**
   * __typename is selected next to the ArenaTeaser fragment spread. arenaTeaser holds that
   * fragment's fields, which the response adapter reads from the same JSON object.
   */
  data class Teaser(
    val __typename: String,
    val arenaTeaser: ArenaTeaser,
  )

  companion object {
    const val OPERATION_ID: String = "601c201394b89ac64bb7d8381a3e0e35f7755859ddda6fd56d973452c97beb7b"

    /**
     * name() returns this, and it matches the "query Teaser" header inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "Teaser"

    /**
     * The minimized GraphQL document sent to the server.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Teaser(${'$'}channelId: String!, ${'$'}id: ID!) { teaser(channelId: ${'$'}channelId, id: ${'$'}id) { __typename ...ArenaTeaser } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment ArenaTeaser on Teaser { channelId id markers publicationDate tag teaserImage { __typename ...Img } teaserLink { __typename ...ArenaLink } teaserTitle teaserSubtitle teaserText }"
  }
}

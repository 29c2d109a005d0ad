/*
 * Describes the GraphQL Teaser query for the Apollo client. An instance carries channelId and id,
 * and serializeVariables writes them as the operation's variables. adapter() turns the JSON
 * response into Data, which holds an optional Teaser. The Teaser wraps the ArenaTeaser fragment,
 * whose fields come from the fragment definitions appended to OPERATION_DOCUMENT. rootField() ties
 * the Query root type to TeaserQuerySelections so that the selection tree follows the same
 * document.
 */
package de.dradatec.miasanmia.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.article.adapter.TeaserQuery_ResponseAdapter
import de.dradatec.miasanmia.article.adapter.TeaserQuery_VariablesAdapter
import de.dradatec.miasanmia.article.fragment.ArenaTeaser
import de.dradatec.miasanmia.article.selections.TeaserQuerySelections

/** Retrieves teaser data by teaser Id */
data class TeaserQuery(
  val channelId: String,
  val id: String
) : Query<TeaserQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TeaserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = TeaserQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      `de`.dradatec.miasanmia.article.type.Query.type).selections(TeaserQuerySelections.__root).build()

  /**
   * teaser is null when the response carries no teaser for the given channelId and id pair.
   */
  data class Data(
    val teaser: Teaser?
  ) : Query.Data

  /**
   * __typename sits beside the fragment because the document requests it before spreading
   * ArenaTeaser. arenaTeaser is non-null, so any Teaser that is present always carries the
   * fragment's fields.
   */
  data class Teaser(
    val __typename: String,
    val arenaTeaser: ArenaTeaser
  )

  /**
   * OPERATION_DOCUMENT spreads ArenaTeaser, which in turn spreads Img, TFPreset and ArenaLink. Any
   * change to those fields must be matched in the fragment classes and the response adapter.
   */
  companion object {
    const val OPERATION_ID: String =
        "17cc0f27dbad558d9f22c0f0b1f3db48c839503663bdb9fde8002cf4aba09289"

    /** The minimized GraphQL document being sent to the server. */
    val OPERATION_DOCUMENT: String
      get() = """query Teaser(${'$'}channelId: String!, ${'$'}id: ID!) { teaser(channelId: ${'$'}channelId, id: ${'$'}id) { __typename ...ArenaTeaser } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment ArenaTeaser on Teaser { channelId id markers adMarker publicationDate showUpdated tag teaserImage { __typename ...Img } teaserLink { __typename ...ArenaLink } teaserTitle teaserSubtitle teaserText }"""

    const val OPERATION_NAME: String = "Teaser"
  }
}

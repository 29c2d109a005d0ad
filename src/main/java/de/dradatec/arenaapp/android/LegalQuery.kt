/*
 * Describes a GraphQL query that fetches a legal page for a channel and page id and the shape of
 * its typed result. Apollo calls document() and serializeVariables() to build the request, then
 * parses the response through adapter() into Data, Legal and ContentBlock. Each content block
 * carries one of three fragment types.
 */
package de.dradatec.arenaapp.android

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.arenaapp.android.adapter.LegalQuery_ResponseAdapter
import de.dradatec.arenaapp.android.adapter.LegalQuery_VariablesAdapter
import de.dradatec.arenaapp.android.fragment.ContentAccordion
import de.dradatec.arenaapp.android.fragment.ContentImage
import de.dradatec.arenaapp.android.fragment.ContentText
import de.dradatec.arenaapp.android.selections.LegalQuerySelections
import de.dradatec.arenaapp.android.type.PageType

/**
 * channeldId is the value for the $channeldId variable, which the document passes as the channelId
 * argument of legal.
 */
data class LegalQuery(
  val channeldId: String,
  val id: String,
) : Query<LegalQuery.Data> {
  override fun adapter(): Adapter<Data> = LegalQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Builds the root field named "data" on the schema Query type, with the selection tree from
   * LegalQuerySelections.__root.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", de.dradatec.arenaapp.android.type.Query.type)
      .selections(LegalQuerySelections.__root)
      .build()

  /**
   * The variables adapter writes this instance's channeldId and id as the JSON variables object
   * sent with the request.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      LegalQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * legal is nullable, so the query can return no page without failing to parse.
   */
  data class Data(
    val legal: Legal?,
  ) : Query.Data

  data class Legal(
    val id: String,
    val path: String,
    val channelId: String,
    val channelPath: String,
    val locale: Any,
    val pageType: PageType,
    val pageTitle: String,
    val contentBlocks: List<ContentBlock>,
  )

  /**
   * The document types ContentAccordion on Accordion, ContentImage on Image and ContentText on
   * MarkdownText, so each fragment field is nullable for blocks of the other types.
   */
  data class ContentBlock(
    val __typename: String,
    val contentAccordion: ContentAccordion?,
    val contentImage: ContentImage?,
    val contentText: ContentText?,
  )

  companion object {
    /**
     * Fixed identifier returned by id().
     */
    const val OPERATION_ID: String = "dc37ee2060f3c0a3609e4b550a547c275b59f958bfa9a9caccfc53a6350d06d6"

    const val OPERATION_NAME: String = "Legal"

    /**
     * The backslashes before $ stop Kotlin string templating, so the GraphQL variable names are
     * sent as written. The fragment definitions are appended after the query because its spreads
     * use them.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Legal(\$channeldId: String!, \$id: ID!) { legal(channelId: \$channeldId, id: \$id) { id path channelId channelPath locale pageType pageTitle contentBlocks { __typename ...ContentAccordion ...ContentImage ...ContentText } } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment ArenaAccordionEntry on AccordionEntry { title content { __typename ... on Image { contentBlockType id image { __typename ...Img } title } ... on MarkdownText { contentBlockType id } } }  fragment ContentAccordion on Accordion { contentBlockType id title entries { __typename ...ArenaAccordionEntry } }  fragment ContentImage on Image { contentBlockType id image { __typename ...Img } title }  fragment ContentText on MarkdownText { contentBlockType id contentHtml { html } }"
  }
}

/*
 * Describes the Legal GraphQL query for the Apollo runtime. The two constructor values become the
 * operation variables through serializeVariables(). document() and id() supply the query text and
 * its identifier from the companion object. adapter() turns the JSON response into the nested
 * Data, Legal and ContentBlock classes, and rootField() exposes the compiled selection tree rooted
 * at the schema's Query type.
 */
package de.dradatec.miasanmia.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.article.adapter.LegalQuery_ResponseAdapter
import de.dradatec.miasanmia.article.adapter.LegalQuery_VariablesAdapter
import de.dradatec.miasanmia.article.fragment.ContentAccordion
import de.dradatec.miasanmia.article.fragment.ContentImage
import de.dradatec.miasanmia.article.fragment.ContentText
import de.dradatec.miasanmia.article.selections.LegalQuerySelections

/**
 * channeldId is sent as the $channeldId variable, which the document passes to the legal field's
 * channelId argument; id fills $id, declared as a non-null ID.
 */
data class LegalQuery(
  val channeldId: String,
  val id: String,
) : Query<LegalQuery.Data> {
  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = LegalQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = de.dradatec.miasanmia.article.type.Query.type
    ).selections(LegalQuerySelections.__root).build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's properties as the variables object, so the property names must stay
    // in step with the variable names in OPERATION_DOCUMENT.
    LegalQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val legal: Legal?,
  ) : Query.Data

  data class Legal(
    val pageTitle: String,
    val path: String,
    val contentBlocks: List<ContentBlock>,
  )

  /**
   * Each block carries its concrete __typename plus one field per fragment spread; a fragment
   * field stays null when the block's type does not satisfy that fragment's condition (Accordion,
   * Image or MarkdownText).
   */
  data class ContentBlock(
    val __typename: String,
    val contentAccordion: ContentAccordion?,
    val contentImage: ContentImage?,
    val contentText: ContentText?,
  )

  companion object {
    const val OPERATION_ID: String =
        "88423f6ce264e7275da82615b9e8512db18c617a0d329c8c4db2eadc2d803d0c"

    /**
     * Returns the full query text together with every fragment it reaches, including nested ones
     * such as Img and TFPreset, because GraphQL requires each spread fragment to be defined in the
     * same document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Legal(\$channeldId: String!, \$id: ID!) { legal(channelId: \$channeldId, id: \$id) { pageTitle path contentBlocks { __typename ...ContentAccordion ...ContentImage ...ContentText } } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment ArenaAccordionEntry on AccordionEntry { title content { __typename ... on Image { contentBlockType id image { __typename ...Img } title } ... on MarkdownText { contentBlockType html id } } }  fragment ContentAccordion on Accordion { contentBlockType id title entries { __typename ...ArenaAccordionEntry } }  fragment ContentImage on Image { contentBlockType id image { __typename ...Img } title }  fragment ContentText on MarkdownText { contentBlockType id html }"

    const val OPERATION_NAME: String = "Legal"
  }

}

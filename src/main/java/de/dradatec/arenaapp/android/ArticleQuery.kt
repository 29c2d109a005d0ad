/*
 * Defines the GraphQL "Article" query, which fetches one article by channel id and article id,
 * together with the typed result tree that Apollo Kotlin parses the response into. ArticleQuery's
 * two properties are written as the operation's variables by the variables adapter. The request
 * carries either the full document text or the operation id. The response's "data" object is read
 * by the response adapter into Data, then Article, and down into the hero and the list of content
 * blocks. Nested classes mirror the selection sets of the document at the bottom of the class.
 */
package de.dradatec.arenaapp.android

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.arenaapp.android.adapter.ArticleQuery_ResponseAdapter
import de.dradatec.arenaapp.android.adapter.ArticleQuery_VariablesAdapter
import de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableRow
import de.dradatec.arenaapp.android.fragment.ArenaLink
import de.dradatec.arenaapp.android.fragment.ArenaTeaser
import de.dradatec.arenaapp.android.fragment.ContentAccordion
import de.dradatec.arenaapp.android.fragment.ContentImage
import de.dradatec.arenaapp.android.fragment.ContentText
import de.dradatec.arenaapp.android.fragment.Img
import de.dradatec.arenaapp.android.selections.ArticleQuerySelections
import de.dradatec.arenaapp.android.type.ContentBlockType
import de.dradatec.arenaapp.android.type.HeroType
import de.dradatec.arenaapp.android.type.PageType

/**
 * channelId fills the non-null String variable $channelId and id fills the non-null ID variable
 * $id. Being a data class, two queries built from the same pair of values compare equal.
 */
data class ArticleQuery(
  val channelId: String,
  val id: String,
) : Query<ArticleQuery.Data> {
  /**
   * Apollo can send this id in place of the full document when persisted queries are used.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The returned text contains the query followed by every fragment it spreads, including
   * fragments that are only used inside other fragments.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Describes the selections starting at the schema's Query type, which Apollo uses when reading
   * and writing the response through its normalized cache.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(
      name = "data", 
      type = de.dradatec.arenaapp.android.type.Query.type
    ).selections(ArticleQuerySelections.__root)
      .build()

  /**
   * obj() turns the response adapter into one that reads a JSON object, here the "data" object,
   * into Data.
   */
  override fun adapter(): Adapter<Data> = ArticleQuery_ResponseAdapter.Data.obj()

  /**
   * Writes channelId and id into the variables JSON sent with the request.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ArticleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * article is null when the response's article field is null.
   */
  data class Data(
    val article: Article?,
  ) : Query.Data

  /**
   * locale, publicationDate and lastModificationDate are typed Any, so callers must cast or
   * convert them themselves.
   */
  data class Article(
    val id: String,
    val channelId: String,
    val locale: Any,
    val pageType: PageType,
    val pageTitle: String,
    val publicationDate: Any?,
    val lastModificationDate: Any,
    val subtitle: String?,
    val path: String,
    val hero: Hero?,
    val contentBlocks: List<ContentBlock>,
  )

  data class Hero(
    val fragment: Fragment,
    val heroType: HeroType,
  )

  /**
   * img is filled only when the hero object matches ImageFragment, the type condition of the Img
   * fragment; otherwise it is null.
   */
  data class Fragment(
    val __typename: String,
    /**
     * Image fragment
     */
    val img: Img?,
  )

  /**
   * A polymorphic block where __typename names the concrete type and only the fields whose type
   * condition matches are non-null. For example, a block whose __typename is "Twitter" fills
   * onTwitter, and a block of type Image fills contentImage. Callers should check __typename or
   * test each field for null.
   */
  data class ContentBlock(
    val __typename: String,
    val onFacebook: OnFacebook?,
    val onFactBoxTable: OnFactBoxTable?,
    val onGallery: OnGallery?,
    /**
     * Single teaser content block
     */
    val onSingleTeaser: OnSingleTeaser?,
    val onTwitter: OnTwitter?,
    val onContactProfile: OnContactProfile?,
    val onVideo: OnVideo?,
    val onYouTube: OnYouTube?,
    /**
     * Accordion fragment on content block
     */
    val contentAccordion: ContentAccordion?,
    /**
     * Image fragment on content block.
     */
    val contentImage: ContentImage?,
    /**
     * Markdown text fragment
     */
    val contentText: ContentText?,
  )

  data class OnFacebook(
    val contentBlockType: ContentBlockType,
    val id: String,
    val embedUrl: String,
  )

  /**
   * titleRow and entryRows both use the ArenaFactBoxTableRow fragment, but they are wrapped in
   * different classes.
   */
  data class OnFactBoxTable(
    val contentBlockType: ContentBlockType,
    val id: String,
    val title: String?,
    val titleRow: TitleRow,
    val entryRows: List<EntryRow>,
  )

  /**
   * total is a separate server field and is not computed from images.
   */
  data class OnGallery(
    val contentBlockType: ContentBlockType,
    val id: String,
    val gallery: Gallery,
    val images: List<Image>,
    val title: String?,
    val total: Int,
  )

  data class OnSingleTeaser(
    val contentBlockType: ContentBlockType,
    val id: String,
    val title: String?,
    /**
     * Arena teaser fragment
     */
    val teaser: Teaser,
  )

  data class OnTwitter(
    val contentBlockType: ContentBlockType,
    val embedUrl: String,
    val id: String,
  )

  data class OnContactProfile(
    val id: String,
    val contentBlockType: ContentBlockType,
    val contacts: List<Contact>,
  )

  data class OnVideo(
    val contentBlockType: ContentBlockType,
    val id: String,
    /**
     * Video fragment
     */
    val video: Video,
  )

  data class OnYouTube(
    val id: String,
    val contentBlockType: ContentBlockType,
    val embedUrl: String,
  )

  /**
   * TitleRow has the same shape as EntryRow but is a distinct type, so values cannot be passed
   * from one to the other without copying.
   */
  data class TitleRow(
    val __typename: String,
    /**
     * Arena fact box table row fragment
     */
    val arenaFactBoxTableRow: ArenaFactBoxTableRow,
  )

  data class EntryRow(
    val __typename: String,
    /**
     * Arena fact box table row fragment
     */
    val arenaFactBoxTableRow: ArenaFactBoxTableRow,
  )

  data class Gallery(
    val __typename: String,
    /**
     * Arena link fragment
     */
    val arenaLink: ArenaLink,
  )

  data class Image(
    val description: String?,
    val id: String,
    val image: Image1,
  )

  /**
   * Image1 wraps gallery images and Image2 wraps the optional contact photo. They have the same
   * shape but are not interchangeable.
   */
  data class Image1(
    val __typename: String,
    /**
     * Image fragment
     */
    val img: Img,
  )

  data class Image2(
    val __typename: String,
    val img: Img,
  )

  data class Teaser(
    val __typename: String,
    /**
     * Arena teaser fragment
     */
    val arenaTeaser: ArenaTeaser,
  )

  data class Contact(
    val name: String,
    val phone: String?,
    val email: String?,
    val position: String,
    val image: Image2?,
  )

  /**
   * The inner field uses the fully qualified fragment class because this class is itself named
   * Video.
   */
  data class Video(
    val __typename: String,
    /**
     * Video fragment
     */
    val video: de.dradatec.arenaapp.android.fragment.Video,
  )

  companion object {
    // Returned by id(). This value is paired with OPERATION_DOCUMENT, so changing the document
    // text without changing this value leaves the two out of step.
    const val OPERATION_ID: String =
        "fac6ca95aafc4e27929117ce05a69f7ea77bd8845a79037a213352a414dadce2"

    // The getter returns the private constant on every call.
    val OPERATION_DOCUMENT: String
      get() =
         OPERATION_DOCUMENT_

    // This name must match the name after "query" in the document.
    const val OPERATION_NAME: String = "Article"

    // Each ${'$'} writes a literal dollar sign, because a bare $ would start a Kotlin string
    // template. Every fragment that is spread, even one spread only inside another fragment, such
    // as TFPreset inside Img or ArenaAccordionEntry inside ContentAccordion, must be defined
    // exactly once in this text.
    private const val OPERATION_DOCUMENT_:String = "query Article(${'$'}channelId: String!, ${'$'}id: ID!) { article(channelId: ${'$'}channelId, id: ${'$'}id) { id channelId locale pageType pageTitle publicationDate lastModificationDate subtitle path hero { fragment { __typename ...Img } heroType } contentBlocks { __typename ...ContentAccordion ... on Facebook { contentBlockType id embedUrl } ... on FactBoxTable { contentBlockType id title titleRow { __typename ...ArenaFactBoxTableRow } entryRows { __typename ...ArenaFactBoxTableRow } } ... on Gallery { contentBlockType id gallery { __typename ...ArenaLink } images { description id image { __typename ...Img } } title total } ...ContentImage ...ContentText ... on SingleTeaser { contentBlockType id title teaser { __typename ...ArenaTeaser } } ... on Twitter { contentBlockType embedUrl id } ... on ContactProfile { id contentBlockType contacts { name phone email position image { __typename ...Img } } } ... on Video { contentBlockType id video { __typename ...Video } } ... on YouTube { id contentBlockType embedUrl } } } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment ArenaAccordionEntry on AccordionEntry { title content { __typename ... on Image { contentBlockType id image { __typename ...Img } title } ... on MarkdownText { contentBlockType id } } }  fragment ContentAccordion on Accordion { contentBlockType id title entries { __typename ...ArenaAccordionEntry } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment ArenaFactBoxTableEntry on FactBoxTableEntry { id content { __typename ... on Content { content } ...ArenaLink } }  fragment ArenaFactBoxTableRow on FactBoxTableRow { id entries { __typename ...ArenaFactBoxTableEntry } }  fragment ContentImage on Image { contentBlockType id image { __typename ...Img } title }  fragment ContentText on MarkdownText { contentBlockType id contentHtml { html } }  fragment ArenaTeaser on Teaser { channelId id markers publicationDate tag teaserImage { __typename ...Img } teaserLink { __typename ...ArenaLink } teaserTitle teaserSubtitle teaserText }  fragment Video on VideoFragment { id kalturaId duration link { __typename ...ArenaLink } posterImage { __typename ...Img } tags { key name channelId } videoType title subtitle caption publicationDate }"
  }
}

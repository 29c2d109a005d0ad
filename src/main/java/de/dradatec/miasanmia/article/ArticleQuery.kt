/*
 * Describes one GraphQL query that fetches a single article by channel id and article id, and
 * plugs it into Apollo Kotlin's Query interface. The constant methods give the client the
 * operation's id, name and text. serializeVariables writes the two constructor values as request
 * variables. adapter() turns the JSON response into the nested Data tree, and rootField() hands
 * over the same selections in compiled form. The nested data classes follow the selection set one
 * to one, so a change to the query text needs matching changes here, in both adapters and in
 * ArticleQuerySelections.
 */
package de.dradatec.miasanmia.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.adapter.ArticleQuery_ResponseAdapter
import de.dradatec.miasanmia.article.adapter.ArticleQuery_VariablesAdapter
import de.dradatec.miasanmia.article.fragment.ArenaBanner
import de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableRow
import de.dradatec.miasanmia.article.fragment.ArenaLink
import de.dradatec.miasanmia.article.fragment.ArenaTeaser
import de.dradatec.miasanmia.article.fragment.ContentAccordion
import de.dradatec.miasanmia.article.fragment.ContentImage
import de.dradatec.miasanmia.article.fragment.ContentText
import de.dradatec.miasanmia.article.fragment.IBreadcrumb
import de.dradatec.miasanmia.article.fragment.Img
import de.dradatec.miasanmia.article.fragment.Vid
import de.dradatec.miasanmia.article.selections.ArticleQuerySelections
import de.dradatec.miasanmia.article.type.AdMarker
import de.dradatec.miasanmia.article.type.ContentBlockType

/**
 * Silences inspections that the naming patterns in this file would trigger everywhere, such as
 * properties called __typename and repeated visibility modifiers.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantVisibilityModifier",
    "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UnusedImport", "UnnecessaryVariable", "SpellCheckingInspection",
    "PropertyName", "RedundantVisibilityModifier")

/**
 * The two properties are the query variables: channelId feeds String! and id feeds ID!. Both are
 * non-null to match. Being a data class, two queries built with the same pair compare equal.
 */
data class ArticleQuery(
  val channelId: String,
  val id: String
) : Query<ArticleQuery.Data> {
  /**
   * Apollo identifies the operation by this id, for example when it sends persisted queries in
   * place of the full document, so it must stay paired with OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes channelId and id as entries of the variables object through the variables adapter.
   * customScalarAdapters is passed along even though both variables are built-in scalars.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = ArticleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the field-by-field Data adapter so that it reads and writes one JSON object; the
   * adapter's field order and names must match the Data class.
   */
  override fun adapter(): Adapter<Data> = ArticleQuery_ResponseAdapter.Data.obj()

  /**
   * The schema's Query type is fully qualified because the name Query already refers to Apollo's
   * interface imported above. The compiled selections let the normalized cache read and write
   * fields without parsing the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.article.type.Query.type
  ).selections(ArticleQuerySelections.__root).build()

  /**
   * article is nullable, so a missing article for the given channelId and id shows up as null
   * rather than as an exception here.
   */
  data class Data(
    val article: Article?
  ) : Query.Data

  /**
   * publicationDate is typed Any?, so its value is kept as whatever the JSON reader produced and
   * callers must cast or convert it. breadcrumb and contentBlocks are non-null lists that may
   * still be empty.
   */
  data class Article(
    val id: String,
    val pageTitle: String,
    val subtitle: String?,
    val adMarker: AdMarker?,
    val path: String,
    val channelId: String,
    val channelPath: String,
    val publicationDate: Any?,
    val shortUrl: String?,
    val breadcrumb: List<Breadcrumb>,
    val hero: Hero?,
    val contentBlocks: List<ContentBlock>
  )

  /**
   * __typename is kept next to the fragment because the query selects it at every object level;
   * the IBreadcrumb fragment supplies the title and link.
   */
  data class Breadcrumb(
    val __typename: String,
    val iBreadcrumb: IBreadcrumb
  )

  /**
   * The hero's fragment may be an image or a video, which is why Fragment carries both img and vid
   * as nullable; emblems sit beside it and are always present as a list.
   */
  data class Hero(
    val fragment: Fragment,
    val emblems: List<Emblem>
  )

  data class Emblem(
    val __typename: String,
    val url: Any,
    val origWidth: Int,
    val origHeight: Int,
    val caption: String?
  )

  data class Fragment(
    val __typename: String,
    val img: Img?,
    val vid: Vid?
  )

  /**
   * __typename names the block's concrete type, and each remaining property matches one type
   * condition in the query. For example, the fields selected under "... on Quote" (title, source,
   * quote) belong in onQuote. Accordion, image and text blocks reuse the shared ContentAccordion,
   * ContentImage and ContentText fragment classes instead of On* classes.
   */
  data class ContentBlock(
    val __typename: String,
    val onFacebook: OnFacebook?,
    val onInstagram: OnInstagram?,
    val onYouTube: OnYouTube?,
    val onGiphy: OnGiphy?,
    val onEmbeddable: OnEmbeddable?,
    val onFactBoxTable: OnFactBoxTable?,
    val onQuote: OnQuote?,
    val onGallery: OnGallery?,
    val onSingleTeaser: OnSingleTeaser?,
    val onTwitter: OnTwitter?,
    val onContactProfile: OnContactProfile?,
    val onMatchFacts: OnMatchFacts?,
    val onEventticker: OnEventticker?,
    val onAppSponsorBanner: OnAppSponsorBanner?,
    val onVideo: OnVideo?,
    val onSweepstake: OnSweepstake?,
    val onScriptlet: OnScriptlet?,
    val contentAccordion: ContentAccordion?,
    val contentImage: ContentImage?,
    val contentText: ContentText?
  )

  /**
   * OnFacebook, OnInstagram, OnYouTube, OnGiphy, OnEmbeddable and OnTwitter each carry only the
   * embedUrl selected for that type.
   */
  data class OnFacebook(
    val embedUrl: String
  )

  data class OnInstagram(
    val embedUrl: String
  )

  data class OnYouTube(
    val embedUrl: String
  )

  data class OnGiphy(
    val embedUrl: String
  )

  data class OnEmbeddable(
    val embedUrl: String
  )

  /**
   * titleRow and entryRows both wrap the same ArenaFactBoxTableRow fragment, so header and body
   * rows share one shape.
   */
  data class OnFactBoxTable(
    val title: String?,
    val titleRow: TitleRow,
    val entryRows: List<EntryRow>
  )

  data class OnQuote(
    val title: String?,
    val source: String,
    val quote: String
  )

  /**
   * Each gallery entry pairs an optional description with an Image1 wrapper around the Img
   * fragment.
   */
  data class OnGallery(
    val title: String?,
    val images: List<Image>
  )

  data class OnSingleTeaser(
    val title: String?,
    val teaser: Teaser
  )

  data class OnTwitter(
    val embedUrl: String
  )

  data class OnContactProfile(
    val contacts: List<Contact>
  )

  /**
   * Line-ups, substitutions, goals and cards arrive as plain strings, not structured lists.
   * homeTeam and awayTeam are required, while goals, liveticker and cards may be null.
   */
  data class OnMatchFacts(
    val title: String?,
    val attendance: String?,
    val referee: String?,
    val homeTeam: HomeTeam,
    val awayTeam: AwayTeam,
    val goals: Goals?,
    val liveticker: Liveticker?,
    val cards: Cards?,
    val specialOccurrences: String?
  )

  /**
   * eventtickerEmbedUrl is typed Any, like the other untyped URL values in this file, so callers
   * get the raw value.
   */
  data class OnEventticker(
    val title: String?,
    val eventtickerEmbedUrl: Any,
    val eventtickerId: String,
    val introduction: String?
  )

  /**
   * OnAppSponsorBanner, OnSweepstake and OnScriptlet also select contentBlockType, which maps to
   * the ContentBlockType enum.
   */
  data class OnAppSponsorBanner(
    val id: String,
    val contentBlockType: ContentBlockType,
    val banner: Banner
  )

  data class OnVideo(
    val id: String,
    val title: String?,
    val video: Video
  )

  data class OnSweepstake(
    val id: String,
    val locale: String,
    val contentBlockType: ContentBlockType,
    val serviceCode: String,
    val serviceScript: String
  )

  data class OnScriptlet(
    val id: String,
    val content: String,
    val contentBlockType: ContentBlockType,
    val title: String?
  )

  data class TitleRow(
    val __typename: String,
    val arenaFactBoxTableRow: ArenaFactBoxTableRow
  )

  data class EntryRow(
    val __typename: String,
    val arenaFactBoxTableRow: ArenaFactBoxTableRow
  )

  data class Image(
    val description: String?,
    val image: Image1
  )

  /**
   * Image1 and Image2 have the same shape as each other. The numbers only keep apart classes that
   * stand for different "image" fields in the query.
   */
  data class Image1(
    val __typename: String,
    val img: Img
  )

  data class Teaser(
    val __typename: String,
    val arenaTeaser: ArenaTeaser
  )

  data class Contact(
    val name: String,
    val phone: String?,
    val email: String?,
    val position: String,
    val image: Image2?
  )

  data class Image2(
    val __typename: String,
    val img: Img
  )

  /**
   * HomeTeam and AwayTeam are separate classes despite identical fields because each query field
   * gets its own class.
   */
  data class HomeTeam(
    val substitutions: String?,
    val name: String,
    val lineup: String
  )

  data class AwayTeam(
    val substitutions: String?,
    val name: String,
    val lineup: String
  )

  data class Goals(
    val match: String?,
    val penaltyShootout: String?
  )

  data class Liveticker(
    val __typename: String,
    val arenaLink: ArenaLink
  )

  data class Cards(
    val redCards: String?,
    val yellowCards: String?,
    val yellowRedCards: String?
  )

  data class Video(
    val __typename: String,
    val vid: Vid
  )

  data class Banner(
    val __typename: String,
    val arenaBanner: ArenaBanner
  )

  companion object {
    // A fixed identifier for the operation; it must be replaced whenever OPERATION_DOCUMENT
    // changes, since id() reports it for this exact text.
    const val OPERATION_ID: String =
        "c7401ad2306a9efcafb38ecf18c41cd7f3a42e5e4c4cbcd32b8b5a305a70ee4c"

    const val OPERATION_NAME: String = "Article"

    // Holds the full query followed by every fragment it uses. ${'$'} yields a literal dollar
    // sign, because a bare $ would start a Kotlin string template.
    const val OPERATION_DOCUMENT: String =
        "query Article(${'$'}channelId: String!, ${'$'}id: ID!) { article(channelId: ${'$'}channelId, id: ${'$'}id) { id pageTitle subtitle adMarker path channelId channelPath publicationDate path shortUrl breadcrumb { __typename ...IBreadcrumb } hero { fragment { __typename ...Img ...Vid } emblems { __typename url origWidth origHeight caption } } contentBlocks { __typename ...ContentAccordion ... on Facebook { embedUrl } ... on Instagram { embedUrl } ... on YouTube { embedUrl } ... on Giphy { embedUrl } ... on Embeddable { embedUrl } ... on FactBoxTable { title titleRow { __typename ...ArenaFactBoxTableRow } entryRows { __typename ...ArenaFactBoxTableRow } } ... on Quote { title source quote } ... on Gallery { title images { description image { __typename ...Img } } } ...ContentImage ...ContentText ... on SingleTeaser { title teaser { __typename ...ArenaTeaser } } ... on Twitter { embedUrl } ... on ContactProfile { contacts { name phone email position image { __typename ...Img } } } ... on MatchFacts { title attendance referee homeTeam { substitutions name lineup } awayTeam { substitutions name lineup } goals { match penaltyShootout } liveticker { __typename ...ArenaLink } cards { redCards yellowCards yellowRedCards } specialOccurrences } ... on Eventticker { title eventtickerEmbedUrl eventtickerId introduction } ... on AppSponsorBanner { id contentBlockType banner { __typename ...ArenaBanner } } ... on Video { id title video { __typename ...Vid } } ... on Sweepstake { id locale contentBlockType serviceCode serviceScript } ... on Scriptlet { id content contentBlockType title } } } }  fragment ILink on InternalLink { channelId channelPath id locale pageType path }  fragment IBreadcrumb on BreadcrumbEntry { title link { __typename ...ILink } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment Vid on VideoFragment { kalturaId posterImage { __typename ...Img } videoType id title subtitle duration tags { key name channelId } }  fragment ArenaAccordionEntry on AccordionEntry { title content { __typename ... on Image { contentBlockType id image { __typename ...Img } title } ... on MarkdownText { contentBlockType html id } } }  fragment ContentAccordion on Accordion { contentBlockType id title entries { __typename ...ArenaAccordionEntry } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment ArenaFactBoxTableEntry on FactBoxTableEntry { id content { __typename ... on Content { content } ...ArenaLink } }  fragment ArenaFactBoxTableRow on FactBoxTableRow { id entries { __typename ...ArenaFactBoxTableEntry } }  fragment ContentImage on Image { contentBlockType id image { __typename ...Img } title }  fragment ContentText on MarkdownText { contentBlockType id html }  fragment ArenaTeaser on Teaser { channelId id markers adMarker publicationDate showUpdated tag teaserImage { __typename ...Img } teaserLink { __typename ...ArenaLink } teaserTitle teaserSubtitle teaserText }  fragment ArenaBanner on Banner { imageLarge { __typename ...Img } imageMedium { __typename ...Img } imageSmall { __typename ...Img } link { __typename ...ArenaLink } id adMarker name sponsorName title }"
  }
}

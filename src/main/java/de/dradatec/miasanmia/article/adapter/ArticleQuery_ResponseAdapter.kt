/*
 * Converts the JSON response of the article query into ArticleQuery model objects and writes those
 * objects back out, with one Adapter object per selection set. Data reads the root field and
 * passes it to Article, which hands each nested object to a same-named adapter here or to a
 * fragment adapter. Adapters for polymorphic selections read __typename, rewind, and re-read the
 * same object once per fragment it matches, so every call site wraps them in obj(true), which
 * buffers the object to make the rewind possible. Required fields are asserted with !! only after
 * the whole object has been read.
 */
package de.dradatec.miasanmia.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.fragment.ArenaBannerImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableRowImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.ArenaLinkImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.ArenaTeaserImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.ContentAccordion
import de.dradatec.miasanmia.article.fragment.ContentAccordionImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.ContentImage
import de.dradatec.miasanmia.article.fragment.ContentImageImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.ContentText
import de.dradatec.miasanmia.article.fragment.ContentTextImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.IBreadcrumbImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.Img
import de.dradatec.miasanmia.article.fragment.ImgImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.Vid
import de.dradatec.miasanmia.article.fragment.VidImpl_ResponseAdapter
import de.dradatec.miasanmia.article.type.AdMarker
import de.dradatec.miasanmia.article.type.ContentBlockType
import de.dradatec.miasanmia.article.type.adapter.AdMarker_ResponseAdapter
import de.dradatec.miasanmia.article.type.adapter.ContentBlockType_ResponseAdapter

/**
 * Stateless holder: each nested object keeps only its immutable RESPONSE_NAMES list, so one
 * instance serves any number of parses. The adapters refer to each other through this outer name,
 * as in ArticleQuery_ResponseAdapter.Article.
 */
object ArticleQuery_ResponseAdapter {

  /**
   * Adapter for the operation's root data, whose only field is article; every other adapter in
   * this object is reached from here, directly or through Article.
   */
  object Data : Adapter<ArticleQuery.Data> {
    /**
     * The position of a name in this list is the index selectName returns, and each index is bound
     * to the when branch with the same number in fromJson. Reordering names without reordering
     * branches would store values in the wrong variables.
     */
    val RESPONSE_NAMES = listOf("article")

    /**
     * Collects the field into a local variable while scanning the object, then builds the model; a
     * missing article key and an explicit JSON null both yield Data with article null rather than
     * an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Data {
      var article: ArticleQuery.Article? = null
      // selectName returns the position of the next field name found in RESPONSE_NAMES; once the
      // object has no further names it returns a value that matches no branch, and the else arm
      // ends the loop. A name that appears twice simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into Kotlin null before obj() is involved; obj() consumes
          // the braces around the nested object. Article reads its fields in a single pass, so no
          // buffering is requested here.
          0 -> article = ArticleQuery_ResponseAdapter.Article.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.Data(
        article = article
      )
    }

    /**
     * Writes only the name and its value; the braces of the root object are left to whoever wraps
     * this adapter, just as every nested adapter here relies on its obj() wrapper for braces. A
     * null article is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Data) {
      writer.name("article")
      ArticleQuery_ResponseAdapter.Article.obj().nullable().toJson(writer, customScalarAdapters, value.article)
    }
  }

  /**
   * Reads and writes the article node: nine scalar or enum fields, the optional hero, and two
   * required lists whose items are typed by __typename.
   */
  object Article : Adapter<ArticleQuery.Article> {
    /**
     * Twelve response keys; each index matches the branch of the same number in fromJson, and
     * toJson writes the keys in this same order.
     */
    val RESPONSE_NAMES = listOf("id", "pageTitle", "subtitle", "adMarker", "path", "channelId", "channelPath", "publicationDate", "shortUrl", "breadcrumb", "hero", "contentBlocks")

    /**
     * Fields may arrive in any order; each is stored as it appears and the required ones are
     * checked only after the object ends. Example: for {"id":"a1","hero":null} selectName first
     * returns 0 and stores id, then returns 10 and stores a null hero, then ends the loop;
     * pageTitle is still null, so the !! below throws and the whole article fails.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Article {
      var id: String? = null
      var pageTitle: String? = null
      var subtitle: String? = null
      var adMarker: AdMarker? = null
      var path: String? = null
      var channelId: String? = null
      var channelPath: String? = null
      // Kept as an untyped value: NullableAnyAdapter hands back the JSON value as read, so a
      // caller has to interpret the date itself.
      var publicationDate: Any? = null
      var shortUrl: String? = null
      var breadcrumb: List<ArticleQuery.Breadcrumb>? = null
      var hero: ArticleQuery.Hero? = null
      var contentBlocks: List<ArticleQuery.ContentBlock>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is paired with fields the model declares non-null and
          // NullableStringAdapter with optional ones such as subtitle and shortUrl; this pairing
          // has to stay in step with the !! assertions in the constructor call below.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter maps the raw string to AdMarker; nullable() passes an explicit JSON
          // null through as null.
          3 -> adMarker = AdMarker_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> channelPath = StringAdapter.fromJson(reader, customScalarAdapters)
          // Any JSON value, including null, is accepted for the publication date; nothing here
          // restricts its shape.
          7 -> publicationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> shortUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element because Breadcrumb.fromJson rewinds to re-read it.
          // list() reads a JSON array into a List, so an empty array gives an empty list, which
          // passes the !! check.
          9 -> breadcrumb = ArticleQuery_ResponseAdapter.Breadcrumb.obj(true).list().fromJson(reader, customScalarAdapters)
          // Hero reads in one pass and is not buffered as a whole; the buffering its fragment
          // field needs is requested inside Hero.fromJson instead.
          10 -> hero = ArticleQuery_ResponseAdapter.Hero.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each block is buffered because ContentBlock.fromJson rewinds once per matching
          // fragment; a block with an unrecognised __typename still parses and keeps only that
          // name.
          11 -> contentBlocks = ArticleQuery_ResponseAdapter.ContentBlock.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! throws NullPointerException if id, pageTitle, path, channelId, channelPath, breadcrumb
      // or contentBlocks never appeared, which aborts the parse of the enclosing response; the
      // other five fields stay null when absent.
      return ArticleQuery.Article(
        id = id!!,
        pageTitle = pageTitle!!,
        subtitle = subtitle,
        adMarker = adMarker,
        path = path!!,
        channelId = channelId!!,
        channelPath = channelPath!!,
        publicationDate = publicationDate,
        shortUrl = shortUrl,
        breadcrumb = breadcrumb!!,
        hero = hero,
        contentBlocks = contentBlocks!!
      )
    }

    /**
     * Writes all twelve keys in list order, optional ones as JSON null when empty, so writing then
     * reading an article restores every field even if the original input omitted some keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Article) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("adMarker")
      AdMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.adMarker)
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
      writer.name("channelPath")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelPath)
      writer.name("publicationDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationDate)
      writer.name("shortUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortUrl)
      writer.name("breadcrumb")
      // Each item goes through Breadcrumb.toJson, which places the fragment's fields directly in
      // the item object rather than under a nested key.
      ArticleQuery_ResponseAdapter.Breadcrumb.obj(true).list().toJson(writer, customScalarAdapters, value.breadcrumb)
      writer.name("hero")
      ArticleQuery_ResponseAdapter.Hero.obj().nullable().toJson(writer, customScalarAdapters, value.hero)
      writer.name("contentBlocks")
      // Each block is written as __typename plus the fields of every non-null fragment slot, the
      // same flat shape the reader consumed.
      ArticleQuery_ResponseAdapter.ContentBlock.obj(true).list().toJson(writer, customScalarAdapters, value.contentBlocks)
    }
  }

  /**
   * Breadcrumb item: its own selection is only __typename, and every other field comes from the
   * IBreadcrumb fragment read from the same object.
   */
  object Breadcrumb : Adapter<ArticleQuery.Breadcrumb> {
    /**
     * Only __typename is matched here; every other key of the item is read by the fragment adapter
     * after the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Breadcrumb {
      var __typename: String? = null
      // The loop repeats while the next result is 0, the index of __typename, and stops at the
      // first other result; wherever that leaves the reader, the rewind below starts the fragment
      // read from the beginning.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // Rewinding works only on a buffered reader, which the obj(true) at the call site in Article
      // provides; the fragment adapter returns its own model, stored beside the typename.
      val iBreadcrumb = IBreadcrumbImpl_ResponseAdapter.IBreadcrumb.fromJson(reader, customScalarAdapters)
      // __typename!! is evaluated after the fragment was parsed, so a missing typename surfaces as
      // NullPointerException only once the fragment read has finished.
      return ArticleQuery.Breadcrumb(
        __typename = __typename!!,
        iBreadcrumb = iBreadcrumb
      )
    }

    /**
     * No braces are written here: the enclosing obj(true) has already opened the item, so the
     * typename and the fragment's fields end up in one flat JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Breadcrumb) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      IBreadcrumbImpl_ResponseAdapter.IBreadcrumb.toJson(writer, customScalarAdapters, value.iBreadcrumb)
    }
  }

  /**
   * Hero of the article: a polymorphic media object under the key fragment plus a required list of
   * emblems.
   */
  object Hero : Adapter<ArticleQuery.Hero> {
    val RESPONSE_NAMES = listOf("fragment", "emblems")

    /**
     * Both fields are required; if either is absent, the !! below throws after the whole hero
     * object has been read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Hero {
      var fragment: ArticleQuery.Fragment? = null
      var emblems: List<ArticleQuery.Emblem>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Fragment rewinds once per matching type condition, so obj(true) buffers this one field
          // rather than the whole hero.
          0 -> fragment = ArticleQuery_ResponseAdapter.Fragment.obj(true).fromJson(reader, customScalarAdapters)
          // Emblem reads plain fields in one pass, so its items are not buffered; the list itself
          // has to be present, though it may be empty.
          1 -> emblems = ArticleQuery_ResponseAdapter.Emblem.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.Hero(
        fragment = fragment!!,
        emblems = emblems!!
      )
    }

    /**
     * Writes fragment before emblems, the order of RESPONSE_NAMES, each through the same wrapped
     * adapter used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Hero) {
      writer.name("fragment")
      ArticleQuery_ResponseAdapter.Fragment.obj(true).toJson(writer, customScalarAdapters, value.fragment)
      writer.name("emblems")
      ArticleQuery_ResponseAdapter.Emblem.obj().list().toJson(writer, customScalarAdapters, value.emblems)
    }
  }

  /**
   * Polymorphic hero media: the object's __typename decides whether the image fragment, the video
   * fragment, both or neither are read from it.
   */
  object Fragment : Adapter<ArticleQuery.Fragment> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Fragment {
      var __typename: String? = null
      // Scans for __typename with the same loop as the single-fragment adapters; the value found
      // decides the branches below.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Unlike the single-fragment adapters, the typename is required before any fragment is read,
      // because it selects which fragments apply; without it parsing stops with
      // IllegalStateException carrying the message below.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each fragment whose type condition matches the typename re-reads the object
      var img: Img? = null
      // possibleTypes builds a condition that holds when __typename is one of the listed names;
      // evaluate also receives the operation variables and the adapter context. Example:
      // __typename "VideoFragment" fails this check and passes the next, so img stays null and vid
      // is filled; a typename in neither list leaves both null and keeps only __typename.
      if (possibleTypes("ImageFragment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The typename loop left the reader partway through the object, so each fragment read
        // begins with a rewind to its start; this depends on the buffering from obj(true) in Hero.
        reader.rewind()
        img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      }
      var vid: Vid? = null
      if (possibleTypes("VideoFragment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        vid = VidImpl_ResponseAdapter.Vid.fromJson(reader, customScalarAdapters)
      }
      // Slots whose condition failed stay null, so callers tell the media kind apart by checking
      // img and vid for null.
      return ArticleQuery.Fragment(
        __typename = __typename,
        img = img,
        vid = vid
      )
    }

    /**
     * Writes __typename, then the fields of each present fragment into the same open object,
     * reproducing the flat shape that was read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Fragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.img != null) {
        ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
      }
      if (value.vid != null) {
        VidImpl_ResponseAdapter.Vid.toJson(writer, customScalarAdapters, value.vid)
      }
    }
  }

  /**
   * Emblem item read in a single pass: required typename, url, width and height, plus an optional
   * caption.
   */
  object Emblem : Adapter<ArticleQuery.Emblem> {
    val RESPONSE_NAMES = listOf("__typename", "url", "origWidth", "origHeight", "caption")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Emblem {
      var __typename: String? = null
      var url: Any? = null
      var origWidth: Int? = null
      var origHeight: Int? = null
      var caption: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // url is required but untyped: AnyAdapter returns the JSON value as read, so it is not
          // turned into a String here.
          1 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter reads the width as a Kotlin Int; origHeight below is read the same way and
          // both are required.
          2 -> origWidth = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> origHeight = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename, url, origWidth and origHeight are asserted here; a JSON null caption and a
      // missing caption key both leave caption null.
      return ArticleQuery.Emblem(
        __typename = __typename!!,
        url = url!!,
        origWidth = origWidth!!,
        origHeight = origHeight!!,
        caption = caption
      )
    }

    /**
     * Writes the five keys in RESPONSE_NAMES order inside the object opened by the list element
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Emblem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("origWidth")
      IntAdapter.toJson(writer, customScalarAdapters, value.origWidth)
      writer.name("origHeight")
      IntAdapter.toJson(writer, customScalarAdapters, value.origHeight)
      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
    }
  }

  /**
   * One block of article content. Its __typename selects any number of inline fragments and three
   * named fragments; each match fills its own nullable slot, so one block can carry several views
   * of the same JSON object.
   */
  object ContentBlock : Adapter<ArticleQuery.ContentBlock> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.ContentBlock {
      var __typename: String? = null
      // Reads only __typename and stops at the first other result, the same scan as in Breadcrumb.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // The typename drives every branch below, so a block without one is rejected with
      // IllegalStateException before any fragment is read.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each inline fragment whose type condition matches the typename re-reads the object
      var onFacebook: ArticleQuery.OnFacebook? = null
      // Each check is independent and starts with a rewind, so the order of these blocks fixes
      // only the order of reading, not which slots end up filled. Example: "Facebook" fills
      // onFacebook here and onEmbeddable further down, and every other slot stays null.
      if (possibleTypes("Facebook").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFacebook = ArticleQuery_ResponseAdapter.OnFacebook.fromJson(reader, customScalarAdapters)
      }
      var onInstagram: ArticleQuery.OnInstagram? = null
      if (possibleTypes("Instagram").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onInstagram = ArticleQuery_ResponseAdapter.OnInstagram.fromJson(reader, customScalarAdapters)
      }
      var onYouTube: ArticleQuery.OnYouTube? = null
      if (possibleTypes("YouTube").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onYouTube = ArticleQuery_ResponseAdapter.OnYouTube.fromJson(reader, customScalarAdapters)
      }
      var onGiphy: ArticleQuery.OnGiphy? = null
      if (possibleTypes("Giphy").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onGiphy = ArticleQuery_ResponseAdapter.OnGiphy.fromJson(reader, customScalarAdapters)
      }
      var onEmbeddable: ArticleQuery.OnEmbeddable? = null
      // The embeddable condition lists six typenames, so it matches alongside the specific one:
      // "Twitter" fills both onTwitter and onEmbeddable, each read separately from the same
      // buffered object, while "LinkedIn" fills only onEmbeddable because no specific branch names
      // it.
      if (possibleTypes("Facebook", "Giphy", "Instagram", "LinkedIn", "Twitter", "YouTube").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onEmbeddable = ArticleQuery_ResponseAdapter.OnEmbeddable.fromJson(reader, customScalarAdapters)
      }
      var onFactBoxTable: ArticleQuery.OnFactBoxTable? = null
      if (possibleTypes("FactBoxTable").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFactBoxTable = ArticleQuery_ResponseAdapter.OnFactBoxTable.fromJson(reader, customScalarAdapters)
      }
      var onQuote: ArticleQuery.OnQuote? = null
      if (possibleTypes("Quote").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onQuote = ArticleQuery_ResponseAdapter.OnQuote.fromJson(reader, customScalarAdapters)
      }
      var onGallery: ArticleQuery.OnGallery? = null
      if (possibleTypes("Gallery").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onGallery = ArticleQuery_ResponseAdapter.OnGallery.fromJson(reader, customScalarAdapters)
      }
      var onSingleTeaser: ArticleQuery.OnSingleTeaser? = null
      if (possibleTypes("SingleTeaser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSingleTeaser = ArticleQuery_ResponseAdapter.OnSingleTeaser.fromJson(reader, customScalarAdapters)
      }
      var onTwitter: ArticleQuery.OnTwitter? = null
      if (possibleTypes("Twitter").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onTwitter = ArticleQuery_ResponseAdapter.OnTwitter.fromJson(reader, customScalarAdapters)
      }
      var onContactProfile: ArticleQuery.OnContactProfile? = null
      if (possibleTypes("ContactProfile").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onContactProfile = ArticleQuery_ResponseAdapter.OnContactProfile.fromJson(reader, customScalarAdapters)
      }
      var onMatchFacts: ArticleQuery.OnMatchFacts? = null
      if (possibleTypes("MatchFacts").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMatchFacts = ArticleQuery_ResponseAdapter.OnMatchFacts.fromJson(reader, customScalarAdapters)
      }
      var onEventticker: ArticleQuery.OnEventticker? = null
      if (possibleTypes("Eventticker").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onEventticker = ArticleQuery_ResponseAdapter.OnEventticker.fromJson(reader, customScalarAdapters)
      }
      var onAppSponsorBanner: ArticleQuery.OnAppSponsorBanner? = null
      if (possibleTypes("AppSponsorBanner").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onAppSponsorBanner = ArticleQuery_ResponseAdapter.OnAppSponsorBanner.fromJson(reader, customScalarAdapters)
      }
      var onVideo: ArticleQuery.OnVideo? = null
      if (possibleTypes("Video").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onVideo = ArticleQuery_ResponseAdapter.OnVideo.fromJson(reader, customScalarAdapters)
      }
      var onSweepstake: ArticleQuery.OnSweepstake? = null
      if (possibleTypes("Sweepstake").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSweepstake = ArticleQuery_ResponseAdapter.OnSweepstake.fromJson(reader, customScalarAdapters)
      }
      var onScriptlet: ArticleQuery.OnScriptlet? = null
      if (possibleTypes("Scriptlet").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onScriptlet = ArticleQuery_ResponseAdapter.OnScriptlet.fromJson(reader, customScalarAdapters)
      }
      var contentAccordion: ContentAccordion? = null
      // The last three slots use adapters from the fragment package instead of nested adapters
      // here; the typenames "Accordion", "Image" and "MarkdownText" select them.
      if (possibleTypes("Accordion").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        contentAccordion = ContentAccordionImpl_ResponseAdapter.ContentAccordion.fromJson(reader, customScalarAdapters)
      }
      var contentImage: ContentImage? = null
      if (possibleTypes("Image").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        contentImage = ContentImageImpl_ResponseAdapter.ContentImage.fromJson(reader, customScalarAdapters)
      }
      var contentText: ContentText? = null
      if (possibleTypes("MarkdownText").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        contentText = ContentTextImpl_ResponseAdapter.ContentText.fromJson(reader, customScalarAdapters)
      }
      // Every slot whose condition failed stays null; with an unknown typename all twenty slots
      // are null and only __typename survives, so the surrounding list still parses.
      return ArticleQuery.ContentBlock(
        __typename = __typename,
        onFacebook = onFacebook,
        onInstagram = onInstagram,
        onYouTube = onYouTube,
        onGiphy = onGiphy,
        onEmbeddable = onEmbeddable,
        onFactBoxTable = onFactBoxTable,
        onQuote = onQuote,
        onGallery = onGallery,
        onSingleTeaser = onSingleTeaser,
        onTwitter = onTwitter,
        onContactProfile = onContactProfile,
        onMatchFacts = onMatchFacts,
        onEventticker = onEventticker,
        onAppSponsorBanner = onAppSponsorBanner,
        onVideo = onVideo,
        onSweepstake = onSweepstake,
        onScriptlet = onScriptlet,
        contentAccordion = contentAccordion,
        contentImage = contentImage,
        contentText = contentText
      )
    }

    /**
     * Writes __typename and then the fields of every non-null slot into the single object opened
     * by the enclosing obj(true), in the order the slots are declared.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.ContentBlock) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onFacebook != null) {
        ArticleQuery_ResponseAdapter.OnFacebook.toJson(writer, customScalarAdapters, value.onFacebook)
      }
      if (value.onInstagram != null) {
        ArticleQuery_ResponseAdapter.OnInstagram.toJson(writer, customScalarAdapters, value.onInstagram)
      }
      if (value.onYouTube != null) {
        ArticleQuery_ResponseAdapter.OnYouTube.toJson(writer, customScalarAdapters, value.onYouTube)
      }
      if (value.onGiphy != null) {
        ArticleQuery_ResponseAdapter.OnGiphy.toJson(writer, customScalarAdapters, value.onGiphy)
      }
      if (value.onEmbeddable != null) {
        ArticleQuery_ResponseAdapter.OnEmbeddable.toJson(writer, customScalarAdapters, value.onEmbeddable)
      }
      if (value.onFactBoxTable != null) {
        ArticleQuery_ResponseAdapter.OnFactBoxTable.toJson(writer, customScalarAdapters, value.onFactBoxTable)
      }
      if (value.onQuote != null) {
        ArticleQuery_ResponseAdapter.OnQuote.toJson(writer, customScalarAdapters, value.onQuote)
      }
      if (value.onGallery != null) {
        ArticleQuery_ResponseAdapter.OnGallery.toJson(writer, customScalarAdapters, value.onGallery)
      }
      if (value.onSingleTeaser != null) {
        ArticleQuery_ResponseAdapter.OnSingleTeaser.toJson(writer, customScalarAdapters, value.onSingleTeaser)
      }
      if (value.onTwitter != null) {
        ArticleQuery_ResponseAdapter.OnTwitter.toJson(writer, customScalarAdapters, value.onTwitter)
      }
      if (value.onContactProfile != null) {
        ArticleQuery_ResponseAdapter.OnContactProfile.toJson(writer, customScalarAdapters, value.onContactProfile)
      }
      if (value.onMatchFacts != null) {
        ArticleQuery_ResponseAdapter.OnMatchFacts.toJson(writer, customScalarAdapters, value.onMatchFacts)
      }
      if (value.onEventticker != null) {
        ArticleQuery_ResponseAdapter.OnEventticker.toJson(writer, customScalarAdapters, value.onEventticker)
      }
      if (value.onAppSponsorBanner != null) {
        ArticleQuery_ResponseAdapter.OnAppSponsorBanner.toJson(writer, customScalarAdapters, value.onAppSponsorBanner)
      }
      if (value.onVideo != null) {
        ArticleQuery_ResponseAdapter.OnVideo.toJson(writer, customScalarAdapters, value.onVideo)
      }
      if (value.onSweepstake != null) {
        ArticleQuery_ResponseAdapter.OnSweepstake.toJson(writer, customScalarAdapters, value.onSweepstake)
      }
      if (value.onScriptlet != null) {
        ArticleQuery_ResponseAdapter.OnScriptlet.toJson(writer, customScalarAdapters, value.onScriptlet)
      }
      if (value.contentAccordion != null) {
        ContentAccordionImpl_ResponseAdapter.ContentAccordion.toJson(writer, customScalarAdapters, value.contentAccordion)
      }
      if (value.contentImage != null) {
        ContentImageImpl_ResponseAdapter.ContentImage.toJson(writer, customScalarAdapters, value.contentImage)
      }
      if (value.contentText != null) {
        ContentTextImpl_ResponseAdapter.ContentText.toJson(writer, customScalarAdapters, value.contentText)
      }
    }
  }

  /**
   * Facebook variant of the embed blocks, holding only the required embedUrl.
   */
  object OnFacebook : Adapter<ArticleQuery.OnFacebook> {
    val RESPONSE_NAMES = listOf("embedUrl")

    /**
     * The loop consumes the rest of the block's keys; only embedUrl is kept, and its absence
     * throws at the !! once the object ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnFacebook {
      var embedUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnFacebook(
        embedUrl = embedUrl!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnFacebook) {
      writer.name("embedUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)
    }
  }

  /**
   * Instagram variant, with the same single required embedUrl as the other embed variants.
   */
  object OnInstagram : Adapter<ArticleQuery.OnInstagram> {
    val RESPONSE_NAMES = listOf("embedUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnInstagram {
      var embedUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnInstagram(
        embedUrl = embedUrl!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnInstagram) {
      writer.name("embedUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)
    }
  }

  /**
   * YouTube variant, again only embedUrl.
   */
  object OnYouTube : Adapter<ArticleQuery.OnYouTube> {
    val RESPONSE_NAMES = listOf("embedUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnYouTube {
      var embedUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnYouTube(
        embedUrl = embedUrl!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnYouTube) {
      writer.name("embedUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)
    }
  }

  /**
   * Giphy variant, again only embedUrl.
   */
  object OnGiphy : Adapter<ArticleQuery.OnGiphy> {
    val RESPONSE_NAMES = listOf("embedUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnGiphy {
      var embedUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnGiphy(
        embedUrl = embedUrl!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnGiphy) {
      writer.name("embedUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)
    }
  }

  /**
   * Reads the same embedUrl key as the specific embed variants; for a matching block both this
   * adapter and the specific one read that key from the same rewound object, yielding two equal
   * strings.
   */
  object OnEmbeddable : Adapter<ArticleQuery.OnEmbeddable> {
    val RESPONSE_NAMES = listOf("embedUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnEmbeddable {
      var embedUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnEmbeddable(
        embedUrl = embedUrl!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnEmbeddable) {
      writer.name("embedUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)
    }
  }

  /**
   * Fact box table: optional title, one required title row and a required list of entry rows, each
   * row typed by __typename.
   */
  object OnFactBoxTable : Adapter<ArticleQuery.OnFactBoxTable> {
    val RESPONSE_NAMES = listOf("title", "titleRow", "entryRows")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnFactBoxTable {
      var title: String? = null
      var titleRow: ArticleQuery.TitleRow? = null
      var entryRows: List<ArticleQuery.EntryRow>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // TitleRow rewinds to read its fragment, so the single row is buffered.
          1 -> titleRow = ArticleQuery_ResponseAdapter.TitleRow.obj(true).fromJson(reader, customScalarAdapters)
          // Each entry row is buffered individually for the same reason; an empty array yields an
          // empty list, which passes the !! check.
          2 -> entryRows = ArticleQuery_ResponseAdapter.EntryRow.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // titleRow and entryRows are asserted here; title may be absent.
      return ArticleQuery.OnFactBoxTable(
        title = title,
        titleRow = titleRow!!,
        entryRows = entryRows!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnFactBoxTable) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("titleRow")
      ArticleQuery_ResponseAdapter.TitleRow.obj(true).toJson(writer, customScalarAdapters, value.titleRow)
      writer.name("entryRows")
      ArticleQuery_ResponseAdapter.EntryRow.obj(true).list().toJson(writer, customScalarAdapters, value.entryRows)
    }
  }

  /**
   * Title row: its only own field is __typename; the row content comes from the table-row fragment
   * read after a rewind.
   */
  object TitleRow : Adapter<ArticleQuery.TitleRow> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.TitleRow {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Returns to the row's start, which relies on obj(true) at the call site in OnFactBoxTable.
      reader.rewind()
      val arenaFactBoxTableRow = ArenaFactBoxTableRowImpl_ResponseAdapter.ArenaFactBoxTableRow.fromJson(reader, customScalarAdapters)
      return ArticleQuery.TitleRow(
        __typename = __typename!!,
        arenaFactBoxTableRow = arenaFactBoxTableRow
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.TitleRow) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaFactBoxTableRowImpl_ResponseAdapter.ArenaFactBoxTableRow.toJson(writer, customScalarAdapters, value.arenaFactBoxTableRow)
    }
  }

  /**
   * Entry row with the same shape as TitleRow but kept as its own type; both delegate to one
   * fragment adapter.
   */
  object EntryRow : Adapter<ArticleQuery.EntryRow> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.EntryRow {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      reader.rewind()
      val arenaFactBoxTableRow = ArenaFactBoxTableRowImpl_ResponseAdapter.ArenaFactBoxTableRow.fromJson(reader, customScalarAdapters)
      // The typename is asserted only after the fragment read, so a row without one fails with
      // NullPointerException.
      return ArticleQuery.EntryRow(
        __typename = __typename!!,
        arenaFactBoxTableRow = arenaFactBoxTableRow
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.EntryRow) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaFactBoxTableRowImpl_ResponseAdapter.ArenaFactBoxTableRow.toJson(writer, customScalarAdapters, value.arenaFactBoxTableRow)
    }
  }

  /**
   * Quote block: optional title, required source and quote text.
   */
  object OnQuote : Adapter<ArticleQuery.OnQuote> {
    val RESPONSE_NAMES = listOf("title", "source", "quote")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnQuote {
      var title: String? = null
      var source: String? = null
      var quote: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> source = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> quote = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // source and quote are asserted; an absent title stays null.
      return ArticleQuery.OnQuote(
        title = title,
        source = source!!,
        quote = quote!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnQuote) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("source")
      StringAdapter.toJson(writer, customScalarAdapters, value.source)
      writer.name("quote")
      StringAdapter.toJson(writer, customScalarAdapters, value.quote)
    }
  }

  /**
   * Gallery: optional title and a required list of images.
   */
  object OnGallery : Adapter<ArticleQuery.OnGallery> {
    val RESPONSE_NAMES = listOf("title", "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnGallery {
      var title: String? = null
      var images: List<ArticleQuery.Image>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Gallery items read in one pass, so the list elements are not buffered; the nested
          // Image1 field requests buffering itself.
          1 -> images = ArticleQuery_ResponseAdapter.Image.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnGallery(
        title = title,
        images = images!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnGallery) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("images")
      ArticleQuery_ResponseAdapter.Image.obj().list().toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * Gallery item pairing an optional description with a required image object.
   */
  object Image : Adapter<ArticleQuery.Image> {
    val RESPONSE_NAMES = listOf("description", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Image {
      var description: String? = null
      var image: ArticleQuery.Image1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Image1 rewinds to read the image fragment, so this field is buffered.
          1 -> image = ArticleQuery_ResponseAdapter.Image1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.Image(
        description = description,
        image = image!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Image) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("image")
      ArticleQuery_ResponseAdapter.Image1.obj(true).toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Image object of a gallery item, carrying __typename and the image fragment read from the same
   * buffered object.
   */
  object Image1 : Adapter<ArticleQuery.Image1> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Image1 {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Returns to the object's start so the fragment adapter sees every key again, including
      // __typename.
      reader.rewind()
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      return ArticleQuery.Image1(
        __typename = __typename!!,
        img = img
      )
    }

    /**
     * Writes the typename, then the fragment's fields into the same open object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Image1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  /**
   * Single teaser: optional title and a required teaser object.
   */
  object OnSingleTeaser : Adapter<ArticleQuery.OnSingleTeaser> {
    val RESPONSE_NAMES = listOf("title", "teaser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnSingleTeaser {
      var title: String? = null
      var teaser: ArticleQuery.Teaser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Teaser rewinds, so it is buffered here.
          1 -> teaser = ArticleQuery_ResponseAdapter.Teaser.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnSingleTeaser(
        title = title,
        teaser = teaser!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnSingleTeaser) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("teaser")
      ArticleQuery_ResponseAdapter.Teaser.obj(true).toJson(writer, customScalarAdapters, value.teaser)
    }
  }

  /**
   * Teaser object: typename plus the teaser fragment.
   */
  object Teaser : Adapter<ArticleQuery.Teaser> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Teaser {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Rewinds to the teaser's start; this works because the call site buffered it with
      // obj(true).
      reader.rewind()
      val arenaTeaser = ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.fromJson(reader, customScalarAdapters)
      return ArticleQuery.Teaser(
        __typename = __typename!!,
        arenaTeaser = arenaTeaser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Teaser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.toJson(writer, customScalarAdapters, value.arenaTeaser)
    }
  }

  /**
   * Twitter variant of the embed blocks, holding only embedUrl.
   */
  object OnTwitter : Adapter<ArticleQuery.OnTwitter> {
    val RESPONSE_NAMES = listOf("embedUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnTwitter {
      var embedUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnTwitter(
        embedUrl = embedUrl!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnTwitter) {
      writer.name("embedUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)
    }
  }

  /**
   * Contact profile: a required list of contacts, which may be empty.
   */
  object OnContactProfile : Adapter<ArticleQuery.OnContactProfile> {
    val RESPONSE_NAMES = listOf("contacts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnContactProfile {
      var contacts: List<ArticleQuery.Contact>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Contacts are read in one pass each, so list elements are not buffered; only their
          // image field needs buffering.
          0 -> contacts = ArticleQuery_ResponseAdapter.Contact.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnContactProfile(
        contacts = contacts!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnContactProfile) {
      writer.name("contacts")
      ArticleQuery_ResponseAdapter.Contact.obj().list().toJson(writer, customScalarAdapters, value.contacts)
    }
  }

  /**
   * Contact entry: required name and position, optional phone, email and image.
   */
  object Contact : Adapter<ArticleQuery.Contact> {
    val RESPONSE_NAMES = listOf("name", "phone", "email", "position", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Contact {
      var name: String? = null
      var phone: String? = null
      var email: String? = null
      var position: String? = null
      var image: ArticleQuery.Image2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> position = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() wraps the buffered adapter, so a JSON null image is returned as null
          // without any buffering; a present image is buffered so Image2 can rewind.
          4 -> image = ArticleQuery_ResponseAdapter.Image2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name and position are asserted; phone, email and image may be absent.
      return ArticleQuery.Contact(
        name = name!!,
        phone = phone,
        email = email,
        position = position!!,
        image = image
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Contact) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("position")
      StringAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("image")
      ArticleQuery_ResponseAdapter.Image2.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Contact image, read the same way as Image1 but as its own type.
   */
  object Image2 : Adapter<ArticleQuery.Image2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Image2 {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Rewind relies on obj(true) in Contact; the fragment then reads the whole image object.
      reader.rewind()
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      return ArticleQuery.Image2(
        __typename = __typename!!,
        img = img
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Image2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  /**
   * Match facts block: the two team objects are required, every other field is optional.
   */
  object OnMatchFacts : Adapter<ArticleQuery.OnMatchFacts> {
    val RESPONSE_NAMES = listOf("title", "attendance", "referee", "homeTeam", "awayTeam", "goals", "liveticker", "cards", "specialOccurrences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnMatchFacts {
      var title: String? = null
      var attendance: String? = null
      var referee: String? = null
      var homeTeam: ArticleQuery.HomeTeam? = null
      var awayTeam: ArticleQuery.AwayTeam? = null
      var goals: ArticleQuery.Goals? = null
      var liveticker: ArticleQuery.Liveticker? = null
      var cards: ArticleQuery.Cards? = null
      var specialOccurrences: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> attendance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> referee = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Team objects are read in one pass, so obj() is unbuffered; unlike goals and cards they
          // are not wrapped in nullable(), so a JSON null here is not accepted.
          3 -> homeTeam = ArticleQuery_ResponseAdapter.HomeTeam.obj().fromJson(reader, customScalarAdapters)
          4 -> awayTeam = ArticleQuery_ResponseAdapter.AwayTeam.obj().fromJson(reader, customScalarAdapters)
          5 -> goals = ArticleQuery_ResponseAdapter.Goals.obj().nullable().fromJson(reader, customScalarAdapters)
          // Among these fields only liveticker is buffered, since Liveticker rewinds to read its
          // link fragment; a JSON null skips buffering entirely.
          6 -> liveticker = ArticleQuery_ResponseAdapter.Liveticker.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> cards = ArticleQuery_ResponseAdapter.Cards.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> specialOccurrences = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only homeTeam and awayTeam are asserted; if either is absent, !! throws here regardless of
      // how many optional fields were read.
      return ArticleQuery.OnMatchFacts(
        title = title,
        attendance = attendance,
        referee = referee,
        homeTeam = homeTeam!!,
        awayTeam = awayTeam!!,
        goals = goals,
        liveticker = liveticker,
        cards = cards,
        specialOccurrences = specialOccurrences
      )
    }

    /**
     * Writes all nine keys in RESPONSE_NAMES order, optional ones as JSON null when empty.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnMatchFacts) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("attendance")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attendance)
      writer.name("referee")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.referee)
      writer.name("homeTeam")
      ArticleQuery_ResponseAdapter.HomeTeam.obj().toJson(writer, customScalarAdapters, value.homeTeam)
      writer.name("awayTeam")
      ArticleQuery_ResponseAdapter.AwayTeam.obj().toJson(writer, customScalarAdapters, value.awayTeam)
      writer.name("goals")
      ArticleQuery_ResponseAdapter.Goals.obj().nullable().toJson(writer, customScalarAdapters, value.goals)
      writer.name("liveticker")
      ArticleQuery_ResponseAdapter.Liveticker.obj(true).nullable().toJson(writer, customScalarAdapters, value.liveticker)
      writer.name("cards")
      ArticleQuery_ResponseAdapter.Cards.obj().nullable().toJson(writer, customScalarAdapters, value.cards)
      writer.name("specialOccurrences")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.specialOccurrences)
    }
  }

  /**
   * Home team: optional substitutions, required name and lineup, all read as strings.
   */
  object HomeTeam : Adapter<ArticleQuery.HomeTeam> {
    val RESPONSE_NAMES = listOf("substitutions", "name", "lineup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.HomeTeam {
      var substitutions: String? = null
      var name: String? = null
      var lineup: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> substitutions = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lineup = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.HomeTeam(
        substitutions = substitutions,
        name = name!!,
        lineup = lineup!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.HomeTeam) {
      writer.name("substitutions")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.substitutions)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("lineup")
      StringAdapter.toJson(writer, customScalarAdapters, value.lineup)
    }
  }

  /**
   * Away team, with the same fields as HomeTeam but its own type and adapter.
   */
  object AwayTeam : Adapter<ArticleQuery.AwayTeam> {
    val RESPONSE_NAMES = listOf("substitutions", "name", "lineup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.AwayTeam {
      var substitutions: String? = null
      var name: String? = null
      var lineup: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> substitutions = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lineup = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.AwayTeam(
        substitutions = substitutions,
        name = name!!,
        lineup = lineup!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.AwayTeam) {
      writer.name("substitutions")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.substitutions)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("lineup")
      StringAdapter.toJson(writer, customScalarAdapters, value.lineup)
    }
  }

  /**
   * Goals: both strings optional, so even an empty object yields Goals with both fields null and
   * never throws.
   */
  object Goals : Adapter<ArticleQuery.Goals> {
    val RESPONSE_NAMES = listOf("match", "penaltyShootout")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Goals {
      var match: String? = null
      var penaltyShootout: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> match = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> penaltyShootout = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.Goals(
        match = match,
        penaltyShootout = penaltyShootout
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Goals) {
      writer.name("match")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.match)
      writer.name("penaltyShootout")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.penaltyShootout)
    }
  }

  /**
   * Liveticker: typename plus the link fragment read after a rewind.
   */
  object Liveticker : Adapter<ArticleQuery.Liveticker> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Liveticker {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Rewind relies on obj(true) in OnMatchFacts.
      reader.rewind()
      val arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)
      return ArticleQuery.Liveticker(
        __typename = __typename!!,
        arenaLink = arenaLink
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Liveticker) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }

  /**
   * Cards: three optional strings; an empty object parses to Cards with all three null.
   */
  object Cards : Adapter<ArticleQuery.Cards> {
    val RESPONSE_NAMES = listOf("redCards", "yellowCards", "yellowRedCards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Cards {
      var redCards: String? = null
      var yellowCards: String? = null
      var yellowRedCards: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> redCards = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> yellowCards = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> yellowRedCards = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.Cards(
        redCards = redCards,
        yellowCards = yellowCards,
        yellowRedCards = yellowRedCards
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Cards) {
      writer.name("redCards")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redCards)
      writer.name("yellowCards")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.yellowCards)
      writer.name("yellowRedCards")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.yellowRedCards)
    }
  }

  /**
   * Event ticker block: optional title and introduction, required embed value and id.
   */
  object OnEventticker : Adapter<ArticleQuery.OnEventticker> {
    val RESPONSE_NAMES = listOf("title", "eventtickerEmbedUrl", "eventtickerId", "introduction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnEventticker {
      var title: String? = null
      var eventtickerEmbedUrl: Any? = null
      var eventtickerId: String? = null
      var introduction: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter keeps the embed value as read from JSON instead of as a String.
          1 -> eventtickerEmbedUrl = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> eventtickerId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> introduction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // eventtickerEmbedUrl and eventtickerId are asserted here; title and introduction may be
      // absent.
      return ArticleQuery.OnEventticker(
        title = title,
        eventtickerEmbedUrl = eventtickerEmbedUrl!!,
        eventtickerId = eventtickerId!!,
        introduction = introduction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnEventticker) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("eventtickerEmbedUrl")
      AnyAdapter.toJson(writer, customScalarAdapters, value.eventtickerEmbedUrl)
      writer.name("eventtickerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.eventtickerId)
      writer.name("introduction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.introduction)
    }
  }

  /**
   * App sponsor banner: required id, content block type and banner.
   */
  object OnAppSponsorBanner : Adapter<ArticleQuery.OnAppSponsorBanner> {
    val RESPONSE_NAMES = listOf("id", "contentBlockType", "banner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnAppSponsorBanner {
      var id: String? = null
      var contentBlockType: ContentBlockType? = null
      var banner: ArticleQuery.Banner? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is used without nullable(), matching the non-null contentBlockType in
          // the model.
          1 -> contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Banner rewinds for its fragment, so it is buffered.
          2 -> banner = ArticleQuery_ResponseAdapter.Banner.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnAppSponsorBanner(
        id = id!!,
        contentBlockType = contentBlockType!!,
        banner = banner!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnAppSponsorBanner) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
      writer.name("banner")
      ArticleQuery_ResponseAdapter.Banner.obj(true).toJson(writer, customScalarAdapters, value.banner)
    }
  }

  /**
   * Banner object: typename plus the banner fragment.
   */
  object Banner : Adapter<ArticleQuery.Banner> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Banner {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Rewind relies on obj(true) in OnAppSponsorBanner.
      reader.rewind()
      val arenaBanner = ArenaBannerImpl_ResponseAdapter.ArenaBanner.fromJson(reader, customScalarAdapters)
      return ArticleQuery.Banner(
        __typename = __typename!!,
        arenaBanner = arenaBanner
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Banner) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaBannerImpl_ResponseAdapter.ArenaBanner.toJson(writer, customScalarAdapters, value.arenaBanner)
    }
  }

  /**
   * Video block: required id and video object, optional title.
   */
  object OnVideo : Adapter<ArticleQuery.OnVideo> {
    val RESPONSE_NAMES = listOf("id", "title", "video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnVideo {
      var id: String? = null
      var title: String? = null
      var video: ArticleQuery.Video? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Video rewinds to read the video fragment, so it is buffered.
          2 -> video = ArticleQuery_ResponseAdapter.Video.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnVideo(
        id = id!!,
        title = title,
        video = video!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnVideo) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("video")
      ArticleQuery_ResponseAdapter.Video.obj(true).toJson(writer, customScalarAdapters, value.video)
    }
  }

  /**
   * Video object: typename plus the video fragment, read like the vid slot in Fragment but without
   * a typename check.
   */
  object Video : Adapter<ArticleQuery.Video> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Video {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Rewind relies on obj(true) in OnVideo; the vid fragment is read whatever the typename is.
      reader.rewind()
      val vid = VidImpl_ResponseAdapter.Vid.fromJson(reader, customScalarAdapters)
      return ArticleQuery.Video(
        __typename = __typename!!,
        vid = vid
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Video) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VidImpl_ResponseAdapter.Vid.toJson(writer, customScalarAdapters, value.vid)
    }
  }

  /**
   * Sweepstake block: all five fields are required.
   */
  object OnSweepstake : Adapter<ArticleQuery.OnSweepstake> {
    val RESPONSE_NAMES = listOf("id", "locale", "contentBlockType", "serviceCode", "serviceScript")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnSweepstake {
      var id: String? = null
      var locale: String? = null
      var contentBlockType: ContentBlockType? = null
      var serviceCode: String? = null
      var serviceScript: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> locale = StringAdapter.fromJson(reader, customScalarAdapters)
          // contentBlockType is read through the enum adapter without nullable(), like in
          // OnAppSponsorBanner.
          2 -> contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> serviceCode = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> serviceScript = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any of the five keys is missing, its !! throws here.
      return ArticleQuery.OnSweepstake(
        id = id!!,
        locale = locale!!,
        contentBlockType = contentBlockType!!,
        serviceCode = serviceCode!!,
        serviceScript = serviceScript!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnSweepstake) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("locale")
      StringAdapter.toJson(writer, customScalarAdapters, value.locale)
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
      writer.name("serviceCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.serviceCode)
      writer.name("serviceScript")
      StringAdapter.toJson(writer, customScalarAdapters, value.serviceScript)
    }
  }

  /**
   * Scriptlet block: id, content and content block type are required, title is optional.
   */
  object OnScriptlet : Adapter<ArticleQuery.OnScriptlet> {
    val RESPONSE_NAMES = listOf("id", "content", "contentBlockType", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnScriptlet {
      var id: String? = null
      var content: String? = null
      var contentBlockType: ContentBlockType? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, content and contentBlockType are asserted; an absent title stays null.
      return ArticleQuery.OnScriptlet(
        id = id!!,
        content = content!!,
        contentBlockType = contentBlockType!!,
        title = title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnScriptlet) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}

/*
 * Converts the JSON response of the article query to and from the ArticleQuery model objects, with
 * one adapter object per selection set. Data's fromJson starts the descent: each adapter pulls
 * keys from a shared JsonReader, hands nested objects and lists to child adapters wrapped with
 * obj(), list() and nullable(), and then builds its result, while toJson walks the same tree the
 * other way into a JsonWriter. Polymorphic selections first read only __typename, then rewind the
 * reader and parse the same object again for each matching type condition or fragment, which is
 * why every adapter that rewinds is reached through obj(true). Required fields are enforced with
 * !! after each read loop, so a missing key surfaces as an exception rather than as a partial
 * object. The CustomScalarAdapters value is passed unchanged through every call.
 */
package de.dradatec.arenaapp.android.adapter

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
import de.dradatec.arenaapp.android.ArticleQuery
import de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableRow
import de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableRowImpl_ResponseAdapter
import de.dradatec.arenaapp.android.fragment.ArenaLink
import de.dradatec.arenaapp.android.fragment.ArenaLinkImpl_ResponseAdapter
import de.dradatec.arenaapp.android.fragment.ArenaTeaser
import de.dradatec.arenaapp.android.fragment.ArenaTeaserImpl_ResponseAdapter
import de.dradatec.arenaapp.android.fragment.ContentAccordion
import de.dradatec.arenaapp.android.fragment.ContentAccordionImpl_ResponseAdapter
import de.dradatec.arenaapp.android.fragment.ContentImage
import de.dradatec.arenaapp.android.fragment.ContentImageImpl_ResponseAdapter
import de.dradatec.arenaapp.android.fragment.ContentText
import de.dradatec.arenaapp.android.fragment.ContentTextImpl_ResponseAdapter
import de.dradatec.arenaapp.android.fragment.Img
import de.dradatec.arenaapp.android.fragment.ImgImpl_ResponseAdapter
import de.dradatec.arenaapp.android.fragment.VideoImpl_ResponseAdapter
import de.dradatec.arenaapp.android.type.ContentBlockType
import de.dradatec.arenaapp.android.type.HeroType
import de.dradatec.arenaapp.android.type.PageType
import de.dradatec.arenaapp.android.type.adapter.ContentBlockType_ResponseAdapter
import de.dradatec.arenaapp.android.type.adapter.HeroType_ResponseAdapter
import de.dradatec.arenaapp.android.type.adapter.PageType_ResponseAdapter

@Suppress(
  "RedundantVisibilityModifier",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantSuppression",
  "RemoveRedundantBackticks"
)
/**
 * Groups all adapters for this query. Its only state is the constant key lists, so the nested
 * objects can be used from any call site without setup.
 */
public object ArticleQuery_ResponseAdapter {
  /**
   * Adapter for the root of the response. Its only key is "article", whose value may be JSON null.
   */
  public object Data : Adapter<ArticleQuery.Data> {
    /**
     * Keys are matched by position: index 0 here is handled by branch 0 in fromJson, so this list
     * and the when branches must always change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("article")

    /**
     * Expects the reader to be positioned inside the root object already; the braces are opened
     * and closed by whatever wraps this adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArticleQuery.Data {
      // Stays null both when the key is absent and when the server sends null, because the root
      // does not treat article as required.
      var _article: ArticleQuery.Article? = null

      while (true) {
        // selectName yields the index of the next key within RESPONSE_NAMES. Any other result,
        // including the end of the object, leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the Article adapter consume the surrounding braces, and nullable() passes
          // a JSON null through as Kotlin null instead of calling Article.fromJson.
          0 -> _article =
              Article.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.Data(
        article = _article
      )
    }

    /**
     * Like fromJson, this writes only the members; the caller opens and closes the enclosing
     * object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArticleQuery.Data
    ) {
      // The key is written even when article is null, in which case the nullable wrapper writes
      // JSON null as its value.
      writer.name("article")
      Article.obj().nullable().toJson(writer, customScalarAdapters,
          value.article)
    }
  }

  /**
   * Adapter for the article object. Of its eleven keys, publicationDate, subtitle and hero may be
   * absent or null, and all the others are required.
   */
  public object Article : Adapter<ArticleQuery.Article> {
    /**
     * Indices 0 to 10 map, in order, to the when branches in fromJson. For example, "pageType" at
     * index 3 is decoded by PageType_ResponseAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "channelId", "locale", "pageType",
        "pageTitle", "publicationDate", "lastModificationDate", "subtitle", "path", "hero",
        "contentBlocks")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArticleQuery.Article {
      // Every field starts as null, so that after the loop fromJson can tell which keys never
      // arrived.
      var _id: String? = null
      var _channelId: String? = null
      var _locale: Any? = null
      var _pageType: PageType? = null
      var _pageTitle: String? = null
      var _publicationDate: Any? = null
      var _lastModificationDate: Any? = null
      var _subtitle: String? = null
      var _path: String? = null
      var _hero: ArticleQuery.Hero? = null
      var _contentBlocks: List<ArticleQuery.ContentBlock>? = null

      // If a key repeats, the later occurrence overwrites the earlier value, because each branch
      // is a plain assignment.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          // locale, publicationDate and lastModificationDate are read as untyped values, so their
          // Kotlin type is Any and callers must inspect what actually arrived.
          2 -> _locale = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _pageType = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only publicationDate uses the nullable variant, which matches its nullable property in
          // the constructor call below.
          5 -> _publicationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> _lastModificationDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _path = StringAdapter.fromJson(reader, customScalarAdapters)
          // hero may be null. Hero itself never rewinds, so an unbuffered obj() is enough here.
          9 -> _hero = Hero.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each list element is a polymorphic block that ContentBlock reads several times, so
          // obj(true) buffers every element. The list itself is required, though it may be empty.
          10 -> _contentBlocks = ContentBlock.obj(true).list().fromJson(
              reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! turns a missing required key into a NullPointerException. For example, a response
      // without "path" leaves _path null and fails here, after the whole object has been consumed.
      return ArticleQuery.Article(
        id = _id!!,
        channelId = _channelId!!,
        locale = _locale!!,
        pageType = _pageType!!,
        pageTitle = _pageTitle!!,
        publicationDate = _publicationDate,
        lastModificationDate = _lastModificationDate!!,
        subtitle = _subtitle,
        path = _path!!,
        hero = _hero,
        contentBlocks = _contentBlocks!!
      )
    }

    /**
     * Mirrors fromJson key for key, in RESPONSE_NAMES order and with the same adapter for each
     * field, so the output has the shape fromJson expects.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArticleQuery.Article
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

      writer.name("locale")
      AnyAdapter.toJson(writer, customScalarAdapters, value.locale)

      writer.name("pageType")
      PageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageType)

      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)

      writer.name("publicationDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationDate)

      writer.name("lastModificationDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.lastModificationDate)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)

      writer.name("hero")
      // A null hero is written as JSON null by the nullable() wrapper rather than being left out.
      Hero.obj().nullable().toJson(writer, customScalarAdapters,
          value.hero)

      writer.name("contentBlocks")
      // Elements go through ContentBlock.toJson, which writes __typename and then the fields of
      // each non-null type-specific part into the same JSON object.
      ContentBlock.obj(true).list().toJson(writer,
          customScalarAdapters, value.contentBlocks)
    }
  }

  /**
   * Adapter for the hero object. It holds a required polymorphic fragment and a required heroType
   * value.
   */
  public object Hero : Adapter<ArticleQuery.Hero> {
    public val RESPONSE_NAMES: List<String> = listOf("fragment", "heroType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArticleQuery.Hero {
      var _fragment: ArticleQuery.Fragment? = null
      var _heroType: HeroType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Fragment rewinds the reader, so its object is buffered with obj(true).
          0 -> _fragment = Fragment.obj(true).fromJson(reader,
              customScalarAdapters)
          1 -> _heroType = HeroType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both parts are required. A hero without "fragment" or without "heroType" fails here with a
      // NullPointerException.
      return ArticleQuery.Hero(
        fragment = _fragment!!,
        heroType = _heroType!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArticleQuery.Hero
    ) {
      // Fragment.toJson writes __typename and, if an image is present, the image fields inside the
      // object that obj(true) opens here.
      writer.name("fragment")
      Fragment.obj(true).toJson(writer, customScalarAdapters,
          value.fragment)

      writer.name("heroType")
      HeroType_ResponseAdapter.toJson(writer, customScalarAdapters, value.heroType)
    }
  }

  /**
   * Polymorphic selection under hero. It always keeps __typename and fills img only when that type
   * name satisfies the "ImageFragment" condition.
   */
  public object Fragment : Adapter<ArticleQuery.Fragment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArticleQuery.Fragment {
      var __typename: String? = null
      // img stays null for any other type name, which is how callers can tell that the hero
      // fragment is not an image.
      var img: Img? = null

      while (true) {
        // Only __typename is collected in this first pass; the remaining keys are read again after
        // the rewind below.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the !! checks elsewhere, a missing __typename raises IllegalStateException with
      // this message, because the type condition below cannot be evaluated without it.
      check(__typename != null) {
        "__typename was not found"
      }

      // The condition holds when __typename is in the set passed to possibleTypes. For example,
      // "ImageFragment" matches and "Video" does not.
      if (possibleTypes("ImageFragment").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext,
          null)) {

        // rewind moves the buffered reader back to the object's start, so the fragment adapter
        // sees all keys, including those the first loop has already passed.
        reader.rewind()
        img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      }

      // The check above guarantees __typename is non-null here, so no !! is needed.
      return ArticleQuery.Fragment(
        __typename = __typename,
        img = img
      )
    }

    /**
     * Writes __typename and then, only when img is present, the fragment's own fields into the
     * same object, without a nested name.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArticleQuery.Fragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Skipping a null img means a non-image hero is written with __typename alone.
      if (value.img != null) {
        ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters,
            value.img)
      }
    }
  }

  /**
   * Adapter for one element of contentBlocks. It reads __typename, then runs every type condition
   * in turn, filling one nullable property for each matching condition and leaving the others
   * null.
   */
  public object ContentBlock : Adapter<ArticleQuery.ContentBlock> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * With a __typename of "Gallery", for example, only the "Gallery" condition holds, so
     * onGallery is parsed and the other ten properties stay null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArticleQuery.ContentBlock {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A block without __typename stops parsing of the whole article, because the exception
      // propagates out of the contentBlocks list.
      check(__typename != null) {
        "__typename was not found"
      }

      // Every matching type condition re-reads the same object from its start.
      val onFacebook: ArticleQuery.OnFacebook? = if (possibleTypes("Facebook").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext,
          null)) {

        // A rewind is needed before each condition's parse, since the first loop or the previous
        // parse has already moved the reader to the end of the object.
        reader.rewind()
        OnFacebook.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val onFactBoxTable: ArticleQuery.OnFactBoxTable? = if (possibleTypes("FactBoxTable").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext,
          null)) {

        reader.rewind()
        OnFactBoxTable.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val onGallery: ArticleQuery.OnGallery? = if (possibleTypes("Gallery").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext,
          null)) {

        reader.rewind()
        OnGallery.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val onSingleTeaser: ArticleQuery.OnSingleTeaser? = if (possibleTypes("SingleTeaser").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext,
          null)) {

        reader.rewind()
        OnSingleTeaser.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val onTwitter: ArticleQuery.OnTwitter? = if (possibleTypes("Twitter").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext,
          null)) {

        reader.rewind()
        OnTwitter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val onContactProfile: ArticleQuery.OnContactProfile? = if (possibleTypes("ContactProfile").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext,
          null)) {

        reader.rewind()
        OnContactProfile.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val onVideo: ArticleQuery.OnVideo? = if (possibleTypes("Video").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext,
          null)) {

        reader.rewind()
        OnVideo.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val onYouTube: ArticleQuery.OnYouTube? = if (possibleTypes("YouTube").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext,
          null)) {

        reader.rewind()
        OnYouTube.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // From here on, the conditions fill properties typed with shared fragments instead of
      // ArticleQuery classes, so their adapters come from the fragment package.
      val contentAccordion: ContentAccordion? = if (possibleTypes("Accordion").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext,
          null)) {

        reader.rewind()
        ContentAccordionImpl_ResponseAdapter.ContentAccordion.fromJson(reader,
            customScalarAdapters)
      } else {
        null
      }

      val contentImage: ContentImage? = if (possibleTypes("Image").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext,
          null)) {

        reader.rewind()
        ContentImageImpl_ResponseAdapter.ContentImage.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val contentText: ContentText? = if (possibleTypes("MarkdownText").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext,
          null)) {

        reader.rewind()
        ContentTextImpl_ResponseAdapter.ContentText.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // A type name that matches none of the conditions still yields a block with only __typename
      // set, so an unmatched block type does not fail the article.
      return ArticleQuery.ContentBlock(
        __typename = __typename,
        onFacebook = onFacebook,
        onFactBoxTable = onFactBoxTable,
        onGallery = onGallery,
        onSingleTeaser = onSingleTeaser,
        onTwitter = onTwitter,
        onContactProfile = onContactProfile,
        onVideo = onVideo,
        onYouTube = onYouTube,
        contentAccordion = contentAccordion,
        contentImage = contentImage,
        contentText = contentText
      )
    }

    /**
     * Writes __typename, then each non-null part's fields into the same JSON object in the order
     * of the checks below. No part writes a nested name.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArticleQuery.ContentBlock
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onFacebook != null) {
        OnFacebook.toJson(writer, customScalarAdapters, value.onFacebook)
      }
      if (value.onFactBoxTable != null) {
        OnFactBoxTable.toJson(writer, customScalarAdapters, value.onFactBoxTable)
      }
      if (value.onGallery != null) {
        OnGallery.toJson(writer, customScalarAdapters, value.onGallery)
      }
      if (value.onSingleTeaser != null) {
        OnSingleTeaser.toJson(writer, customScalarAdapters, value.onSingleTeaser)
      }
      if (value.onTwitter != null) {
        OnTwitter.toJson(writer, customScalarAdapters, value.onTwitter)
      }
      if (value.onContactProfile != null) {
        OnContactProfile.toJson(writer, customScalarAdapters, value.onContactProfile)
      }
      if (value.onVideo != null) {
        OnVideo.toJson(writer, customScalarAdapters, value.onVideo)
      }
      if (value.onYouTube != null) {
        OnYouTube.toJson(writer, customScalarAdapters, value.onYouTube)
      }
      if (value.contentAccordion != null) {
        ContentAccordionImpl_ResponseAdapter.ContentAccordion.toJson(writer, customScalarAdapters,
            value.contentAccordion)
      }
      if (value.contentImage != null) {
        ContentImageImpl_ResponseAdapter.ContentImage.toJson(writer, customScalarAdapters,
            value.contentImage)
      }
      if (value.contentText != null) {
        ContentTextImpl_ResponseAdapter.ContentText.toJson(writer, customScalarAdapters,
            value.contentText)
      }
    }
  }

  /**
   * Fields selected on the Facebook type. All three are required.
   */
  public object OnFacebook : Adapter<ArticleQuery.OnFacebook> {
    public val RESPONSE_NAMES: List<String> = listOf("contentBlockType", "id", "embedUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArticleQuery.OnFacebook {
      var _contentBlockType: ContentBlockType? = null
      var _id: String? = null
      var _embedUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing contentBlockType, id or embedUrl throws a NullPointerException, which aborts the
      // ContentBlock parse and with it the whole article.
      return ArticleQuery.OnFacebook(
        contentBlockType = _contentBlockType!!,
        id = _id!!,
        embedUrl = _embedUrl!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArticleQuery.OnFacebook
    ) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("embedUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)
    }
  }

  /**
   * Fields selected on FactBoxTable: a nullable title, a required title row and a required list of
   * entry rows.
   */
  public object OnFactBoxTable : Adapter<ArticleQuery.OnFactBoxTable> {
    public val RESPONSE_NAMES: List<String> = listOf("contentBlockType", "id", "title",
        "titleRow", "entryRows")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArticleQuery.OnFactBoxTable {
      var _contentBlockType: ContentBlockType? = null
      var _id: String? = null
      var _title: String? = null
      var _titleRow: ArticleQuery.TitleRow? = null
      var _entryRows: List<ArticleQuery.EntryRow>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // TitleRow and EntryRow both rewind to read their fragment, so both use the buffered
          // obj(true); for entryRows this applies to each element.
          3 -> _titleRow = TitleRow.obj(true).fromJson(reader,
              customScalarAdapters)
          4 -> _entryRows = EntryRow.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // title is the only optional field here. A table without "titleRow" or "entryRows" fails,
      // although an empty entryRows list is accepted.
      return ArticleQuery.OnFactBoxTable(
        contentBlockType = _contentBlockType!!,
        id = _id!!,
        title = _title,
        titleRow = _titleRow!!,
        entryRows = _entryRows!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArticleQuery.OnFactBoxTable
    ) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("titleRow")
      TitleRow.obj(true).toJson(writer, customScalarAdapters, value.titleRow)

      writer.name("entryRows")
      EntryRow.obj(true).list().toJson(writer, customScalarAdapters,
          value.entryRows)
    }
  }

  /**
   * Fields selected on Gallery: a required link object, a required image list, a nullable title
   * and a required integer total.
   */
  public object OnGallery : Adapter<ArticleQuery.OnGallery> {
    public val RESPONSE_NAMES: List<String> = listOf("contentBlockType", "id", "gallery", "images",
        "title", "total")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArticleQuery.OnGallery {
      var _contentBlockType: ContentBlockType? = null
      var _id: String? = null
      var _gallery: ArticleQuery.Gallery? = null
      var _images: List<ArticleQuery.Image>? = null
      var _title: String? = null
      var _total: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Gallery rewinds to read the ArenaLink fragment, hence obj(true).
          2 -> _gallery = Gallery.obj(true).fromJson(reader,
              customScalarAdapters)
          // Image never rewinds, so plain obj() is enough, even though each element contains an
          // Image1 that is buffered separately.
          3 -> _images = Image.obj().list().fromJson(reader, customScalarAdapters)
          4 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Apart from title, every key is required. A gallery without "total", for example, throws a
      // NullPointerException here.
      return ArticleQuery.OnGallery(
        contentBlockType = _contentBlockType!!,
        id = _id!!,
        gallery = _gallery!!,
        images = _images!!,
        title = _title,
        total = _total!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArticleQuery.OnGallery
    ) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("gallery")
      Gallery.obj(true).toJson(writer, customScalarAdapters, value.gallery)

      writer.name("images")
      Image.obj().list().toJson(writer, customScalarAdapters,
          value.images)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }

  /**
   * Wraps the ArenaLink fragment for the gallery link. Unlike Fragment, it parses the fragment
   * unconditionally.
   */
  public object Gallery : Adapter<ArticleQuery.Gallery> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArticleQuery.Gallery {
      var __typename: String? = null
      var arenaLink: ArenaLink? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No type condition guards this fragment, so the reader is rewound and ArenaLink is read for
      // every gallery object, whatever its __typename.
      reader.rewind()
      arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)

      // A missing __typename fails here with a NullPointerException, not with the
      // IllegalStateException that Fragment and ContentBlock raise.
      return ArticleQuery.Gallery(
        __typename = __typename!!,
        arenaLink = arenaLink
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArticleQuery.Gallery
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before the fragment; its fields go directly into the current object,
      // next to __typename.
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }

  /**
   * One gallery entry: an optional description, a required id and a required nested image.
   */
  public object Image : Adapter<ArticleQuery.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("description", "id", "image")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArticleQuery.Image {
      var _description: String? = null
      var _id: String? = null
      var _image: ArticleQuery.Image1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Image1 rewinds to read the Img fragment, so it needs the buffered obj(true).
          2 -> _image = Image1.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.Image(
        description = _description,
        id = _id!!,
        image = _image!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArticleQuery.Image
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("image")
      Image1.obj(true).toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Follows the same two-pass pattern as Gallery, but wraps the Img fragment for a gallery entry's
   * image.
   */
  public object Image1 : Adapter<ArticleQuery.Image1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArticleQuery.Image1 {
      var __typename: String? = null
      var img: Img? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets ImgImpl_ResponseAdapter read __typename and the image fields from the start
      // of the object.
      reader.rewind()
      img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)

      return ArticleQuery.Image1(
        __typename = __typename!!,
        img = img
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArticleQuery.Image1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  /**
   * Fields selected on SingleTeaser: an optional title and a required teaser object that holds the
   * ArenaTeaser fragment.
   */
  public object OnSingleTeaser : Adapter<ArticleQuery.OnSingleTeaser> {
    public val RESPONSE_NAMES: List<String> = listOf("contentBlockType", "id", "title", "teaser")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArticleQuery.OnSingleTeaser {
      var _contentBlockType: ContentBlockType? = null
      var _id: String? = null
      var _title: String? = null
      var _teaser: ArticleQuery.Teaser? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _teaser = Teaser.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnSingleTeaser(
        contentBlockType = _contentBlockType!!,
        id = _id!!,
        title = _title,
        teaser = _teaser!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArticleQuery.OnSingleTeaser
    ) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("teaser")
      Teaser.obj(true).toJson(writer, customScalarAdapters, value.teaser)
    }
  }

  /**
   * Reads __typename, rewinds and parses ArenaTeaser unconditionally, in the same two-pass way as
   * Gallery.
   */
  public object Teaser : Adapter<ArticleQuery.Teaser> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArticleQuery.Teaser {
      var __typename: String? = null
      var arenaTeaser: ArenaTeaser? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      arenaTeaser = ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.fromJson(reader,
          customScalarAdapters)

      return ArticleQuery.Teaser(
        __typename = __typename!!,
        arenaTeaser = arenaTeaser
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArticleQuery.Teaser
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.toJson(writer, customScalarAdapters,
          value.arenaTeaser)
    }
  }

  /**
   * Fields selected on Twitter. These are the same required fields as in OnFacebook, but embedUrl
   * precedes id in RESPONSE_NAMES, so the branch indices differ.
   */
  public object OnTwitter : Adapter<ArticleQuery.OnTwitter> {
    public val RESPONSE_NAMES: List<String> = listOf("contentBlockType", "embedUrl", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArticleQuery.OnTwitter {
      var _contentBlockType: ContentBlockType? = null
      var _embedUrl: String? = null
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnTwitter(
        contentBlockType = _contentBlockType!!,
        embedUrl = _embedUrl!!,
        id = _id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArticleQuery.OnTwitter
    ) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)

      writer.name("embedUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Fields selected on ContactProfile: id, the block type and a required list of contacts.
   */
  public object OnContactProfile : Adapter<ArticleQuery.OnContactProfile> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "contentBlockType", "contacts")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArticleQuery.OnContactProfile {
      var _id: String? = null
      var _contentBlockType: ContentBlockType? = null
      var _contacts: List<ArticleQuery.Contact>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // Contact itself never rewinds; only its image, which goes through Image2, is buffered.
          2 -> _contacts = Contact.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnContactProfile(
        id = _id!!,
        contentBlockType = _contentBlockType!!,
        contacts = _contacts!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArticleQuery.OnContactProfile
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)

      writer.name("contacts")
      Contact.obj().list().toJson(writer,
          customScalarAdapters, value.contacts)
    }
  }

  /**
   * One contact. name and position are required, while phone, email and image may be null.
   */
  public object Contact : Adapter<ArticleQuery.Contact> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "phone", "email", "position", "image")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArticleQuery.Contact {
      var _name: String? = null
      var _phone: String? = null
      var _email: String? = null
      var _position: String? = null
      var _image: ArticleQuery.Image2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _position = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into null. Otherwise the object is buffered for Image2,
          // which rewinds inside it.
          4 -> _image = Image2.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A contact without "name" or "position" throws here and fails the whole contact list.
      return ArticleQuery.Contact(
        name = _name!!,
        phone = _phone,
        email = _email,
        position = _position!!,
        image = _image
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArticleQuery.Contact
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("position")
      StringAdapter.toJson(writer, customScalarAdapters, value.position)

      writer.name("image")
      Image2.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.image)
    }
  }

  /**
   * Fields selected on Video: a required video object that carries the shared Video fragment.
   */
  public object OnVideo : Adapter<ArticleQuery.OnVideo> {
    public val RESPONSE_NAMES: List<String> = listOf("contentBlockType", "id", "video")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArticleQuery.OnVideo {
      var _contentBlockType: ContentBlockType? = null
      var _id: String? = null
      var _video: ArticleQuery.Video? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _video = Video.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnVideo(
        contentBlockType = _contentBlockType!!,
        id = _id!!,
        video = _video!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArticleQuery.OnVideo
    ) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("video")
      Video.obj(true).toJson(writer, customScalarAdapters, value.video)
    }
  }

  public object Video : Adapter<ArticleQuery.Video> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArticleQuery.Video {
      var __typename: String? = null
      // The type is fully qualified because inside this object the plain name Video refers to the
      // adapter itself.
      var video: de.dradatec.arenaapp.android.fragment.Video? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the object again from its start, including __typename.
      reader.rewind()
      video = VideoImpl_ResponseAdapter.Video.fromJson(reader, customScalarAdapters)

      return ArticleQuery.Video(
        __typename = __typename!!,
        video = video
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArticleQuery.Video
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      VideoImpl_ResponseAdapter.Video.toJson(writer, customScalarAdapters, value.video)
    }
  }

  /**
   * Fields selected on YouTube. Here id comes first in RESPONSE_NAMES, unlike in OnFacebook, so
   * the branch numbers differ.
   */
  public object OnYouTube : Adapter<ArticleQuery.OnYouTube> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "contentBlockType", "embedUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArticleQuery.OnYouTube {
      var _id: String? = null
      var _contentBlockType: ContentBlockType? = null
      var _embedUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnYouTube(
        id = _id!!,
        contentBlockType = _contentBlockType!!,
        embedUrl = _embedUrl!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArticleQuery.OnYouTube
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)

      writer.name("embedUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)
    }
  }

  /**
   * Wraps the Img fragment for a contact's image and is built like Image1.
   */
  public object Image2 : Adapter<ArticleQuery.Image2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArticleQuery.Image2 {
      var __typename: String? = null
      var img: Img? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind works only because Contact reaches this adapter through obj(true), which
      // buffers the object.
      reader.rewind()
      img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)

      return ArticleQuery.Image2(
        __typename = __typename!!,
        img = img
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArticleQuery.Image2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  /**
   * One row of a fact box table, wrapping the ArenaFactBoxTableRow fragment. TitleRow below has
   * the same structure.
   */
  public object EntryRow : Adapter<ArticleQuery.EntryRow> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArticleQuery.EntryRow {
      var __typename: String? = null
      var arenaFactBoxTableRow: ArenaFactBoxTableRow? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter needs the whole object, so the reader is rewound after the first
      // pass.
      reader.rewind()
      arenaFactBoxTableRow =
          ArenaFactBoxTableRowImpl_ResponseAdapter.ArenaFactBoxTableRow.fromJson(reader,
              customScalarAdapters)

      // A row without __typename throws a NullPointerException here, after the fragment has
      // already been parsed.
      return ArticleQuery.EntryRow(
        __typename = __typename!!,
        arenaFactBoxTableRow = arenaFactBoxTableRow
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArticleQuery.EntryRow
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ArenaFactBoxTableRowImpl_ResponseAdapter.ArenaFactBoxTableRow.toJson(writer,
          customScalarAdapters, value.arenaFactBoxTableRow)
    }
  }

  /**
   * The table's header row. It is parsed exactly like an EntryRow but kept as its own class.
   */
  public object TitleRow : Adapter<ArticleQuery.TitleRow> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArticleQuery.TitleRow {
      var __typename: String? = null
      var arenaFactBoxTableRow: ArenaFactBoxTableRow? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      arenaFactBoxTableRow =
          ArenaFactBoxTableRowImpl_ResponseAdapter.ArenaFactBoxTableRow.fromJson(reader,
              customScalarAdapters)

      return ArticleQuery.TitleRow(
        __typename = __typename!!,
        arenaFactBoxTableRow = arenaFactBoxTableRow
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArticleQuery.TitleRow
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written flat after __typename, without a nested name.
      ArenaFactBoxTableRowImpl_ResponseAdapter.ArenaFactBoxTableRow.toJson(writer,
          customScalarAdapters, value.arenaFactBoxTableRow)
    }
  }
}

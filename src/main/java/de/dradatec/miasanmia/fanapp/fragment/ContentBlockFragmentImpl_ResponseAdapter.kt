/*
 * Converts the JSON of a content block into ContentBlockFragment models and back. The top-level
 * adapter first reads only __typename. Then, for each of five concrete types whose type condition
 * matches, it rewinds the reader and parses the same object again with the matching On* adapter.
 * Branch and nested adapters read with a selectName loop, and several of them rewind once more to
 * pass the whole object to another fragment adapter, so every object they read must come from a
 * buffered reader that can rewind. toJson walks the same structure and writes each branch's fields
 * into the same JSON object.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.miasanmia.type.SignificanceLevel
import de.dradatec.miasanmia.type.adapter.SignificanceLevel_ResponseAdapter
import kotlin.String
import kotlin.Unit
import kotlin.collections.List

/**
 * Holds one adapter per selection set; branch adapters reach nested ones by name, for example
 * OnTeaserCollection uses Teaser and Link, and OnInfoCards uses Text and Card.
 */
public object ContentBlockFragmentImpl_ResponseAdapter {
  /**
   * Reads a content block into __typename plus up to five type-specific branches. The reader must
   * allow rewind on this object, because a matching branch reads it again from its first key.
   */
  public object ContentBlockFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment> {
    /**
     * Only __typename is picked up in the first pass; every other key is skipped here and read
     * later by the branch adapters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment {
      var __typename: String? = null

      // selectName skips keys that are not in RESPONSE_NAMES and returns -1 once the object has no
      // more keys, which ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename stops parsing with IllegalStateException, since no branch could be
      // chosen without it.
      check(__typename != null) {
        "__typename was not found"
      }

      var _onFeaturedNews: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnFeaturedNews? = null
      // Each condition names a single type and compares it with __typename, so at most one branch
      // matches. For "Video" only _onVideo is filled and the rest stay null; for a type that none
      // of the five names, every branch stays null and only __typename is kept.
      if (possibleTypes("FeaturedNews").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // The first pass read the object to its end, so the cursor goes back to the first key
        // before the branch adapter reads it again.
        reader.rewind()
        _onFeaturedNews = OnFeaturedNews.fromJson(reader, customScalarAdapters)
      }

      var _onTeaserCollection: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnTeaserCollection? = null
      if (possibleTypes("TeaserCollection").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onTeaserCollection = OnTeaserCollection.fromJson(reader, customScalarAdapters)
      }

      var _onVideo: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnVideo? = null
      if (possibleTypes("Video").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onVideo = OnVideo.fromJson(reader, customScalarAdapters)
      }

      var _onInfoCards: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnInfoCards? = null
      if (possibleTypes("InfoCards").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onInfoCards = OnInfoCards.fromJson(reader, customScalarAdapters)
      }

      var _onTagCollection: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnTagCollection? = null
      if (possibleTypes("TagCollection").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onTagCollection = OnTagCollection.fromJson(reader, customScalarAdapters)
      }

      // Exactly the branch chosen above is non-null, or none for an unknown type, so the kind of
      // block can be told apart by which branch is set.
      return de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment(
        __typename = __typename,
        onFeaturedNews = _onFeaturedNews,
        onTeaserCollection = _onTeaserCollection,
        onVideo = _onVideo,
        onInfoCards = _onInfoCards,
        onTagCollection = _onTagCollection
      )
    }

    /**
     * Writes keys only, with no beginObject or endObject, so the caller owns the surrounding
     * object. Each non-null branch then adds its own keys to that same object, which gives flat
     * JSON rather than one nested object per branch.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Because null branches are skipped, a block of an unknown type is written as __typename
      // alone.
      if (value.onFeaturedNews != null) {
        OnFeaturedNews.toJson(writer, customScalarAdapters, value.onFeaturedNews)
      }

      if (value.onTeaserCollection != null) {
        OnTeaserCollection.toJson(writer, customScalarAdapters, value.onTeaserCollection)
      }

      if (value.onVideo != null) {
        OnVideo.toJson(writer, customScalarAdapters, value.onVideo)
      }

      if (value.onInfoCards != null) {
        OnInfoCards.toJson(writer, customScalarAdapters, value.onInfoCards)
      }

      if (value.onTagCollection != null) {
        OnTagCollection.toJson(writer, customScalarAdapters, value.onTagCollection)
      }
    }
  }

  /**
   * Parses the FeaturedNews branch. It picks up __typename, then rewinds and passes the whole
   * object to FeaturedNewsFragmentImpl_ResponseAdapter, which reads its own keys from the start.
   * Teaser, Link, OnVideo and Link1 follow the same two-pass pattern.
   */
  public object OnFeaturedNews : Adapter<de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnFeaturedNews> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnFeaturedNews {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This resets the cursor within the same buffered object that ContentBlockFragment has
      // already rewound once when it calls this adapter; both rewinds work on that one object.
      reader.rewind()
      val featuredNewsFragment = FeaturedNewsFragmentImpl_ResponseAdapter.FeaturedNewsFragment.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws NullPointerException if the key was absent; when this adapter is
      // reached from ContentBlockFragment, the check there has already ensured the key is present.
      return de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnFeaturedNews(
        __typename = __typename!!,
        featuredNewsFragment = featuredNewsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnFeaturedNews,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's keys go into the same object, right after __typename.
      FeaturedNewsFragmentImpl_ResponseAdapter.FeaturedNewsFragment.toJson(writer, customScalarAdapters,
          value.featuredNewsFragment)
    }
  }

  /**
   * Reads the TeaserCollection branch field by field without rewinding. Its Teaser and Link
   * children are read through buffered obj(true) adapters because those children rewind.
   */
  public object OnTeaserCollection : Adapter<de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnTeaserCollection> {
    /**
     * Positions in this list are the indices that the when branches below match on, so adding or
     * reordering a name means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "teasers", "link", "connectedContentListId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnTeaserCollection {
      // Each local starts as null, so after the loop a key that never appeared can be told apart
      // from one that was read.
      var _title: String? = null
      var _subtitle: String? = null
      var _teasers: List<de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Teaser>? = null
      var _link: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Link? = null
      var _connectedContentListId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // teasers must be a JSON array; obj(true) buffers each element so that Teaser.fromJson
          // can rewind within it.
          2 -> _teasers = Teaser.obj(true).list().fromJson(reader, customScalarAdapters)
          // link may be absent or JSON null, and in both cases _link ends up null.
          3 -> _link = Link.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _connectedContentListId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only teasers is required: a missing teasers key makes teasers!! throw
      // NullPointerException, while the other four stay null when absent. For example, {"teasers":
      // []} gives an OnTeaserCollection with an empty list and every other field null.
      return de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnTeaserCollection(
        title = _title,
        subtitle = _subtitle,
        teasers = _teasers!!,
        link = _link,
        connectedContentListId = _connectedContentListId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnTeaserCollection,
    ): Unit {
      // Every key is written even when its value is null, so title and the other optional fields
      // come out as explicit nulls.
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      // Writes a JSON array with one object per teaser.
      writer.name("teasers")
      Teaser.obj(true).list().toJson(writer, customScalarAdapters, value.teasers)

      writer.name("link")
      Link.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)

      writer.name("connectedContentListId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.connectedContentListId)
    }
  }

  /**
   * Parses one teaser by reading __typename and then rewinding, so that
   * TeaserFragmentImpl_ResponseAdapter reads the same object. The element must therefore come from
   * a buffered reader, which obj(true) in OnTeaserCollection provides.
   */
  public object Teaser : Adapter<de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Teaser> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Teaser {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so that TeaserFragment reads the element from its first key, including __typename
      // again.
      reader.rewind()
      val teaserFragment = TeaserFragmentImpl_ResponseAdapter.TeaserFragment.fromJson(reader,
          customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Teaser(
        __typename = __typename!!,
        teaserFragment = teaserFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Teaser,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TeaserFragmentImpl_ResponseAdapter.TeaserFragment.toJson(writer, customScalarAdapters,
          value.teaserFragment)
    }
  }

  /**
   * Parses the collection's link: __typename first, then a rewind and a full read by
   * LinkFragmentImpl_ResponseAdapter.
   */
  public object Link : Adapter<de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Link> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Link {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This is the same rewind as in Teaser; without it, LinkFragment would start at the end of
      // the object and see no keys.
      reader.rewind()
      val linkFragment = LinkFragmentImpl_ResponseAdapter.LinkFragment.fromJson(reader,
          customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Link(
        __typename = __typename!!,
        linkFragment = linkFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Link,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LinkFragmentImpl_ResponseAdapter.LinkFragment.toJson(writer, customScalarAdapters,
          value.linkFragment)
    }
  }

  /**
   * Parses the Video branch and, after a rewind, passes every field except __typename to
   * VideoContentBlockFragmentImpl_ResponseAdapter.
   */
  public object OnVideo : Adapter<de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnVideo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnVideo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val videoContentBlockFragment = VideoContentBlockFragmentImpl_ResponseAdapter.VideoContentBlockFragment.fromJson(reader,
          customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnVideo(
        __typename = __typename!!,
        videoContentBlockFragment = videoContentBlockFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnVideo,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      VideoContentBlockFragmentImpl_ResponseAdapter.VideoContentBlockFragment.toJson(writer, customScalarAdapters,
          value.videoContentBlockFragment)
    }
  }

  /**
   * Reads the InfoCards branch; significanceLevel and cards are required, while title, subtitle
   * and text may be missing or null.
   */
  public object OnInfoCards : Adapter<de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnInfoCards> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "text", "significanceLevel", "cards")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnInfoCards {
      var _title: String? = null
      var _subtitle: String? = null
      var _text: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Text? = null
      var _significanceLevel: SignificanceLevel? = null
      var _cards: List<de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Card>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Text is read with a plain obj() that does not buffer, because Text.fromJson reads its
          // keys once without rewinding.
          2 -> _text = Text.obj().nullable().fromJson(reader, customScalarAdapters)
          // Converts the JSON value with SignificanceLevel_ResponseAdapter; a missing key leaves
          // _significanceLevel null, which the !! below rejects.
          3 -> _significanceLevel = SignificanceLevel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _cards = Card.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If either required value is missing, NullPointerException is thrown here; cards may be an
      // empty array, which gives an empty list.
      return de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnInfoCards(
        title = _title,
        subtitle = _subtitle,
        text = _text,
        significanceLevel = _significanceLevel!!,
        cards = _cards!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnInfoCards,
    ): Unit {
      // Like the reader, the writer emits every listed key in RESPONSE_NAMES order, and optional
      // fields that are not set are written as null.
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("text")
      Text.obj().nullable().toJson(writer, customScalarAdapters, value.text)

      writer.name("significanceLevel")
      SignificanceLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.significanceLevel)

      writer.name("cards")
      // cards is written as an array of card objects, even when it is empty.
      Card.obj().list().toJson(writer, customScalarAdapters, value.cards)
    }
  }

  /**
   * Reads a rich-text object whose only field, html, is required; if html is missing, html!!
   * throws NullPointerException.
   */
  public object Text : Adapter<de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Text> {
    public val RESPONSE_NAMES: List<String> = listOf("html")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Text {
      var _html: String? = null

      // selectName skips any key other than html.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _html = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Text(
        html = _html!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Text,
    ): Unit {
      writer.name("html")
      StringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
  }

  /**
   * Reads one card with eight optional fields; an empty object {} gives a Card whose fields are
   * all null. Its text and link use their own adapters, Text1 and Link1.
   */
  public object Card : Adapter<de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Card> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "text", "description", "iconKey", "price", "pricePromotion", "link")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Card {
      var _title: String? = null
      var _subtitle: String? = null
      var _text: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Text1? = null
      var _description: String? = null
      var _iconKey: String? = null
      var _price: String? = null
      var _pricePromotion: String? = null
      var _link: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Link1? = null

      // Any key outside the eight listed is skipped. If a key repeats, the later value overwrites
      // the earlier one, because the loop simply assigns the local again.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _text = Text1.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _iconKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _pricePromotion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Link1 rewinds, so it is wrapped with obj(true); Text1 above does not rewind and uses
          // plain obj().
          7 -> _link = Link1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Card(
        title = _title,
        subtitle = _subtitle,
        text = _text,
        description = _description,
        iconKey = _iconKey,
        price = _price,
        pricePromotion = _pricePromotion,
        link = _link
      )
    }

    /**
     * Writes all eight keys in RESPONSE_NAMES order, nulls included.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Card,
    ): Unit {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("text")
      Text1.obj().nullable().toJson(writer, customScalarAdapters, value.text)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("iconKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconKey)

      writer.name("price")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.price)

      writer.name("pricePromotion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pricePromotion)

      writer.name("link")
      Link1.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * Reads the card's html text exactly as Text does, but builds a ContentBlockFragment.Text1.
   */
  public object Text1 : Adapter<de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Text1> {
    public val RESPONSE_NAMES: List<String> = listOf("html")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Text1 {
      var _html: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _html = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Text1(
        html = _html!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Text1,
    ): Unit {
      writer.name("html")
      StringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
  }

  /**
   * Reads a card's link the same way Link does: __typename first, then a rewind and a full parse
   * by LinkFragmentImpl_ResponseAdapter, which produces a ContentBlockFragment.Link1.
   */
  public object Link1 : Adapter<de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Link1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Link1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to the first key of the link object so that LinkFragment sees __typename and its
      // other fields.
      reader.rewind()
      val linkFragment = LinkFragmentImpl_ResponseAdapter.LinkFragment.fromJson(reader,
          customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Link1(
        __typename = __typename!!,
        linkFragment = linkFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Link1,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LinkFragmentImpl_ResponseAdapter.LinkFragment.toJson(writer, customScalarAdapters,
          value.linkFragment)
    }
  }

  /**
   * Reads the TagCollection branch; tags is required and must be an array, while title and
   * subtitle may be missing.
   */
  public object OnTagCollection : Adapter<de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnTagCollection> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "tags")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnTagCollection {
      var _title: String? = null
      var _subtitle: String? = null
      var _tags: List<de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Tag>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Tag reads its keys only once, so a plain obj() is enough for each element.
          2 -> _tags = Tag.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnTagCollection(
        title = _title,
        subtitle = _subtitle,
        tags = _tags!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnTagCollection,
    ): Unit {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("tags")
      Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)
    }
  }

  /**
   * Reads one tag; key and name are both required strings, and if either is missing,
   * NullPointerException is thrown when the model is built.
   */
  public object Tag : Adapter<de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Tag> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Tag {
      var _key: String? = null
      var _name: String? = null

      // Unlisted keys are skipped, and the order of keys in the JSON does not matter, since each
      // one is matched by name.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Tag(
        key = _key!!,
        name = _name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.Tag,
    ): Unit {
      // Writes key before name, following RESPONSE_NAMES.
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}

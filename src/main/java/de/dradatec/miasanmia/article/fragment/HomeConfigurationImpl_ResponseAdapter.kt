/*
 * Converts a home-screen configuration between Apollo JSON and its Kotlin model, with one
 * stateless adapter object per nested type. Reading starts at the HomeConfiguration adapter and
 * goes down through HomeFeed, Sponsor and SponsorBanner to the image and link adapters. Each
 * adapter matches keys against its RESPONSE_NAMES list and keeps what it finds in local variables,
 * then builds the model and fails with `!!` if a required field never arrived. Adapters that hold
 * only `__typename` rewind the same object and pass it whole to a shared fragment adapter, so
 * their callers must wrap them with `obj(true)`. Writing emits the same keys in the same order.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Holds no state; each nested adapter can be used on its own, and they refer to each other by name
 * to follow the shape of the response.
 */
public object HomeConfigurationImpl_ResponseAdapter {
  public object HomeConfiguration :
      Adapter<de.dradatec.miasanmia.article.fragment.HomeConfiguration> {
    /**
     * A key's position in this list is the index that `selectName` returns, so the `when` branches
     * in fromJson must be kept in step with it if entries are reordered or added.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "homeFeed",
      "overlayList"
    )

    /**
     * Expects the reader to be inside an already opened object; the opening and closing braces are
     * handled by the `obj` wrapper that the caller puts around this adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.HomeConfiguration {
      var _homeFeed: de.dradatec.miasanmia.article.fragment.HomeConfiguration.HomeFeed? = null
      var _overlayList: List<de.dradatec.miasanmia.article.fragment.HomeConfiguration.OverlayList>? =
          null
      // Reads keys in whatever order they arrive, and any index not in the list ends the loop. If
      // a key appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain `obj()` is enough here because the HomeFeed adapter reads its keys directly and
          // never rewinds.
          0 -> _homeFeed = HomeFeed.obj().fromJson(reader, customScalarAdapters)
          // A JSON null gives a null list, and so does a missing key, because `_overlayList`
          // starts as null. Elements use `obj(true)` because OverlayList rewinds the reader.
          1 -> _overlayList = OverlayList.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // homeFeed is required: if the key was absent, `!!` throws a NullPointerException instead of
      // building a partial model.
      return de.dradatec.miasanmia.article.fragment.HomeConfiguration(
        homeFeed = _homeFeed!!,
        overlayList = _overlayList
      )
    }

    /**
     * Writes only name/value pairs, in the same order as RESPONSE_NAMES; the enclosing object is
     * opened and closed by the caller's `obj` wrapper.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.HomeConfiguration
    ) {
      writer.name("homeFeed")
      HomeFeed.obj().toJson(writer, customScalarAdapters, value.homeFeed)
      writer.name("overlayList")
      // A null overlayList is passed to the `nullable()` wrapper instead of being left out, so the
      // `overlayList` key is always written.
      OverlayList.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.overlayList)
    }
  }

  /**
   * Only articleLink may be null in this model; the other three fields must be present in the
   * input.
   */
  public object HomeFeed :
      Adapter<de.dradatec.miasanmia.article.fragment.HomeConfiguration.HomeFeed> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "articleLink",
      "contentListId",
      "links",
      "sponsors"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.HomeConfiguration.HomeFeed {
      var _articleLink: de.dradatec.miasanmia.article.fragment.HomeConfiguration.ArticleLink? = null
      var _contentListId: String? = null
      var _links: List<de.dradatec.miasanmia.article.fragment.HomeConfiguration.Link>? = null
      var _sponsors: List<de.dradatec.miasanmia.article.fragment.HomeConfiguration.Sponsor>? = null
      // Same read loop as the parent: the index from `selectName` chooses the branch, and reading
      // stops when an index outside 0..3 comes back.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because ArticleLink rewinds the object to parse its fragment; `nullable()`
          // lets a JSON null through as a null link.
          0 -> _articleLink = ArticleLink.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _contentListId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element of `links` is buffered for the same rewind reason, but the list itself is
          // not nullable, so a JSON null here is not accepted as a list.
          2 -> _links = Link.obj(true).list().fromJson(reader, customScalarAdapters)
          // Sponsor reads its keys directly and never rewinds, so the unbuffered `obj()` is used.
          3 -> _sponsors = Sponsor.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // For input with only `{"contentListId":"a","links":[],"sponsors":[]}` the result has
      // articleLink null and two empty lists. Leaving out any of those three keys makes the
      // matching `!!` throw.
      return de.dradatec.miasanmia.article.fragment.HomeConfiguration.HomeFeed(
        articleLink = _articleLink,
        contentListId = _contentListId!!,
        links = _links!!,
        sponsors = _sponsors!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.HomeConfiguration.HomeFeed
    ) {
      // The keys are written in the same order as RESPONSE_NAMES, so a round trip keeps the key
      // order of the fields this adapter knows.
      writer.name("articleLink")
      ArticleLink.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.articleLink)
      writer.name("contentListId")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentListId)
      writer.name("links")
      Link.obj(true).list().toJson(writer, customScalarAdapters, value.links)
      writer.name("sponsors")
      Sponsor.obj().list().toJson(writer, customScalarAdapters, value.sponsors)
    }
  }

  /**
   * A Sponsor has an optional title, a required banner and a required integer position.
   */
  public object Sponsor :
      Adapter<de.dradatec.miasanmia.article.fragment.HomeConfiguration.Sponsor> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "sponsorBanner",
      "position"
    )

    /**
     * For example, `{"title":null,"sponsorBanner":{...},"position":2}` gives title null, a parsed
     * banner and position 2.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.HomeConfiguration.Sponsor {
      var _title: String? = null
      var _sponsorBanner: de.dradatec.miasanmia.article.fragment.HomeConfiguration.SponsorBanner? =
          null
      var _position: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, and `title` also stays null if the key
          // never appears.
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sponsorBanner = SponsorBanner.obj().fromJson(reader,
              customScalarAdapters)
          // IntAdapter reads a non-null integer; the `!!` below also requires the key to be
          // present.
          2 -> _position = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.article.fragment.HomeConfiguration.Sponsor(
        title = _title,
        sponsorBanner = _sponsorBanner!!,
        position = _position!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.HomeConfiguration.Sponsor
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("sponsorBanner")
      SponsorBanner.obj().toJson(writer, customScalarAdapters, value.sponsorBanner)
      writer.name("position")
      IntAdapter.toJson(writer, customScalarAdapters, value.position)
    }
  }

  /**
   * Parses a link that carries only `__typename` itself and leaves every other field to the
   * ArenaLink fragment adapter, which reads the same object.
   */
  public object ArticleLink :
      Adapter<de.dradatec.miasanmia.article.fragment.HomeConfiguration.ArticleLink> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Works in two passes over one object: the first picks out `__typename`, and the second
     * rewinds and lets the fragment adapter read the whole object again.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.HomeConfiguration.ArticleLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first pass has already consumed the object, so the reader is moved back to its start
      // for the fragment parse. That rewind only works on a buffered reader, which is why every
      // caller wraps this adapter with `obj(true)`.
      reader.rewind()
      // The fragment adapter's result is forced non-null; a null result stops parsing with an
      // exception.
      val arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader,
              customScalarAdapters)!!

      return de.dradatec.miasanmia.article.fragment.HomeConfiguration.ArticleLink(
        __typename = __typename!!,
        arenaLink = arenaLink,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.HomeConfiguration.ArticleLink
    ) {
      // `__typename` is written first, then the fragment adapter writes its own fields into this
      // same object, with no nested object in between.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }

  /**
   * Same two-pass typename-then-fragment pattern as ArticleLink, used for the elements of
   * HomeFeed.links.
   */
  public object Link : Adapter<de.dradatec.miasanmia.article.fragment.HomeConfiguration.Link> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.HomeConfiguration.Link {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader,
              customScalarAdapters)!!

      return de.dradatec.miasanmia.article.fragment.HomeConfiguration.Link(
        __typename = __typename!!,
        arenaLink = arenaLink,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.HomeConfiguration.Link
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }

  /**
   * Describes a banner with required id, name and three image variants, an optional sponsorName
   * and an optional link.
   */
  public object SponsorBanner :
      Adapter<de.dradatec.miasanmia.article.fragment.HomeConfiguration.SponsorBanner> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "sponsorName",
      "imageSmall",
      "imageMedium",
      "imageLarge",
      "link"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.HomeConfiguration.SponsorBanner {
      var _id: String? = null
      var _name: String? = null
      var _sponsorName: String? = null
      var _imageSmall: de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageSmall? = null
      var _imageMedium: de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageMedium? = null
      var _imageLarge: de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageLarge? = null
      var _link: de.dradatec.miasanmia.article.fragment.HomeConfiguration.Link1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _sponsorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The three image variants are each buffered because their adapters rewind the object to
          // parse the Img fragment.
          3 -> _imageSmall = ImageSmall.obj(true).fromJson(reader, customScalarAdapters)
          4 -> _imageMedium = ImageMedium.obj(true).fromJson(reader, customScalarAdapters)
          5 -> _imageLarge = ImageLarge.obj(true).fromJson(reader, customScalarAdapters)
          // `link` may be JSON null, which the `nullable()` wrapper turns into a null Link1.
          6 -> _link = Link1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, name and all three images must be present, or the matching `!!` throws. sponsorName
      // and link may be missing or null.
      return de.dradatec.miasanmia.article.fragment.HomeConfiguration.SponsorBanner(
        id = _id!!,
        name = _name!!,
        sponsorName = _sponsorName,
        imageSmall = _imageSmall!!,
        imageMedium = _imageMedium!!,
        imageLarge = _imageLarge!!,
        link = _link
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.HomeConfiguration.SponsorBanner
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("sponsorName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sponsorName)
      writer.name("imageSmall")
      ImageSmall.obj(true).toJson(writer, customScalarAdapters, value.imageSmall)
      writer.name("imageMedium")
      ImageMedium.obj(true).toJson(writer, customScalarAdapters, value.imageMedium)
      writer.name("imageLarge")
      ImageLarge.obj(true).toJson(writer, customScalarAdapters, value.imageLarge)
      writer.name("link")
      // A null link is still written under the `link` key through the `nullable()` wrapper, so the
      // key set stays fixed.
      Link1.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * Same typename-then-fragment pattern, with the remaining fields read by the Img fragment
   * adapter; ImageMedium and ImageLarge have the same structure.
   */
  public object ImageSmall :
      Adapter<de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageSmall> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageSmall {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so that the Img adapter also sees `__typename`
      // and every other key.
      reader.rewind()
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)!!

      return de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageSmall(
        __typename = __typename!!,
        img = img,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageSmall
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The Img fragment writes its fields straight after `__typename` in the same object.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  public object ImageMedium :
      Adapter<de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageMedium> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageMedium {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)!!

      return de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageMedium(
        __typename = __typename!!,
        img = img,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageMedium
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  public object ImageLarge :
      Adapter<de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageLarge> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageLarge {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)!!

      return de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageLarge(
        __typename = __typename!!,
        img = img,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageLarge
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  /**
   * Link type used only by SponsorBanner.link; it parses exactly like Link and ArticleLink by way
   * of the ArenaLink fragment.
   */
  public object Link1 : Adapter<de.dradatec.miasanmia.article.fragment.HomeConfiguration.Link1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.HomeConfiguration.Link1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader,
              customScalarAdapters)!!

      return de.dradatec.miasanmia.article.fragment.HomeConfiguration.Link1(
        __typename = __typename!!,
        arenaLink = arenaLink,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.HomeConfiguration.Link1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }

  /**
   * The element type of HomeConfiguration.overlayList, carrying `__typename` plus an IconListEntry
   * fragment parsed from the same object.
   */
  public object OverlayList :
      Adapter<de.dradatec.miasanmia.article.fragment.HomeConfiguration.OverlayList> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.HomeConfiguration.OverlayList {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Requires the buffered reader that the parent's `OverlayList.obj(true)` supplies; without
      // buffering the reader could not go back to the start of the object.
      reader.rewind()
      val iconListEntry =
          IconListEntryImpl_ResponseAdapter.IconListEntry.fromJson(reader, customScalarAdapters)!!

      return de.dradatec.miasanmia.article.fragment.HomeConfiguration.OverlayList(
        __typename = __typename!!,
        iconListEntry = iconListEntry,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.HomeConfiguration.OverlayList
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The icon-list fields go into the same object as `__typename`, just as the read side parses
      // them from one object.
      IconListEntryImpl_ResponseAdapter.IconListEntry.toJson(writer, customScalarAdapters,
          value.iconListEntry)
    }
  }
}

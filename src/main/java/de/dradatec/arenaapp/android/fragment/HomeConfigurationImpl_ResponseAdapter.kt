/*
 * Converts JSON responses to and from the HomeConfiguration model: each nested object here is an
 * Adapter that reads one JSON object into its model class and writes it back. Decoding starts at
 * HomeConfiguration and descends into HomeFeed and OverlayList; HomeFeed reaches ArticleLink,
 * Link, Sponsor and Widget, and Sponsor reaches SponsorBanner with its image and link adapters.
 * Adapters with several fields loop over selectName, keep each recognised value in a local, and
 * build the model at the end, throwing a NullPointerException when a required field never arrived.
 * Adapters holding only __typename read that field, rewind the reader and pass the same object to
 * a separate fragment adapter, and every call site for them here passes true to obj().
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("unused", "NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "RedundantVisibilityModifier",
    "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "ClassName", "UNCHECKED_CAST")
/**
 * The adapters are singleton objects whose only state is their constant RESPONSE_NAMES list, so
 * one instance serves every call. The order of fields is fixed by each list and by each toJson
 * body.
 */
object HomeConfigurationImpl_ResponseAdapter {
  
  /**
   * Root adapter. One HomeFeed object is required and overlayList is an optional array of entries.
   */
  object HomeConfiguration : Adapter<de.dradatec.arenaapp.android.fragment.HomeConfiguration> {
    
    /**
     * selectName returns an index into this list, so the when branches below depend on its order:
     * 0 is homeFeed and 1 is overlayList. Reordering the list without reordering the branches
     * would assign values to the wrong locals.
     */
    val RESPONSE_NAMES: List<String> = listOf("homeFeed", "overlayList")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.HomeConfiguration {
      var _homeFeed: de.dradatec.arenaapp.android.fragment.HomeConfiguration.HomeFeed? = null
      var _overlayList: List<de.dradatec.arenaapp.android.fragment.HomeConfiguration.OverlayList>? = null
      // Runs once per recognised key, in whatever order the JSON gives them. An index outside the
      // list breaks out, so a key that never appears leaves its local null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _homeFeed = HomeFeed.obj().fromJson(reader, customScalarAdapters)
          // The chain reads null for a JSON null and otherwise an array of objects. Each element
          // is decoded through OverlayList with the obj(true) wrapper.
          1 -> _overlayList = OverlayList.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // homeFeed is required: if its key was absent, the !! throws and no partial object is
      // returned. overlayList may stay null, either from a JSON null or from a missing key.
      return de.dradatec.arenaapp.android.fragment.HomeConfiguration(
        homeFeed = _homeFeed!!,
        overlayList = _overlayList
      )
    }
    
    /**
     * Writes only name/value pairs, in the fixed order homeFeed then overlayList. Opening and
     * closing the enclosing JSON object is left to the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.arenaapp.android.fragment.HomeConfiguration
    ) {
      writer.name("homeFeed")
      HomeFeed.obj().toJson(writer, customScalarAdapters, value.homeFeed)
      writer.name("overlayList")
      // A null overlayList is still written, as the name followed by a JSON null, because the
      // nullable wrapper handles it and the key is not skipped.
      OverlayList.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.overlayList)
    }
  }
  
  /**
   * Decodes the feed. contentListId, links and sponsors are required, while articleLink and widget
   * may be null.
   */
  object HomeFeed : Adapter<de.dradatec.arenaapp.android.fragment.HomeConfiguration.HomeFeed> {
    
    /**
     * Five keys map to indexes 0 to 4 in the when below, and toJson writes the same names in this
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("articleLink", "contentListId", "links", "sponsors", "widget")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.HomeConfiguration.HomeFeed {
      var _articleLink: de.dradatec.arenaapp.android.fragment.HomeConfiguration.ArticleLink? = null
      var _contentListId: String? = null
      var _links: List<de.dradatec.arenaapp.android.fragment.HomeConfiguration.Link>? = null
      var _sponsors: List<de.dradatec.arenaapp.android.fragment.HomeConfiguration.Sponsor>? = null
      var _widget: de.dradatec.arenaapp.android.fragment.HomeConfiguration.Widget? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // articleLink, links and widget go through obj(true) because their adapters rewind the
          // reader to read the object a second time. sponsors use plain obj() since Sponsor reads
          // each field once.
          0 -> _articleLink = ArticleLink.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _contentListId = StringAdapter.fromJson(reader, customScalarAdapters)
          // links and sponsors carry no nullable() wrapper, unlike overlayList. An empty array
          // yields an empty list.
          2 -> _links = Link.obj(true).list().fromJson(reader, customScalarAdapters)
          3 -> _sponsors = Sponsor.obj().list().fromJson(reader, customScalarAdapters)
          4 -> _widget = Widget.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments are evaluated in the order written. For example, a feed object holding
      // only links and sponsors fails on contentListId before the other checks run.
      return de.dradatec.arenaapp.android.fragment.HomeConfiguration.HomeFeed(
        articleLink = _articleLink,
        contentListId = _contentListId!!,
        links = _links!!,
        sponsors = _sponsors!!,
        widget = _widget
      )
    }
    
    /**
     * Mirrors fromJson field for field, so its output can be read back by this adapter. Nullable
     * fields are written as explicit JSON nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.arenaapp.android.fragment.HomeConfiguration.HomeFeed
    ) {
      writer.name("articleLink")
      ArticleLink.obj(true).nullable().toJson(writer, customScalarAdapters, value.articleLink)
      writer.name("contentListId")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentListId)
      writer.name("links")
      Link.obj(true).list().toJson(writer, customScalarAdapters, value.links)
      writer.name("sponsors")
      Sponsor.obj().list().toJson(writer, customScalarAdapters, value.sponsors)
      writer.name("widget")
      Widget.obj(true).nullable().toJson(writer, customScalarAdapters, value.widget)
    }
  }
  
  /**
   * Pairs the object's __typename with an ArenaLink fragment, and both are read from the same JSON
   * object.
   */
  object ArticleLink : Adapter<de.dradatec.arenaapp.android.fragment.HomeConfiguration.ArticleLink> {
    
    /**
     * Only __typename is listed, so the only useful index selectName can return here is 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.HomeConfiguration.ArticleLink {
      var _typename: String? = null
        var _arenaLink: ArenaLink? = null
      // Scans the object until selectName stops returning 0, keeping the last __typename seen. The
      // fields the fragment needs are read afterwards, from the start of the object.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
          _typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Returns the reader to the start of this object, so the fragment adapter sees every field,
      // including ones passed over while looking for __typename.
      reader.rewind()
      // The fragment adapter reads the whole object again and builds the ArenaLink part, which is
      // stored alongside the type name.
      _arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader = reader, customScalarAdapters = customScalarAdapters) 
      // If __typename never appeared, the first !! throws, so a link object without its type name
      // cannot be decoded.
      return de.dradatec.arenaapp.android.fragment.HomeConfiguration.ArticleLink(
          __typename = _typename!!,
          arenaLink = _arenaLink!!
      )
    }
    
    /**
     * Writes __typename and then lets the fragment adapter append its fields to the same object.
     * The result is one flat JSON object, not a nested one under an arenaLink key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.arenaapp.android.fragment.HomeConfiguration.ArticleLink
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.arenaLink)}
  }
  
  /**
   * Uses the same read, rewind and delegate steps as ArticleLink, applied to each element of the
   * feed's links array. Each element is rewound and decoded on its own.
   */
  object Link : Adapter<de.dradatec.arenaapp.android.fragment.HomeConfiguration.Link> {
    
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.HomeConfiguration.Link {
      var _typename: String? = null
        var _arenaLink: ArenaLink? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
          _typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinding before delegating lets ArenaLink read this element from its first field,
      // whatever position __typename had in it.
      reader.rewind()
      _arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader = reader, customScalarAdapters = customScalarAdapters) 
      return de.dradatec.arenaapp.android.fragment.HomeConfiguration.Link(
          __typename = _typename!!,
          arenaLink = _arenaLink!!
      )
    }
    
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.arenaapp.android.fragment.HomeConfiguration.Link
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.arenaLink)}
  }
  
  /**
   * Decodes one sponsor entry. title may be null, while sponsorBanner and position are required.
   */
  object Sponsor : Adapter<de.dradatec.arenaapp.android.fragment.HomeConfiguration.Sponsor> {
    
    val RESPONSE_NAMES: List<String> = listOf("title", "sponsorBanner", "position")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.HomeConfiguration.Sponsor {
      var _title: String? = null
      var _sponsorBanner: de.dradatec.arenaapp.android.fragment.HomeConfiguration.SponsorBanner? = null
      var _position: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null for title, unlike the StringAdapter used for
          // required strings.
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sponsorBanner = SponsorBanner.obj().fromJson(reader, customScalarAdapters)
          // position is read as an Int. If it is missing, the !! below throws.
          2 -> _position = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.arenaapp.android.fragment.HomeConfiguration.Sponsor(
        title = _title,
        sponsorBanner = _sponsorBanner!!,
        position = _position!!
      )
    }
    
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.arenaapp.android.fragment.HomeConfiguration.Sponsor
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
   * Decodes a banner whose seven keys are indexes 0 to 6 in RESPONSE_NAMES. id, name and all three
   * image sizes are required, while sponsorName and link may be null.
   */
  object SponsorBanner : Adapter<de.dradatec.arenaapp.android.fragment.HomeConfiguration.SponsorBanner> {
    
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "sponsorName", "imageSmall", "imageMedium", "imageLarge", "link")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.HomeConfiguration.SponsorBanner {
      var _id: String? = null
      var _name: String? = null
      var _sponsorName: String? = null
      var _imageSmall: de.dradatec.arenaapp.android.fragment.HomeConfiguration.ImageSmall? = null
      var _imageMedium: de.dradatec.arenaapp.android.fragment.HomeConfiguration.ImageMedium? = null
      var _imageLarge: de.dradatec.arenaapp.android.fragment.HomeConfiguration.ImageLarge? = null
      var _link: de.dradatec.arenaapp.android.fragment.HomeConfiguration.Link1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _sponsorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The three image sizes share the same read, rewind and delegate adapter shape, each
          // wrapping the Img fragment, so each call here passes true to obj().
          3 -> _imageSmall = ImageSmall.obj(true).fromJson(reader, customScalarAdapters)
          4 -> _imageMedium = ImageMedium.obj(true).fromJson(reader, customScalarAdapters)
          5 -> _imageLarge = ImageLarge.obj(true).fromJson(reader, customScalarAdapters)
          // link uses Link1, an adapter separate from the feed's Link. Unlike the images, it
          // accepts a JSON null.
          6 -> _link = Link1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are checked in argument order, so a banner missing both id and imageSmall
      // fails at id first.
      return de.dradatec.arenaapp.android.fragment.HomeConfiguration.SponsorBanner(
        id = _id!!,
        name = _name!!,
        sponsorName = _sponsorName,
        imageSmall = _imageSmall!!,
        imageMedium = _imageMedium!!,
        imageLarge = _imageLarge!!,
        link = _link
      )
    }
    
    /**
     * Writes all seven keys in list order, with JSON nulls for an absent sponsorName or link.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.arenaapp.android.fragment.HomeConfiguration.SponsorBanner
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
      Link1.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
    }
  }
  
  /**
   * Pairs __typename with the Img fragment. ImageMedium and ImageLarge below repeat this exactly
   * for the other sizes.
   */
  object ImageSmall : Adapter<de.dradatec.arenaapp.android.fragment.HomeConfiguration.ImageSmall> {
    
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.HomeConfiguration.ImageSmall {
      var _typename: String? = null
        var _img: Img? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
          _typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinds so the Img adapter reads the full object from its first field, not from where the
      // __typename scan stopped.
      reader.rewind()
      _img = ImgImpl_ResponseAdapter.Img.fromJson(reader = reader, customScalarAdapters = customScalarAdapters) 
      return de.dradatec.arenaapp.android.fragment.HomeConfiguration.ImageSmall(
          __typename = _typename!!,
          img = _img!!
      )
    }
    
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.arenaapp.android.fragment.HomeConfiguration.ImageSmall
    ) {
        // Writes the type name first, then the Img fields into the same JSON object.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ImgImpl_ResponseAdapter.Img.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.img)}
  }
  
  /**
   * Same steps as ImageSmall, applied to the banner's medium image.
   */
  object ImageMedium : Adapter<de.dradatec.arenaapp.android.fragment.HomeConfiguration.ImageMedium> {
    
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.HomeConfiguration.ImageMedium {
      var _typename: String? = null
        var _img: Img? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
          _typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      _img = ImgImpl_ResponseAdapter.Img.fromJson(reader = reader, customScalarAdapters = customScalarAdapters) 
      return de.dradatec.arenaapp.android.fragment.HomeConfiguration.ImageMedium(
          __typename = _typename!!,
          img = _img!!
      )
    }
    
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.arenaapp.android.fragment.HomeConfiguration.ImageMedium
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ImgImpl_ResponseAdapter.Img.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.img)}
  }
  
  /**
   * Same steps as ImageSmall, applied to the banner's large image.
   */
  object ImageLarge : Adapter<de.dradatec.arenaapp.android.fragment.HomeConfiguration.ImageLarge> {
    
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.HomeConfiguration.ImageLarge {
      var _typename: String? = null
        var _img: Img? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
          _typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      _img = ImgImpl_ResponseAdapter.Img.fromJson(reader = reader, customScalarAdapters = customScalarAdapters) 
      return de.dradatec.arenaapp.android.fragment.HomeConfiguration.ImageLarge(
          __typename = _typename!!,
          img = _img!!
      )
    }
    
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.arenaapp.android.fragment.HomeConfiguration.ImageLarge
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ImgImpl_ResponseAdapter.Img.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.img)}
  }
  
  /**
   * Banner link. It follows the same steps as Link and ArticleLink and is also backed by the
   * ArenaLink fragment adapter.
   */
  object Link1 : Adapter<de.dradatec.arenaapp.android.fragment.HomeConfiguration.Link1> {
    
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.HomeConfiguration.Link1 {
      var _typename: String? = null
        var _arenaLink: ArenaLink? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
          _typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      _arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader = reader, customScalarAdapters = customScalarAdapters) 
      return de.dradatec.arenaapp.android.fragment.HomeConfiguration.Link1(
          __typename = _typename!!,
          arenaLink = _arenaLink!!
      )
    }
    
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.arenaapp.android.fragment.HomeConfiguration.Link1
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.arenaLink)}
  }
  
  /**
   * Pairs __typename with the IconListEntry fragment, for the feed's optional widget.
   */
  object Widget : Adapter<de.dradatec.arenaapp.android.fragment.HomeConfiguration.Widget> {
    
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.HomeConfiguration.Widget {
      var _typename: String? = null
        var _iconListEntry: IconListEntry? = null
      // As in the other fragment wrappers, the loop stops at the first index other than 0.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
          _typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      // After the rewind, the IconListEntry adapter reads the object from its start and supplies
      // everything except the type name.
      _iconListEntry = IconListEntryImpl_ResponseAdapter.IconListEntry.fromJson(reader = reader, customScalarAdapters = customScalarAdapters) 
      return de.dradatec.arenaapp.android.fragment.HomeConfiguration.Widget(
          __typename = _typename!!,
          iconListEntry = _iconListEntry!!
      )
    }
    
    /**
     * Flat output: __typename, then the IconListEntry fields, all in the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.arenaapp.android.fragment.HomeConfiguration.Widget
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        IconListEntryImpl_ResponseAdapter.IconListEntry.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.iconListEntry)}
  }
  
  /**
   * Decodes one overlayList element. It has the same shape as Widget and is backed by the same
   * IconListEntry fragment adapter, but it is called once per array element.
   */
  object OverlayList : Adapter<de.dradatec.arenaapp.android.fragment.HomeConfiguration.OverlayList> {
    
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.HomeConfiguration.OverlayList {
      var _typename: String? = null
        var _iconListEntry: IconListEntry? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
          _typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      // Delegation follows the rewind, so the fragment adapter starts at this element's first
      // field.
      _iconListEntry = IconListEntryImpl_ResponseAdapter.IconListEntry.fromJson(reader = reader, customScalarAdapters = customScalarAdapters) 
      return de.dradatec.arenaapp.android.fragment.HomeConfiguration.OverlayList(
          __typename = _typename!!,
          iconListEntry = _iconListEntry!!
      )
    }
    
    /**
     * Writes the type name and fragment fields into one object. The list and nullable wrappers at
     * the call site add the array and the null handling.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.arenaapp.android.fragment.HomeConfiguration.OverlayList
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        IconListEntryImpl_ResponseAdapter.IconListEntry.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.iconListEntry)}
  }
}

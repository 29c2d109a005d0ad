package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.arenaapp.android.type.VideoType
import de.dradatec.arenaapp.android.type.adapter.VideoType_ResponseAdapter

/**
 * Adapters for the Video fragment and its nested Link, PosterImage and Tag types; each fromJson
 * and toJson pair must keep using the same adapter for a given field.
 */
public object VideoImpl_ResponseAdapter {

  public object PosterImage : Adapter<de.dradatec.arenaapp.android.fragment.Video.PosterImage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.Video.PosterImage {
      var __typename: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The image fragment is read from the same object again
      reader.rewind()
      // Img is parsed from the rewound position, so __typename and the image fields come from one
      // JSON object rather than a nested one.
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)

      return de.dradatec.arenaapp.android.fragment.Video.PosterImage(
        __typename = __typename!!,
        img = img
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.Video.PosterImage
    ) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so the image fields follow __typename in the same
      // object, mirroring how fromJson reads img after rewinding.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  public object Link : Adapter<de.dradatec.arenaapp.android.fragment.Video.Link> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.Video.Link {
      var __typename: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The link fragment is read from the same object again
      reader.rewind()
      val arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)

      return de.dradatec.arenaapp.android.fragment.Video.Link(
        __typename = __typename!!,
        arenaLink = arenaLink
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.Video.Link
    ) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)

      // As with PosterImage, the ArenaLink fields are written into the same object as __typename,
      // with no key of their own.
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }

  public object Tag : Adapter<de.dradatec.arenaapp.android.fragment.Video.Tag> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "name", "channelId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.Video.Tag {
      var key: String? = null
      var name: String? = null
      var channelId: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> key = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> name = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> channelId = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three tag fields are required; a tag missing any of them throws instead of being
      // skipped.
      return de.dradatec.arenaapp.android.fragment.Video.Tag(
        key = key!!,
        name = name!!,
        channelId = channelId!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.Video.Tag
    ) {
      writer.G("key")
      Adapters.a.toJson(writer, customScalarAdapters, value.key)

      writer.G("name")
      Adapters.a.toJson(writer, customScalarAdapters, value.name)

      writer.G("channelId")
      Adapters.a.toJson(writer, customScalarAdapters, value.channelId)

    }
  }

  public object Video : Adapter<de.dradatec.arenaapp.android.fragment.Video> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "kalturaId", "duration", "link",
        "posterImage", "tags", "videoType", "title", "subtitle", "caption", "publicationDate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.Video {
      var id: String? = null
      var kalturaId: String? = null
      var duration: Int? = null
      var link: de.dradatec.arenaapp.android.fragment.Video.Link? = null
      var posterImage: de.dradatec.arenaapp.android.fragment.Video.PosterImage? = null
      var tags: List<de.dradatec.arenaapp.android.fragment.Video.Tag>? = null
      var videoType: VideoType? = null
      var title: String? = null
      var subtitle: String? = null
      var caption: String? = null
      // Typed Any? and handed to the constructor unconverted; no date parsing happens here.
      var publicationDate: Any? = null
      while (true) {
        // Branch numbers 0 to 10 follow the order of RESPONSE_NAMES; reordering or extending that
        // list needs the branches renumbered, and any other value ends the loop.
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> kalturaId = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> duration = Adapters.b.fromJson(reader, customScalarAdapters)
          3 -> link = Adapters.c(Link, true).fromJson(reader, customScalarAdapters)
          // Unlike link, posterImage has one more adapter wrapping and no !! below, so a missing
          // poster image still yields a Video.
          4 -> posterImage = Adapters.b(Adapters.c(PosterImage, true)).fromJson(reader,
              customScalarAdapters)
          5 -> tags = Adapters.a(Adapters.d(Tag)).fromJson(reader,
              customScalarAdapters)
          6 -> videoType = VideoType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          7 -> title = Adapters.a.fromJson(reader, customScalarAdapters)
          8 -> subtitle = Adapters.i.fromJson(reader, customScalarAdapters)
          9 -> caption = Adapters.i.fromJson(reader, customScalarAdapters)
          10 -> publicationDate = Adapters.m.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field read with !! is required: if its key never matched before the loop ended,
      // construction throws NullPointerException. posterImage, subtitle, caption and
      // publicationDate are passed through as read and may be null.
      return de.dradatec.arenaapp.android.fragment.Video(
        id = id!!,
        kalturaId = kalturaId!!,
        duration = duration!!,
        link = link!!,
        posterImage = posterImage,
        tags = tags!!,
        videoType = videoType!!,
        title = title!!,
        subtitle = subtitle,
        caption = caption,
        publicationDate = publicationDate
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, each with the adapter fromJson uses for that
     * field, so output read back through fromJson gives the same values.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.Video
    ) {
      writer.G("id")
      Adapters.a.toJson(writer, customScalarAdapters, value.id)

      writer.G("kalturaId")
      Adapters.a.toJson(writer, customScalarAdapters, value.kalturaId)

      writer.G("duration")
      Adapters.b.toJson(writer, customScalarAdapters, value.duration)

      writer.G("link")
      Adapters.c(Link, true).toJson(writer, customScalarAdapters, value.link)

      writer.G("posterImage")
      Adapters.b(Adapters.c(PosterImage, true)).toJson(writer, customScalarAdapters,
          value.posterImage)

      writer.G("tags")
      Adapters.a(Adapters.d(Tag)).toJson(writer, customScalarAdapters, value.tags)

      writer.G("videoType")
      VideoType_ResponseAdapter.toJson(writer, customScalarAdapters, value.videoType)

      writer.G("title")
      Adapters.a.toJson(writer, customScalarAdapters, value.title)

      writer.G("subtitle")
      Adapters.i.toJson(writer, customScalarAdapters, value.subtitle)

      writer.G("caption")
      Adapters.i.toJson(writer, customScalarAdapters, value.caption)

      writer.G("publicationDate")
      Adapters.m.toJson(writer, customScalarAdapters, value.publicationDate)

    }
  }
}

/*
 * Converts the Video fragment of a GraphQL response between JSON and its Kotlin classes through
 * Apollo's Adapter interface. Video.fromJson walks the object's fields by their index in
 * RESPONSE_NAMES, hands nested objects to the Link, PosterImage and Tag adapters, and builds the
 * data class once the loop ends. toJson writes the same fields back in a fixed order. Link and
 * PosterImage read __typename first, then rewind the reader so the shared ArenaLink and Img
 * fragment adapters can read the same object again, which is why Video wraps them with obj(true).
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.arenaapp.android.type.VideoType
import de.dradatec.arenaapp.android.type.adapter.VideoType_ResponseAdapter

public object VideoImpl_ResponseAdapter {

  /**
   * Reads a poster image object as its __typename plus an Img fragment parsed from that same JSON
   * object.
   */
  public object PosterImage : Adapter<de.dradatec.arenaapp.android.fragment.Video.PosterImage> {
    /**
     * Only __typename is picked out here; the object's other fields are left for the Img fragment
     * adapter to read after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.Video.PosterImage {
      var __typename: String? = null
      // selectName gives the index of the next name found in RESPONSE_NAMES, and any other result
      // ends the loop, so a missing __typename leaves the variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The image fragment is read from the same object again
      reader.rewind()
      // Rewinding needs a buffered reader, which is why Video wraps this adapter with obj(true)
      // rather than plain obj().
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)

      // __typename!! throws a NullPointerException when the response object lacked that field.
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
      // There is no beginObject or endObject here, so the caller opens and closes the object, and
      // Img.toJson writes its fields into that same object right after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  /**
   * Same shape as PosterImage: a __typename plus an ArenaLink fragment, read from the same object
   * after a rewind.
   */
  public object Link : Adapter<de.dradatec.arenaapp.android.fragment.Video.Link> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.Video.Link {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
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
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The ArenaLink fields land in the same object as __typename, so the written JSON holds both
      // in one flat object.
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }

  public object Tag : Adapter<de.dradatec.arenaapp.android.fragment.Video.Tag> {
    /**
     * Indices 0, 1 and 2 in the when branches of fromJson follow this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("key", "name", "channelId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.Video.Tag {
      var key: String? = null
      var name: String? = null
      var channelId: String? = null
      // Example: {"key":"k1","name":"News","channelId":"c7"} yields 0, 1 and 2 in turn, then ends
      // the loop and produces Tag("k1", "News", "c7").
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required; if any is absent, its !! throws and the whole Video parse
      // fails with it.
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
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

    }
  }

  public object Video : Adapter<de.dradatec.arenaapp.android.fragment.Video> {
    /**
     * Each name's position is its branch number in fromJson, so adding or reordering names means
     * renumbering the when branches to match.
     */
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
      var publicationDate: Any? = null
      while (true) {
        // Fields may arrive in any order; each branch only stores its value, and the object is
        // assembled after the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> kalturaId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the link object so Link.fromJson can rewind over it.
          3 -> link = Link.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null, and an absent posterImage also stays null, so the
          // poster image is optional in both cases.
          4 -> posterImage = PosterImage.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // Tag is not buffered because its adapter never rewinds; list() reads a JSON array, so
          // [] gives an empty list.
          5 -> tags = Tag.obj().list().fromJson(reader,
              customScalarAdapters)
          6 -> videoType = VideoType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          7 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The value is kept as whatever NullableAnyAdapter produces, so callers must check its
          // runtime type themselves.
          10 -> publicationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, kalturaId, duration, link, tags, videoType and title are required and throw through !!
      // when missing, while posterImage, subtitle, caption and publicationDate may stay null.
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

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.Video
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, and the nullable ones are written
      // as JSON null rather than omitted.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("kalturaId")
      StringAdapter.toJson(writer, customScalarAdapters, value.kalturaId)

      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)

      writer.name("link")
      // The same obj(true) and nullable() wrappers as in fromJson keep writing consistent with
      // reading.
      Link.obj(true).toJson(writer, customScalarAdapters, value.link)

      writer.name("posterImage")
      PosterImage.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.posterImage)

      writer.name("tags")
      Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)

      writer.name("videoType")
      VideoType_ResponseAdapter.toJson(writer, customScalarAdapters, value.videoType)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)

      writer.name("publicationDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationDate)

    }
  }
}

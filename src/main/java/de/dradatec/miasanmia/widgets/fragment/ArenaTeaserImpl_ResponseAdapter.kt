package de.dradatec.miasanmia.widgets.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.ContentMarker
import de.dradatec.miasanmia.type.adapter.ContentMarker_ResponseAdapter

object ArenaTeaserImpl_ResponseAdapter {
  object ArenaTeaser : Adapter<de.dradatec.miasanmia.widgets.fragment.ArenaTeaser> {
    /**
     * The when branches in fromJson are numbered by position in this list, so add or reorder names
     * in both places together.
     */
    val RESPONSE_NAMES: List<String> = listOf("channelId", "id", "markers", "publicationDate",
        "showUpdated", "tag", "teaserImage", "teaserLink", "teaserTitle", "teaserSubtitle",
        "teaserText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.ArenaTeaser {
      // Each field starts as null so a key absent from the response is still detectable after the
      // loop.
      var channelId: String? = null
      var id: String? = null
      var markers: List<ContentMarker>? = null
      var publicationDate: Any? = null
      var showUpdated: Boolean? = null
      var tag: String? = null
      var teaserImage: de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeaserImage? = null
      var teaserLink: de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeaserLink? = null
      var teaserTitle: String? = null
      var teaserSubtitle: String? = null
      var teaserText: String? = null
      // The loop ends on any value other than 0 to 10; fields never matched keep their null.
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> channelId = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> markers = Adapters.a(ContentMarker_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          3 -> publicationDate = Adapters.m.fromJson(reader, customScalarAdapters)
          4 -> showUpdated = Adapters.f.fromJson(reader, customScalarAdapters)
          5 -> tag = Adapters.i.fromJson(reader, customScalarAdapters)
          6 -> teaserImage =
              Adapters.c(TeaserImage, true).fromJson(reader, customScalarAdapters)
          7 ->
              teaserLink = Adapters.c(TeaserLink, true).fromJson(reader,
              customScalarAdapters)
          8 -> teaserTitle = Adapters.a.fromJson(reader, customScalarAdapters)
          9 -> teaserSubtitle = Adapters.i.fromJson(reader, customScalarAdapters)
          10 -> teaserText = Adapters.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on required fields throws NullPointerException when the key never arrived;
      // publicationDate, tag, teaserSubtitle and teaserText stay null instead.
      return de.dradatec.miasanmia.widgets.fragment.ArenaTeaser(
        channelId = channelId!!,
        id = id!!,
        markers = markers!!,
        publicationDate = publicationDate,
        showUpdated = showUpdated!!,
        tag = tag,
        teaserImage = teaserImage!!,
        teaserLink = teaserLink!!,
        teaserTitle = teaserTitle!!,
        teaserSubtitle = teaserSubtitle,
        teaserText = teaserText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.widgets.fragment.ArenaTeaser
    ) {
      writer.G("channelId")
      Adapters.a.toJson(writer, customScalarAdapters, value.channelId)
      writer.G("id")
      Adapters.a.toJson(writer, customScalarAdapters, value.id)
      writer.G("markers")
      Adapters.a(ContentMarker_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.markers)
      writer.G("publicationDate")
      Adapters.m.toJson(writer, customScalarAdapters, value.publicationDate)
      writer.G("showUpdated")
      Adapters.f.toJson(writer, customScalarAdapters, value.showUpdated)
      writer.G("tag")
      Adapters.i.toJson(writer, customScalarAdapters, value.tag)
      writer.G("teaserImage")
      Adapters.c(TeaserImage, true).toJson(writer,
          customScalarAdapters, value.teaserImage)
      writer.G("teaserLink")
      Adapters.c(TeaserLink, true).toJson(writer,
          customScalarAdapters, value.teaserLink)
      writer.G("teaserTitle")
      Adapters.a.toJson(writer, customScalarAdapters, value.teaserTitle)
      writer.G("teaserSubtitle")
      Adapters.i.toJson(writer, customScalarAdapters, value.teaserSubtitle)
      writer.G("teaserText")
      Adapters.i.toJson(writer, customScalarAdapters, value.teaserText)
    }
  }

  object TeaserImage : Adapter<de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeaserImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeaserImage {
      var __typename: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is taken by the loop above; rewinding restarts the same JSON object so the
      // Img adapter reads its own fields from the beginning.
      reader.rewind()
      // Img is read from this same object, not from a nested key, which is why no "img" name
      // appears in RESPONSE_NAMES.
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeaserImage(
        __typename = __typename!!,
        img = img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeaserImage
    ) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // Img's fields are written straight into the current object after __typename, mirroring how
      // fromJson reads them from the same level.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  object TeaserLink : Adapter<de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeaserLink> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeaserLink {
      var __typename: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in TeaserImage: ArenaLink must see the whole object, not just what follows
      // __typename.
      reader.rewind()
      val arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeaserLink(
        __typename = __typename!!,
        arenaLink = arenaLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeaserLink
    ) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters,
          value.arenaLink)
    }
  }
}

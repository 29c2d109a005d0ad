/*
 * Converts the ArenaTeaser fragment between Apollo's JSON reader and writer and the Kotlin data
 * classes. The top adapter reads fields by their index in RESPONSE_NAMES and hands the nested
 * teaserImage and teaserLink objects to the TeaserImage and TeaserLink adapters. Each of those
 * reads only __typename, then rewinds the buffered reader and lets the Img or ArenaLink fragment
 * adapter parse the same object again. The nested fragment fields therefore sit beside __typename
 * rather than under their own key. Writing mirrors this, with a fixed field order and fragment
 * fields flattened after __typename.
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.arenaapp.android.type.ContentMarker
import de.dradatec.arenaapp.android.type.adapter.ContentMarker_ResponseAdapter

public object ArenaTeaserImpl_ResponseAdapter {
  public object ArenaTeaser : Adapter<de.dradatec.arenaapp.android.fragment.ArenaTeaser> {
    /**
     * Each name's position is the number matched in fromJson's when branches, so the list order
     * and the branch numbers must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "channelId",
      "id",
      "markers",
      "publicationDate",
      "tag",
      "teaserImage",
      "teaserLink",
      "teaserTitle",
      "teaserSubtitle",
      "teaserText"
    )

    /**
     * Fields may arrive in any order and are collected into nullable locals. Required ones are
     * then forced with !!, so a response missing, say, teaserTitle throws a NullPointerException,
     * while an absent tag, subtitle, text or publicationDate simply stays null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.ArenaTeaser {
      var _channelId: String? = null
      var _id: String? = null
      var _markers: List<ContentMarker>? = null
      var _publicationDate: Any? = null
      var _tag: String? = null
      var _teaserImage: de.dradatec.arenaapp.android.fragment.ArenaTeaser.TeaserImage? = null
      var _teaserLink: de.dradatec.arenaapp.android.fragment.ArenaTeaser.TeaserLink? = null
      var _teaserTitle: String? = null
      var _teaserSubtitle: String? = null
      var _teaserText: String? = null
      while (true) {
        // Any result outside 0..9 leaves the loop and builds the object from what was read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array, decoding each element with the ContentMarker adapter.
          2 -> _markers = ContentMarker_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> _publicationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _tag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that its adapter can rewind and read it a
          // second time.
          5 -> _teaserImage = TeaserImage.obj(true).fromJson(reader, customScalarAdapters)
          6 -> _teaserLink = TeaserLink.obj(true).fromJson(reader, customScalarAdapters)
          7 -> _teaserTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _teaserSubtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _teaserText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.arenaapp.android.fragment.ArenaTeaser(
        channelId = _channelId!!,
        id = _id!!,
        markers = _markers!!,
        publicationDate = _publicationDate,
        tag = _tag,
        teaserImage = _teaserImage!!,
        teaserLink = _teaserLink!!,
        teaserTitle = _teaserTitle!!,
        teaserSubtitle = _teaserSubtitle,
        teaserText = _teaserText
      )
    }

    /**
     * Writes only name/value pairs, in the same order as RESPONSE_NAMES; the enclosing beginObject
     * and endObject are left to the caller.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.ArenaTeaser,
    ) {
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("markers")
      ContentMarker_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.markers)

      writer.name("publicationDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationDate)

      writer.name("tag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tag)

      writer.name("teaserImage")
      // obj(true) also wraps these writes in their own JSON object.
      TeaserImage.obj(true).toJson(writer, customScalarAdapters, value.teaserImage)

      writer.name("teaserLink")
      TeaserLink.obj(true).toJson(writer, customScalarAdapters, value.teaserLink)

      writer.name("teaserTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.teaserTitle)

      writer.name("teaserSubtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teaserSubtitle)

      writer.name("teaserText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teaserText)
    }
  }

  public object TeaserImage : Adapter<de.dradatec.arenaapp.android.fragment.ArenaTeaser.TeaserImage> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads __typename in a first pass, then rewinds to the start of the buffered object and
     * passes it whole to the Img adapter, which picks out its own fields.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.ArenaTeaser.TeaserImage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return reader.run {
        rewind()
        val img = ImgImpl_ResponseAdapter.Img.fromJson(this, customScalarAdapters,)
        de.dradatec.arenaapp.android.fragment.ArenaTeaser.TeaserImage(
          __typename = __typename!!,
          img = img
        )
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.ArenaTeaser.TeaserImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Img's fields go into the same JSON object right after __typename, not under a separate
      // key, mirroring how fromJson reads them.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  public object TeaserLink : Adapter<de.dradatec.arenaapp.android.fragment.ArenaTeaser.TeaserLink> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Uses the same two-pass read as TeaserImage: __typename first, then a rewind so that
     * ArenaLink's adapter sees the whole buffered object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.ArenaTeaser.TeaserLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return reader.run {
        rewind()
        val arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(this, customScalarAdapters,)
        de.dradatec.arenaapp.android.fragment.ArenaTeaser.TeaserLink(
          __typename = __typename!!,
          arenaLink = arenaLink
        )
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.ArenaTeaser.TeaserLink,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Flattens ArenaLink's fields into this object after __typename, matching the rewound read
      // in fromJson.
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }
}

/*
 * Converts ArenaTeaser fragments between JSON and Kotlin objects through Apollo's Adapter
 * interface. The ArenaTeaser adapter reads fields by name in any order and passes the teaserImage
 * and teaserLink objects to the TeaserImage and TeaserLink adapters. Each of those two reads
 * __typename, rewinds to the start of the same JSON object and hands it to the Img or ArenaLink
 * fragment adapter. One JSON object therefore fills both the wrapper and its nested fragment. Each
 * toJson writes its fields in a fixed order.
 */
package de.dradatec.miasanmia.widgets.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.ContentMarker
import de.dradatec.miasanmia.type.adapter.ContentMarker_ResponseAdapter

object ArenaTeaserImpl_ResponseAdapter {
  object ArenaTeaser : Adapter<de.dradatec.miasanmia.widgets.fragment.ArenaTeaser> {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * when branches in fromJson: "tag" sits at index 5 and is read by branch 5.
     */
    val RESPONSE_NAMES: List<String> = listOf("channelId", "id", "markers", "publicationDate",
        "showUpdated", "tag", "teaserImage", "teaserLink", "teaserTitle", "teaserSubtitle",
        "teaserText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.ArenaTeaser {
      // Every field starts as null, so a key that is missing from the response can still be
      // noticed when the result is built below.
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
      while (true) {
        // selectName gives the index of the next key found in RESPONSE_NAMES and returns -1 once
        // no known key remains, which the else branch turns into the end of the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and decodes each element with ContentMarker_ResponseAdapter.
          2 -> markers = ContentMarker_ResponseAdapter.list().fromJson(reader,
              customScalarAdapters)
          3 -> publicationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> showUpdated = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> tag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole nested object before passing it on, which is what lets
          // TeaserImage.fromJson call rewind and read the same object twice.
          6 -> teaserImage =
              TeaserImage.obj(true).fromJson(reader, customScalarAdapters)
          7 ->
              teaserLink = TeaserLink.obj(true).fromJson(reader,
              customScalarAdapters)
          8 -> teaserTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> teaserSubtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> teaserText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks make a response that lacks channelId, id, markers, showUpdated, teaserImage,
      // teaserLink or teaserTitle throw here instead of building a partial teaser, while absent
      // optional fields stay null.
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
      // No beginObject or endObject is written here, so the caller must open and close the
      // enclosing JSON object around these name and value pairs.
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("markers")
      ContentMarker_ResponseAdapter.list().toJson(writer, customScalarAdapters,
          value.markers)
      writer.name("publicationDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationDate)
      writer.name("showUpdated")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showUpdated)
      writer.name("tag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tag)
      writer.name("teaserImage")
      // In toJson, obj wraps the nested fields in their own JSON object, the same shape that
      // fromJson reads back.
      TeaserImage.obj(true).toJson(writer,
          customScalarAdapters, value.teaserImage)
      writer.name("teaserLink")
      TeaserLink.obj(true).toJson(writer,
          customScalarAdapters, value.teaserLink)
      writer.name("teaserTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.teaserTitle)
      writer.name("teaserSubtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teaserSubtitle)
      writer.name("teaserText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teaserText)
    }
  }

  object TeaserImage : Adapter<de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeaserImage> {
    /**
     * Only __typename is read directly, and every other key is left for the Img adapter after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeaserImage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves back to the start of the current object so the Img adapter sees all its keys,
      // including those passed over above. This works only on the buffered reader that obj(true)
      // supplies.
      reader.rewind()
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
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The Img fields go into the same JSON object right after __typename, so the fragment is
      // flattened rather than nested under an img key.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  object TeaserLink : Adapter<de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeaserLink> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeaserLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same rewind step as in TeaserImage lets the ArenaLink adapter reread the whole
      // buffered object.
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
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The ArenaLink fields are written flat beside __typename, the same layout that fromJson
      // expects.
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters,
          value.arenaLink)
    }
  }
}

/*
 * Converts the ArenaTeaser fragment between JSON and its Kotlin data class, with one adapter
 * object per class. ArenaTeaser.fromJson collects fields by name into local variables and then
 * builds the result. The nested teaserImage and teaserLink go through TeaserImage and TeaserLink,
 * which read __typename, rewind, and hand the same object to the Img and ArenaLink adapters.
 * toJson writes the fields back in a fixed order and delegates the same way.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.article.type.AdMarker
import de.dradatec.miasanmia.article.type.ContentMarker
import de.dradatec.miasanmia.article.type.adapter.AdMarker_ResponseAdapter
import de.dradatec.miasanmia.article.type.adapter.ContentMarker_ResponseAdapter

object ArenaTeaserImpl_ResponseAdapter {
   object ArenaTeaser : Adapter<de.dradatec.miasanmia.article.fragment.ArenaTeaser> {
      /**
       * selectName returns positions in this list, and the when branches in fromJson depend on
       * them, so inserting or reordering a name shifts every later branch.
       */
      val RESPONSE_NAMES: List<String> = listOf("channelId", "id", "markers", "adMarker",
          "publicationDate", "showUpdated", "tag", "teaserImage", "teaserLink", "teaserTitle",
          "teaserSubtitle", "teaserText")

      /**
       * Reads fields in whatever order the JSON gives them and stops once selectName returns an
       * index outside 0 to 11. Non-null fields are only checked at the end. For example, a
       * response without teaserTitle leaves _teaserTitle null, and the !! below throws a
       * NullPointerException. A missing tag or teaserText simply becomes null.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          de.dradatec.miasanmia.article.fragment.ArenaTeaser {
        // Every local starts as null so absent fields can be detected afterwards; a repeated key
        // just overwrites the earlier value.
        var _channelId: String? = null
        var _id: String? = null
        var _markers: List<ContentMarker>? = null
        var _adMarker: AdMarker? = null
        var _publicationDate: Any? = null
        var _showUpdated: Boolean? = null
        var _tag: String? = null
        var _teaserImage: de.dradatec.miasanmia.article.fragment.ArenaTeaser.TeaserImage? = null
        var _teaserLink: de.dradatec.miasanmia.article.fragment.ArenaTeaser.TeaserLink? = null
        var _teaserTitle: String? = null
        var _teaserSubtitle: String? = null
        var _teaserText: String? = null
        loop@ while(true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            0 -> _channelId = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            // Each element goes through ContentMarker_ResponseAdapter, and the list itself is
            // non-nullable, unlike adMarker below.
            2 -> _markers = ContentMarker_ResponseAdapter.list().fromJson(reader,
                customScalarAdapters)
            3 -> _adMarker = AdMarker_ResponseAdapter.nullable().fromJson(reader,
                customScalarAdapters)
            // publicationDate is kept as an untyped Any?, so callers must check its runtime type.
            4 -> _publicationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            5 -> _showUpdated = BooleanAdapter.fromJson(reader, customScalarAdapters)
            6 -> _tag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // TeaserImage rewinds the reader to read this object a second time, so it is wrapped
            // with obj(true); teaserLink below is handled the same way.
            7 -> _teaserImage =
                TeaserImage.obj(
                true).fromJson(reader, customScalarAdapters)
            8 -> _teaserLink =
                TeaserLink.obj(
                true).fromJson(reader, customScalarAdapters)
            9 -> _teaserTitle = StringAdapter.fromJson(reader, customScalarAdapters)
            10 -> _teaserSubtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            11 -> _teaserText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        // Required properties are forced with !!, so a field missing from the response fails here
        // rather than inside the loop.
        return de.dradatec.miasanmia.article.fragment.ArenaTeaser(
          channelId = _channelId!!,
          id = _id!!,
          markers = _markers!!,
          adMarker = _adMarker,
          publicationDate = _publicationDate,
          showUpdated = _showUpdated!!,
          tag = _tag,
          teaserImage = _teaserImage!!,
          teaserLink = _teaserLink!!,
          teaserTitle = _teaserTitle!!,
          teaserSubtitle = _teaserSubtitle,
          teaserText = _teaserText
        )
      }

      /**
       * Writes every field in RESPONSE_NAMES order, nulls included. No beginObject or endObject is
       * called here, so the enclosing object must already be open.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: de.dradatec.miasanmia.article.fragment.ArenaTeaser
      ) {
        writer.name("channelId")
        StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("markers")
        ContentMarker_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.markers)
        writer.name("adMarker")
        AdMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
            value.adMarker)
        writer.name("publicationDate")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationDate)
        writer.name("showUpdated")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.showUpdated)
        writer.name("tag")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tag)
        writer.name("teaserImage")
        // Uses the same obj(true) wrapping as fromJson.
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

   /**
    * Decodes teaserImage in two passes over one JSON object: the first reads only __typename, and
    * the second, after the rewind, reads the Img fragment's fields.
    */
   object TeaserImage : Adapter<de.dradatec.miasanmia.article.fragment.ArenaTeaser.TeaserImage> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          de.dradatec.miasanmia.article.fragment.ArenaTeaser.TeaserImage {
        var __typename: String? = null
        // __typename is the only listed name, so any result other than 0 ends this first pass.
        while (true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Read the same object again for the fragment's own fields
        reader.rewind()
        // The rewind above lets this call see the fields the first pass already went over.
        val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
        // A missing __typename makes !! throw even if the Img fields decoded.
        return de.dradatec.miasanmia.article.fragment.ArenaTeaser.TeaserImage(__typename!!, img)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: de.dradatec.miasanmia.article.fragment.ArenaTeaser.TeaserImage
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before this call, so whatever Img.toJson emits goes into the same
        // object as __typename.
        ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
      }
   }

   /**
    * Works like TeaserImage but passes the rewound object to the ArenaLink fragment adapter.
    */
   object TeaserLink : Adapter<de.dradatec.miasanmia.article.fragment.ArenaTeaser.TeaserLink> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          de.dradatec.miasanmia.article.fragment.ArenaTeaser.TeaserLink {
        var __typename: String? = null
        while (true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Read the same object again for the fragment's own fields
        reader.rewind()
        val arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader,
            customScalarAdapters)
        // __typename is required, and the !! throws when it is absent.
        return de.dradatec.miasanmia.article.fragment.ArenaTeaser.TeaserLink(__typename!!, arenaLink)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: de.dradatec.miasanmia.article.fragment.ArenaTeaser.TeaserLink
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // As with Img above, ArenaLink's output shares the object with __typename.
        ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters,
            value.arenaLink)
      }
   }
}

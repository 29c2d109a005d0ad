/*
 * Converts teaser data between JSON and the TeaserFragment model classes, with one adapter object
 * per model type. TeaserFragment.fromJson walks a teaser object field by field and hands nested
 * objects to the TeaserImage, TeaserLink, TeamEmblem and TeaserAppendix adapters. After the loop
 * it builds the model and fails if a required field was absent. Each nested adapter first reads
 * __typename, then rewinds the reader so that a fragment adapter can read the same object again;
 * the obj(true) wrappers in TeaserFragment buffer each nested object so that this rewind works.
 * toJson follows the same path in reverse.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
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
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.ContentMarker
import de.dradatec.miasanmia.type.PageType
import de.dradatec.miasanmia.type.adapter.AdMarker_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.ContentMarker_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.PageType_ResponseAdapter

/**
 * Groups the adapters; TeaserFragment handles a whole teaser and reaches the others through its
 * obj(true) wrappers.
 */
object TeaserFragmentImpl_ResponseAdapter {

  object OnVideoTeaserAppendix : Adapter<de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.OnVideoTeaserAppendix> {
    /**
     * The list order sets the index that selectName returns: "documentId" is 0 and "kalturaId" is
     * 1, so reordering it without changing the when branches would store values in the wrong
     * variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "documentId",
      "kalturaId"
    )

    /**
     * Reads fields until selectName returns something other than 0 or 1; kalturaId stays null when
     * its key is absent or holds JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.OnVideoTeaserAppendix {
      var documentId: String? = null
      var kalturaId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> documentId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> kalturaId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // documentId!! throws NullPointerException if the object had no documentId key.
      return de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.OnVideoTeaserAppendix(
          documentId = documentId!!,
          kalturaId = kalturaId
      )
    }

    /**
     * Writes only the two fields and opens no object of its own, so they land in the object the
     * caller already started, right after the __typename that TeaserAppendix.toJson wrote.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.OnVideoTeaserAppendix
    ) {
      writer.name("documentId")
      StringAdapter.toJson(writer,
          customScalarAdapters, value.documentId)
      writer.name("kalturaId")
      NullableStringAdapter.toJson(writer,
          customScalarAdapters, value.kalturaId)
    }
  }

  /**
   * Reads a team emblem as its __typename plus the TeamEmblemsFragment data taken from the same
   * JSON object.
   */
  object TeamEmblem : Adapter<de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeamEmblem> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeamEmblem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from the start
      reader.rewind()
      val teamEmblemsFragment = TeamEmblemsFragmentImpl_ResponseAdapter.TeamEmblemsFragment.fromJson(
          reader, customScalarAdapters)
      // __typename!! still throws NullPointerException when the key was missing, even though the
      // fragment has already parsed successfully.
      return de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeamEmblem(
          __typename = __typename!!,
          teamEmblemsFragment = teamEmblemsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeamEmblem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer,
          customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same object, which mirrors how fromJson
      // reads one object twice.
      TeamEmblemsFragmentImpl_ResponseAdapter.TeamEmblemsFragment.toJson(writer, customScalarAdapters, value.teamEmblemsFragment)
    }
  }

  /**
   * Holds a __typename that is always present and an onVideoTeaserAppendix part that is set only
   * when the concrete type is VideoTeaserAppendix.
   */
  object TeaserAppendix : Adapter<de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserAppendix> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserAppendix {
      var onVideoTeaserAppendix: de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.OnVideoTeaserAppendix? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename raises IllegalStateException with this message here, because the type
      // test below cannot run without it.
      check(__typename != null) {
        "__typename was not found"
      }
      // The inline fragment is only parsed when the concrete type matches
      if (possibleTypes("VideoTeaserAppendix").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext,
              null
          )
      ) {
        // Rewinding lets OnVideoTeaserAppendix read documentId and kalturaId from the object whose
        // __typename was just read; for example
        // {"__typename":"VideoTeaserAppendix","documentId":"d1"} yields documentId "d1" and
        // kalturaId null, while any other __typename leaves onVideoTeaserAppendix null.
        reader.rewind()
        onVideoTeaserAppendix = OnVideoTeaserAppendix.fromJson(reader, customScalarAdapters)
        }

      return de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserAppendix(
          onVideoTeaserAppendix = onVideoTeaserAppendix,
          __typename = __typename
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserAppendix
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer,
          customScalarAdapters, value.__typename)
      // When the inline part is null nothing more is written, so the object then holds only
      // __typename.
      if (value.onVideoTeaserAppendix != null) {
        OnVideoTeaserAppendix.toJson(writer, customScalarAdapters, value.onVideoTeaserAppendix)
      }
    }
  }

  object TeaserFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.TeaserFragment> {
    /**
     * Indices 0 through 14 of this list match the when branches in fromJson one to one; for
     * example "channelId" is 12.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "pageType",
      "teaserTitle",
      "teaserShortTitle",
      "teaserSubtitle",
      "teaserText",
      "tag",
      "publicationDate",
      "teaserImage",
      "teaserLink",
      "markers",
      "adMarker",
      "channelId",
      "teamEmblems",
      "teaserAppendix"
    )

    /**
     * Each branch uses the adapter that matches the field's nullability: StringAdapter for
     * required strings and NullableStringAdapter for optional ones, so a JSON null in a required
     * string field fails inside the adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.TeaserFragment {
      var id: String? = null
      var pageType: PageType? = null
      var teaserTitle: String? = null
      var teaserShortTitle: String? = null
      var teaserSubtitle: String? = null
      var teaserText: String? = null
      var tag: String? = null
      var publicationDate: Any? = null
      var teaserImage: de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserImage? = null
      var teaserLink: de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserLink? = null
      var markers: List<ContentMarker>? = null
      var adMarker: AdMarker? = null
      var channelId: String? = null
      var teamEmblems: List<de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeamEmblem>? = null
      var teaserAppendix: de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserAppendix? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pageType = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> teaserTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> teaserShortTitle = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> teaserSubtitle = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> teaserText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> tag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // publicationDate is read by NullableAnyAdapter into an untyped Any?, so it keeps
          // whatever shape the JSON value had.
          7 -> publicationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that TeaserImage.fromJson can rewind and read
          // it a second time.
          8 -> teaserImage =
              TeaserImage.obj(true).fromJson(reader, customScalarAdapters)
          9 -> teaserLink =
              TeaserLink.obj(true).fromJson(reader, customScalarAdapters)
          10 -> markers =
              ContentMarker_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          11 -> adMarker =
              AdMarker_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          12 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself and each of its elements are non-nullable here; every element goes
          // through a buffered TeamEmblem adapter so that each one can be rewound on its own.
          13 -> teamEmblems =
              TeamEmblem.obj(true).list().fromJson(reader,
                  customScalarAdapters)
          // A JSON null leaves teaserAppendix null; otherwise the object is buffered so that
          // TeaserAppendix can rewind it for the type-dependent part.
          14 -> teaserAppendix =
              TeaserAppendix.obj(true).nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // The eight required fields (id, pageType, teaserTitle, teaserImage, teaserLink, markers,
      // channelId, teamEmblems) each throw NullPointerException through !! when their key never
      // appeared, and the other seven stay null in that case.
      return de.dradatec.miasanmia.fanapp.fragment.TeaserFragment(
          id = id!!,
          pageType = pageType!!,
          teaserTitle = teaserTitle!!,
          teaserShortTitle = teaserShortTitle,
          teaserSubtitle = teaserSubtitle,
          teaserText = teaserText,
          tag = tag,
          publicationDate = publicationDate,
          teaserImage = teaserImage!!,
          teaserLink = teaserLink!!,
          markers = markers!!,
          adMarker = adMarker,
          channelId = channelId!!,
          teamEmblems = teamEmblems!!,
          teaserAppendix = teaserAppendix
      )
    }

    /**
     * Writes every field, null ones included, in the same order as RESPONSE_NAMES; the nullable
     * adapters emit JSON null instead of skipping the key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.TeaserFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer,
          customScalarAdapters, value.id)
      writer.name("pageType")
      PageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageType)
      writer.name("teaserTitle")
      StringAdapter.toJson(writer,
          customScalarAdapters, value.teaserTitle)
      writer.name("teaserShortTitle")
      NullableStringAdapter.toJson(writer,
          customScalarAdapters, value.teaserShortTitle)
      writer.name("teaserSubtitle")
      NullableStringAdapter.toJson(writer,
          customScalarAdapters, value.teaserSubtitle)
      writer.name("teaserText")
      NullableStringAdapter.toJson(writer,
          customScalarAdapters, value.teaserText)
      writer.name("tag")
      NullableStringAdapter.toJson(writer,
          customScalarAdapters, value.tag)
      writer.name("publicationDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationDate)
      writer.name("teaserImage")
      // The obj wrapper opens and closes the nested object around the inner toJson, which itself
      // writes only field names and values.
      TeaserImage.obj(true).toJson(writer,
          customScalarAdapters, value.teaserImage)
      writer.name("teaserLink")
      TeaserLink.obj(true).toJson(writer,
          customScalarAdapters, value.teaserLink)
      writer.name("markers")
      ContentMarker_ResponseAdapter.list().toJson(writer,
          customScalarAdapters, value.markers)
      writer.name("adMarker")
      AdMarker_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.adMarker)
      writer.name("channelId")
      StringAdapter.toJson(writer,
          customScalarAdapters, value.channelId)
      writer.name("teamEmblems")
      TeamEmblem.obj(true).list().toJson(writer,
          customScalarAdapters, value.teamEmblems)
      writer.name("teaserAppendix")
      TeaserAppendix.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.teaserAppendix)
    }
  }

  /**
   * Reads a teaser image as its __typename plus the VideoTeaserImagesFragment data taken from the
   * same JSON object.
   */
  object TeaserImage : Adapter<de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserImage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserImage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start where the __typename loop stopped,
      // not at the object's first field.
      reader.rewind()
      val videoTeaserImagesFragment =
          VideoTeaserImagesFragmentImpl_ResponseAdapter.VideoTeaserImagesFragment.fromJson(
          reader, customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserImage(
          __typename = __typename!!,
          videoTeaserImagesFragment = videoTeaserImagesFragment
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter add its fields to the same object opened
     * by the obj(true) wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserImage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer,
          customScalarAdapters, value.__typename)
      VideoTeaserImagesFragmentImpl_ResponseAdapter.VideoTeaserImagesFragment.toJson(writer,
          customScalarAdapters, value.videoTeaserImagesFragment)
    }
  }

  /**
   * Reads a teaser link as its __typename plus the LinkFragment data, following the same read,
   * rewind and reread order as TeaserImage.
   */
  object TeaserLink : Adapter<de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserLink> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // LinkFragment reads the whole object again from its start, so any fields it needs must sit
      // in the same buffered object as __typename.
      reader.rewind()
      val linkFragment = LinkFragmentImpl_ResponseAdapter.LinkFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserLink(
          __typename = __typename!!,
          linkFragment = linkFragment
      )
    }

    /**
     * Writes __typename first, then the LinkFragment fields, into the object that the obj(true)
     * wrapper in TeaserFragment.toJson opens and closes.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserLink
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer,
          customScalarAdapters, value.__typename)
      LinkFragmentImpl_ResponseAdapter.LinkFragment.toJson(writer, customScalarAdapters, value.linkFragment)
    }
  }
}

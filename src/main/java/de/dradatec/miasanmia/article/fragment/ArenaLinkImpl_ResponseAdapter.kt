/*
 * Converts link data between JSON and the ArenaLink classes, with one adapter object per class.
 * The ArenaLink adapter reads its three fields and hands the target to the Target adapter wrapped
 * in obj(true), so the target object is buffered. The Target adapter reads only __typename first.
 * It then rewinds that buffer and reads it again with each variant adapter whose type condition
 * matches. Writing follows the same path, placing the fields of a present variant into the target
 * object next to __typename.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.type.PageType
import de.dradatec.miasanmia.article.type.adapter.PageType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ArenaLinkImpl_ResponseAdapter {
  object ArenaLink : Adapter<de.dradatec.miasanmia.article.fragment.ArenaLink> {
    /**
     * selectName returns the index into this list, so the order must match the branches in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "newTabOrWindow",
        "target",
        "title",
    )

    /**
     * The loop keeps reading name/value pairs until selectName returns an index with no branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ArenaLink {
      // Each local starts as null so that a field missing from the response can be detected at
      // construction time.
      var newTabOrWindow: Boolean? = null
      var target: de.dradatec.miasanmia.article.fragment.ArenaLink.Target? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> newTabOrWindow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole nested object, which lets the Target adapter rewind it.
          1 -> target = Target.obj(true).fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! on newTabOrWindow and target throws NullPointerException if either was absent,
      // while title may stay null.
      return de.dradatec.miasanmia.article.fragment.ArenaLink(
        newTabOrWindow = newTabOrWindow!!,
        target = target!!,
        title = title
      )
    }

    /**
     * Writes only the fields, in the same order as RESPONSE_NAMES, and opens no object itself.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: de.dradatec.miasanmia.article.fragment.ArenaLink,
    ) {
      writer.name("newTabOrWindow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newTabOrWindow)

      writer.name("target")
      // The same obj(true) wrapping writes the target as a nested JSON object.
      Target.obj(true).toJson(writer, customScalarAdapters, value.target)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Target has no fields of its own beyond __typename, and its variants are read from the same
   * JSON object.
   */
  object Target : Adapter<de.dradatec.miasanmia.article.fragment.ArenaLink.Target> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    /**
     * This first pass only needs __typename, and the loop ends as soon as selectName returns
     * anything other than 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ArenaLink.Target {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The typename decides which variants are read, so a response without it fails here instead
      // of yielding a target with no variant.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each matching type condition re-reads the buffered object from the start
      var onExternalLink: de.dradatec.miasanmia.article.fragment.ArenaLink.OnExternalLink? = null
      // For example, with __typename "ExternalLink" this check passes and url is read, while the
      // InternalLink check fails and onInternalLink stays null. A name such as "Other" leaves both
      // variants null.
      if (possibleTypes("ExternalLink").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        // rewind restarts the buffered object because the first pass has already moved past its
        // fields. It relies on the parent having wrapped this adapter with obj(true).
        reader.rewind()
        onExternalLink = OnExternalLink.fromJson(reader, customScalarAdapters)
      }

      var onInternalLink: de.dradatec.miasanmia.article.fragment.ArenaLink.OnInternalLink? = null
      if (possibleTypes("InternalLink").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onInternalLink = OnInternalLink.fromJson(reader, customScalarAdapters)
      }

      return de.dradatec.miasanmia.article.fragment.ArenaLink.Target(
        __typename = __typename,
        onExternalLink = onExternalLink,
        onInternalLink = onInternalLink
      )
    }

    /**
     * The variant fields are written into the same object as __typename, which mirrors the flat
     * JSON shape that fromJson reads.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: de.dradatec.miasanmia.article.fragment.ArenaLink.Target,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onExternalLink != null) {
        OnExternalLink.toJson(writer, customScalarAdapters, value.onExternalLink)
      }

      if (value.onInternalLink != null) {
        OnInternalLink.toJson(writer, customScalarAdapters, value.onInternalLink)
      }
    }
  }

  object OnExternalLink : Adapter<de.dradatec.miasanmia.article.fragment.ArenaLink.OnExternalLink> {
    val RESPONSE_NAMES: List<String> = listOf(
        "url",
    )

    /**
     * url is required, so url!! throws NullPointerException when the field is missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ArenaLink.OnExternalLink {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return de.dradatec.miasanmia.article.fragment.ArenaLink.OnExternalLink(
        url = url!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: de.dradatec.miasanmia.article.fragment.ArenaLink.OnExternalLink,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object OnInternalLink : Adapter<de.dradatec.miasanmia.article.fragment.ArenaLink.OnInternalLink> {
    val RESPONSE_NAMES: List<String> = listOf(
        "channelId",
        "channelPath",
        "id",
        "locale",
        "pageType",
        "path",
    )

    /**
     * All six fields are required, and a missing one makes the matching !! below throw
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ArenaLink.OnInternalLink {
      var channelId: String? = null
      var channelPath: String? = null
      var id: String? = null
      var locale: Any? = null
      var pageType: PageType? = null
      var path: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> channelPath = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // locale has no fixed type, so it keeps whatever value AnyAdapter builds from the JSON.
          3 -> locale = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> pageType = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This runs only when the InternalLink type condition matched in the Target adapter.
      return de.dradatec.miasanmia.article.fragment.ArenaLink.OnInternalLink(
        channelId = channelId!!,
        channelPath = channelPath!!,
        id = id!!,
        locale = locale!!,
        pageType = pageType!!,
        path = path!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: de.dradatec.miasanmia.article.fragment.ArenaLink.OnInternalLink,
    ) {
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

      writer.name("channelPath")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelPath)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("locale")
      // locale is written back with the same AnyAdapter that read it, so its JSON shape is kept.
      AnyAdapter.toJson(writer, customScalarAdapters, value.locale)

      writer.name("pageType")
      PageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageType)

      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }
}

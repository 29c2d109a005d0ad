/*
 * Converts icon-list entries between JSON and their Kotlin models, in both directions.
 * IconListEntry reads four fields and hands the nested link to Link. Link first finds __typename.
 * Then, for each type condition that matches, it rewinds and re-reads the same object through
 * OnLink or OnAppInAppLink. OnLink rewinds once more so that
 * ArenaLinkImpl_ResponseAdapter.ArenaLink can parse that object too. Writing visits the same
 * objects in the same order.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IconListEntryImpl_ResponseAdapter {
  object IconListEntry : Adapter<de.dradatec.miasanmia.article.fragment.IconListEntry> {
    /**
     * Each name's position in this list is the index the when in fromJson matches on. Reordering
     * or inserting names without renumbering the branches puts values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "iconId",
      "title",
      "link",
      "trackingId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.IconListEntry {
      var iconId: String? = null
      var title: String? = null
      var link: de.dradatec.miasanmia.article.fragment.IconListEntry.Link? = null
      var trackingId: String? = null
      // The loop runs until selectName returns an index not listed below, such as -1 once no
      // wanted field remains. Fields may therefore arrive in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> iconId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, so Link.fromJson can rewind within it for its
          // type-condition reads.
          2 -> link = Link.obj(true).fromJson(reader, customScalarAdapters)
          3 -> trackingId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required. A missing or null one makes its !! throw NullPointerException, so
      // a partial entry is never built.
      return de.dradatec.miasanmia.article.fragment.IconListEntry(
        iconId = iconId!!,
        title = title!!,
        link = link!!,
        trackingId = trackingId!!
      )
    }

    /**
     * Only the four fields are written here, in RESPONSE_NAMES order. The braces of the enclosing
     * object come from the caller, just as obj(true) supplies them around Link below.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.IconListEntry,
    ) {
      writer.name("iconId")
      StringAdapter.toJson(writer, customScalarAdapters, value.iconId)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("link")
      Link.obj(true).toJson(writer, customScalarAdapters, value.link)
      writer.name("trackingId")
      StringAdapter.toJson(writer, customScalarAdapters, value.trackingId)
    }
  }

  /**
   * Only __typename is read directly. The typed parts come from re-reading the object through
   * OnLink and OnAppInAppLink.
   */
  object Link : Adapter<de.dradatec.miasanmia.article.fragment.IconListEntry.Link> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.IconListEntry.Link {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A link without __typename fails here with IllegalStateException, because the type checks
      // below need it.
      checkNotNull(__typename) { "__typename was not found" }

      // Each type condition that matches re-reads the same object from the start
      var onLink: de.dradatec.miasanmia.article.fragment.IconListEntry.OnLink? = null
      // For example, __typename "AppInAppLink" fails this check and passes the next one, giving
      // onLink = null and a filled onAppInAppLink. A typename that matches neither leaves both
      // null.
      if (possibleTypes("Link").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLink = OnLink.fromJson(reader, customScalarAdapters)
      }
      var onAppInAppLink: de.dradatec.miasanmia.article.fragment.IconListEntry.OnAppInAppLink? = null
      if (possibleTypes("AppInAppLink").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onAppInAppLink = OnAppInAppLink.fromJson(reader, customScalarAdapters)
      }
      return de.dradatec.miasanmia.article.fragment.IconListEntry.Link(
        __typename = __typename,
        onLink = onLink,
        onAppInAppLink = onAppInAppLink
      )
    }

    /**
     * __typename is emitted first, then the fields of whichever sub-parts are non-null, all into
     * the same open object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.IconListEntry.Link,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onLink != null) {
        OnLink.toJson(writer, customScalarAdapters, value.onLink)
      }
      if (value.onAppInAppLink != null) {
        OnAppInAppLink.toJson(writer, customScalarAdapters, value.onAppInAppLink)
      }
    }
  }

  object OnAppInAppLink : Adapter<de.dradatec.miasanmia.article.fragment.IconListEntry.OnAppInAppLink> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.IconListEntry.OnAppInAppLink {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required, so a missing or null id throws from the !!.
      return de.dradatec.miasanmia.article.fragment.IconListEntry.OnAppInAppLink(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.IconListEntry.OnAppInAppLink,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object OnLink : Adapter<de.dradatec.miasanmia.article.fragment.IconListEntry.OnLink> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The __typename read here is kept. The reader then rewinds so ArenaLink parses the same
     * object from its start for its own fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.IconListEntry.OnLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.IconListEntry.OnLink(
        __typename = __typename!!,
        arenaLink = arenaLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.IconListEntry.OnLink,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // ArenaLink writes its fields straight after __typename, into the same object. This mirrors
      // how fromJson read both from one object.
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }
}

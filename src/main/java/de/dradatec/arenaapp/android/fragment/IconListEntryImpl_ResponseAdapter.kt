/*
 * Converts the JSON of an icon list entry to and from IconListEntry objects field by field, with
 * StringAdapter handling each string. The link field is polymorphic: Link reads __typename first,
 * then rewinds the buffered object for each type condition it satisfies and passes it to OnLink or
 * OnAppInAppLink. OnLink rewinds again and passes the same object on to
 * ArenaLinkImpl_ResponseAdapter. Writing walks the same tree, and each fragment's fields go into
 * the link's single JSON object.
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

public object IconListEntryImpl_ResponseAdapter {
  public object IconListEntry : Adapter<de.dradatec.arenaapp.android.fragment.IconListEntry> {
    /**
     * selectName returns positions in this list, so the order here must match the branch numbers
     * in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "iconId",
      "title",
      "link",
      "trackingId"
    )

    /**
     * Fields are matched by name, so their order in the JSON does not matter; the loop ends on any
     * result other than 0 to 3.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.IconListEntry {
      var iconId: String? = null
      var title: String? = null
      var link: de.dradatec.arenaapp.android.fragment.IconListEntry.Link? = null
      var trackingId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> iconId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps Link so that its object is buffered, which the rewind calls in Link
          // and OnLink depend on.
          2 -> link = Link.obj(true).fromJson(reader, customScalarAdapters)
          3 -> trackingId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is required: if any of the four names was absent, its variable is still null
      // and !! throws a NullPointerException.
      return de.dradatec.arenaapp.android.fragment.IconListEntry(
        iconId = iconId!!,
        title = title!!,
        link = link!!,
        trackingId = trackingId!!
      )
    }

    /**
     * Writes the four fields in a fixed order, whatever order they were read in.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.IconListEntry,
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

  public object Link : Adapter<de.dradatec.arenaapp.android.fragment.IconListEntry.Link> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * __typename is the only name read directly; the loop stops at the first name that is not
     * __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.IconListEntry.Link {
      var __typename: String? = null
      var onLink: de.dradatec.arenaapp.android.fragment.IconListEntry.OnLink? = null
      var onAppInAppLink: de.dradatec.arenaapp.android.fragment.IconListEntry.OnAppInAppLink? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws an IllegalStateException with this message, because neither
      // type test can run without it.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each matching inline fragment re-reads the buffered object from the start
      if (possibleTypes("Link").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLink = OnLink.fromJson(reader, customScalarAdapters)
      }

      // This test runs whether or not the one above matched, so both fragments, exactly one, or
      // neither may be filled.
      if (possibleTypes("AppInAppLink").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onAppInAppLink = OnAppInAppLink.fromJson(reader, customScalarAdapters)
      }

      // For input {"__typename":"AppInAppLink","id":"x"}, if only the second test matches, onLink
      // stays null and onAppInAppLink holds id "x".
      return de.dradatec.arenaapp.android.fragment.IconListEntry.Link(
        __typename = __typename,
        onLink = onLink,
        onAppInAppLink = onAppInAppLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.IconListEntry.Link,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing; a present one writes its fields straight into the current
      // object, with no extra name.
      if (value.onLink != null) {
        OnLink.toJson(writer, customScalarAdapters, value.onLink)
      }
      if (value.onAppInAppLink != null) {
        OnAppInAppLink.toJson(writer, customScalarAdapters, value.onAppInAppLink)
      }
    }
  }

  public object OnLink : Adapter<de.dradatec.arenaapp.android.fragment.IconListEntry.OnLink> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.IconListEntry.OnLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the ArenaLink adapter read the whole object from the start, including
      // fields this loop passed over.
      reader.rewind()
      val arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)

      return de.dradatec.arenaapp.android.fragment.IconListEntry.OnLink(
        __typename = __typename!!,
        arenaLink = arenaLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.IconListEntry.OnLink,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The ArenaLink fields are merged into the same object, after __typename.
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }

  public object OnAppInAppLink : Adapter<de.dradatec.arenaapp.android.fragment.IconListEntry.OnAppInAppLink> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    /**
     * This reader does not rewind itself, so it relies on the caller having rewound to the start
     * of the object, as Link.fromJson does.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.IconListEntry.OnAppInAppLink {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id throws a NullPointerException here.
      return de.dradatec.arenaapp.android.fragment.IconListEntry.OnAppInAppLink(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.IconListEntry.OnAppInAppLink,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}

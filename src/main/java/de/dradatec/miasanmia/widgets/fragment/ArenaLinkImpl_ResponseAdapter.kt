package de.dradatec.miasanmia.widgets.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.type.PageType
import de.dradatec.miasanmia.type.adapter.PageType_ResponseAdapter

public object ArenaLinkImpl_ResponseAdapter {
  public object ArenaLink : Adapter<de.dradatec.miasanmia.widgets.fragment.ArenaLink> {
    /**
     * Positions in this list match the numbered branches in fromJson; reordering one without the
     * other would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "newTabOrWindow",
      "target",
      "title"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.ArenaLink {
      var newTabOrWindow: Boolean? = null
      var target: de.dradatec.miasanmia.widgets.fragment.ArenaLink.Target? = null
      var title: String? = null

      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> newTabOrWindow = Adapters.f.fromJson(reader, customScalarAdapters)
          // Target is read through its own adapter, which fails when __typename is missing.
          1 -> target = Adapters.c(Target, true).fromJson(reader, customScalarAdapters)
          2 -> title = Adapters.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // newTabOrWindow and target are required: if either key was absent the variable is still
      // null and !! throws NullPointerException; title may stay null.
      return de.dradatec.miasanmia.widgets.fragment.ArenaLink(
        newTabOrWindow = newTabOrWindow!!,
        target = target!!,
        title = title
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.widgets.fragment.ArenaLink,
    ) {
      writer.G("newTabOrWindow")
      Adapters.f.toJson(writer, customScalarAdapters, `value`.newTabOrWindow)
      writer.G("target")
      Adapters.c(Target, true).toJson(writer, customScalarAdapters, `value`.target)
      // title is written even when null, so the key is always present in the output.
      writer.G("title")
      Adapters.i.toJson(writer, customScalarAdapters, `value`.title)
    }
  }

  public object Target : Adapter<de.dradatec.miasanmia.widgets.fragment.ArenaLink.Target> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.ArenaLink.Target {
      var __typename: String? = null
      var onExternalLink: de.dradatec.miasanmia.widgets.fragment.ArenaLink.OnExternalLink? =
          null
      var onInternalLink: de.dradatec.miasanmia.widgets.fragment.ArenaLink.OnInternalLink? =
          null

      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename decides which branch objects are built, so it must be present; a response
      // without it fails here with IllegalStateException instead of yielding a Target with neither
      // branch.
      check(__typename != null) {
        "__typename was not found"
      }

      if (BooleanExpressions.a(BooleanExpressions.c("ExternalLink"),
          customScalarAdapters.e().c(), __typename, customScalarAdapters.e(), null)) {
        // Read the same object again for the fragment fields
        reader.rewind()
        onExternalLink = OnExternalLink.fromJson(reader, customScalarAdapters)
      }
      // This check is independent of the one above, not an else branch: if both conditions held,
      // both branches would be read, each after its own rewind.
      if (BooleanExpressions.a(BooleanExpressions.c("InternalLink"),
          customScalarAdapters.e().c(), __typename, customScalarAdapters.e(), null)) {
        // Read the same object again for the fragment fields
        reader.rewind()
        onInternalLink = OnInternalLink.fromJson(reader, customScalarAdapters)
      }

      return de.dradatec.miasanmia.widgets.fragment.ArenaLink.Target(
        __typename = __typename,
        onExternalLink = onExternalLink,
        onInternalLink = onInternalLink
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.widgets.fragment.ArenaLink.Target,
    ) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, `value`.__typename)
      // Branch fields are written into the same object right after __typename, with no wrapping
      // key, mirroring how fromJson rewinds and reads them from that object.
      if (`value`.onExternalLink != null) {
        OnExternalLink.toJson(writer, customScalarAdapters, `value`.onExternalLink)
      }
      if (`value`.onInternalLink != null) {
        OnInternalLink.toJson(writer, customScalarAdapters, `value`.onInternalLink)
      }
    }
  }

  public object OnExternalLink : Adapter<de.dradatec.miasanmia.widgets.fragment.ArenaLink.OnExternalLink> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.ArenaLink.OnExternalLink {
      var url: String? = null

      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> url = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url is required; an absent key throws NullPointerException here.
      return de.dradatec.miasanmia.widgets.fragment.ArenaLink.OnExternalLink(
        url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.widgets.fragment.ArenaLink.OnExternalLink,
    ) {
      writer.G("url")
      Adapters.a.toJson(writer, customScalarAdapters, `value`.url)
    }
  }

  public object OnInternalLink : Adapter<de.dradatec.miasanmia.widgets.fragment.ArenaLink.OnInternalLink> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "channelId",
      "channelPath",
      "id",
      "locale",
      "pageType",
      "path"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.ArenaLink.OnInternalLink {
      var channelId: String? = null
      var channelPath: String? = null
      var id: String? = null
      var locale: Any? = null
      var pageType: PageType? = null
      var path: String? = null

      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> channelId = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> channelPath = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
          // locale is typed Any, so nothing beyond non-null is checked when the object is built.
          3 -> locale = Adapters.g.fromJson(reader, customScalarAdapters)
          4 -> pageType = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> path = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are required; any missing key ends in NullPointerException at its !!.
      return de.dradatec.miasanmia.widgets.fragment.ArenaLink.OnInternalLink(
        channelId = channelId!!,
        channelPath = channelPath!!,
        id = id!!,
        locale = locale!!,
        pageType = pageType!!,
        path = path!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.widgets.fragment.ArenaLink.OnInternalLink,
    ) {
      writer.G("channelId")
      Adapters.a.toJson(writer, customScalarAdapters, `value`.channelId)
      writer.G("channelPath")
      Adapters.a.toJson(writer, customScalarAdapters, `value`.channelPath)
      writer.G("id")
      Adapters.a.toJson(writer, customScalarAdapters, `value`.id)
      writer.G("locale")
      Adapters.g.toJson(writer, customScalarAdapters, `value`.locale)
      writer.G("pageType")
      PageType_ResponseAdapter.toJson(writer, customScalarAdapters, `value`.pageType)
      writer.G("path")
      Adapters.a.toJson(writer, customScalarAdapters, `value`.path)
    }
  }
}

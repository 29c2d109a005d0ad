package de.dradatec.arenaapp.android.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.arenaapp.android.type.PageType
import de.dradatec.arenaapp.android.type.adapter.PageType_ResponseAdapter

@StabilityInferred(parameters = 0)
object ArenaLinkImpl_ResponseAdapter {
  @StabilityInferred(parameters = 8)
  object ArenaLink : Adapter<de.dradatec.arenaapp.android.fragment.ArenaLink> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.ArenaLink {
      var __newTabOrWindow: Boolean? = null
      var __target: de.dradatec.arenaapp.android.fragment.ArenaLink.Target? = null
      var __title: String? = null
      // The loop ends only through the else branch. Any field not met before then keeps its null
      // starting value.
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __newTabOrWindow = Adapters.f.fromJson(reader, customScalarAdapters)
          1 -> __target = Adapters.c(Target, true).fromJson(reader, customScalarAdapters)
          2 -> __title = Adapters.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // newTabOrWindow and target are required, so a response missing either fails here with a
      // NullPointerException. title may be absent and stays null.
      return de.dradatec.arenaapp.android.fragment.ArenaLink(
        newTabOrWindow = __newTabOrWindow!!,
        target = __target!!,
        title = __title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.ArenaLink,
    ) {
      writer.G("newTabOrWindow")
      Adapters.f.toJson(writer, customScalarAdapters, value.newTabOrWindow)
      writer.G("target")
      Adapters.c(Target, true).toJson(writer, customScalarAdapters, value.target)
      writer.G("title")
      Adapters.i.toJson(writer, customScalarAdapters, value.title)
    }

    /**
     * Positions must match the numbered branches in fromJson: index 0 fills newTabOrWindow, 1
     * target, 2 title. Reordering only one side puts values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("newTabOrWindow", "target", "title")
  }

  @StabilityInferred(parameters = 8)
  object Target : Adapter<de.dradatec.arenaapp.android.fragment.ArenaLink.Target> {
    /**
     * Only __typename is collected in this first pass. The branch fields come from the re-reads
     * below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.ArenaLink.Target {
      var __typename: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both type conditions below take __typename as input, so parsing cannot continue without
      // it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each type condition that matches re-reads the object from the start
      val onExternalLink:
          de.dradatec.arenaapp.android.fragment.ArenaLink.OnExternalLink? =
          if (BooleanExpressions.a(BooleanExpressions.c("ExternalLink"), customScalarAdapters.e().c(),
              __typename, customScalarAdapters.e(), null)) {
        reader.rewind()
        OnExternalLink.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      val onInternalLink:
          de.dradatec.arenaapp.android.fragment.ArenaLink.OnInternalLink? =
          if (BooleanExpressions.a(BooleanExpressions.c("InternalLink"), customScalarAdapters.e().c(),
              __typename, customScalarAdapters.e(), null)) {
        reader.rewind()
        OnInternalLink.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      // The two conditions are evaluated independently, so both branches, one of them, or neither
      // may be non-null.
      return de.dradatec.arenaapp.android.fragment.ArenaLink.Target(
        __typename = __typename,
        onExternalLink = onExternalLink,
        onInternalLink = onInternalLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.ArenaLink.Target,
    ) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // Branch fields are written straight into the target object after __typename, with no key of
      // their own. This matches the flat shape that fromJson reads them back from.
      if (value.onExternalLink != null) {
        OnExternalLink.toJson(writer, customScalarAdapters, value.onExternalLink)
      }
      if (value.onInternalLink != null) {
        OnInternalLink.toJson(writer, customScalarAdapters, value.onInternalLink)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  @StabilityInferred(parameters = 8)
  object OnExternalLink : Adapter<de.dradatec.arenaapp.android.fragment.ArenaLink.OnExternalLink> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.ArenaLink.OnExternalLink {
      var __url: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __url = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url is required, so a missing value throws a NullPointerException here.
      return de.dradatec.arenaapp.android.fragment.ArenaLink.OnExternalLink(
        url = __url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.ArenaLink.OnExternalLink,
    ) {
      writer.G("url")
      Adapters.a.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  @StabilityInferred(parameters = 8)
  object OnInternalLink : Adapter<de.dradatec.arenaapp.android.fragment.ArenaLink.OnInternalLink> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.ArenaLink.OnInternalLink {
      var __channelId: String? = null
      var __channelPath: String? = null
      var __id: String? = null
      var __locale: Any? = null
      var __pageType: PageType? = null
      var __path: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __channelId = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> __channelPath = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> __id = Adapters.a.fromJson(reader, customScalarAdapters)
          3 -> __locale = Adapters.g.fromJson(reader, customScalarAdapters)
          4 -> __pageType = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> __path = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are required. A missing one throws a NullPointerException here, after the
      // whole object has been read.
      return de.dradatec.arenaapp.android.fragment.ArenaLink.OnInternalLink(
        channelId = __channelId!!,
        channelPath = __channelPath!!,
        id = __id!!,
        locale = __locale!!,
        pageType = __pageType!!,
        path = __path!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.ArenaLink.OnInternalLink,
    ) {
      writer.G("channelId")
      Adapters.a.toJson(writer, customScalarAdapters, value.channelId)
      writer.G("channelPath")
      Adapters.a.toJson(writer, customScalarAdapters, value.channelPath)
      writer.G("id")
      Adapters.a.toJson(writer, customScalarAdapters, value.id)
      writer.G("locale")
      Adapters.g.toJson(writer, customScalarAdapters, value.locale)
      writer.G("pageType")
      PageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageType)
      writer.G("path")
      Adapters.a.toJson(writer, customScalarAdapters, value.path)
    }

    /**
     * Same ordering rule as the other adapters: index 3 is locale and 4 is pageType, matching the
     * branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("channelId", "channelPath", "id", "locale", "pageType",
        "path")
  }
}

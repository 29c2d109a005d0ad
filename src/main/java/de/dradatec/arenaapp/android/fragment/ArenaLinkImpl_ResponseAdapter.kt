/*
 * Converts ArenaLink values to and from JSON for the GraphQL client. The ArenaLink adapter reads
 * newTabOrWindow, target and title, and hands target to the Target adapter wrapped by obj(true) so
 * that the target object is buffered. Target first looks only for __typename. For each type
 * condition that matches, it rewinds and passes the same object to OnExternalLink or
 * OnInternalLink, which pick out their own fields. Writing runs the same path the other way,
 * putting the filled part's fields into the target object beside __typename.
 */
package de.dradatec.arenaapp.android.fragment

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
import de.dradatec.arenaapp.android.type.PageType
import de.dradatec.arenaapp.android.type.adapter.PageType_ResponseAdapter

object ArenaLinkImpl_ResponseAdapter {
  object ArenaLink : Adapter<de.dradatec.arenaapp.android.fragment.ArenaLink> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.ArenaLink {
      // Each field starts as null so the code can tell which ones the response held; fields may
      // arrive in any order.
      var __newTabOrWindow: Boolean? = null
      var __target: de.dradatec.arenaapp.android.fragment.ArenaLink.Target? = null
      var __title: String? = null
      while (true) {
        // selectName gives the field's position in RESPONSE_NAMES, so the branch numbers must
        // follow that list's order; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __newTabOrWindow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the target object, which Target.fromJson relies on because it
          // rewinds the reader to read the same object more than once.
          1 -> __target = Target.obj(true).fromJson(reader, customScalarAdapters)
          2 -> __title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // newTabOrWindow and target are required: if either was absent, its !! throws
      // NullPointerException, while a missing title simply stays null.
      return de.dradatec.arenaapp.android.fragment.ArenaLink(
        newTabOrWindow = __newTabOrWindow!!,
        target = __target!!,
        title = __title
      )
    }

    /**
     * No beginObject or endObject is called here, so the caller has to open and close the
     * surrounding object, as obj does for Target.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.ArenaLink,
    ) {
      writer.name("newTabOrWindow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newTabOrWindow)
      writer.name("target")
      Target.obj(true).toJson(writer, customScalarAdapters, value.target)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    /**
     * A name's index in this list is the number matched in fromJson; reordering the list without
     * also reordering the branches would put values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("newTabOrWindow", "target", "title")
  }

  object Target : Adapter<de.dradatec.arenaapp.android.fragment.ArenaLink.Target> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.ArenaLink.Target {
      // Only __typename is sought in this first pass; the type-specific fields are read later,
      // after a rewind.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename neither type condition can be tested, so the object is rejected with
      // IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each type condition that matches re-reads the object from the start
      val onExternalLink:
          de.dradatec.arenaapp.android.fragment.ArenaLink.OnExternalLink? =
          if (possibleTypes("ExternalLink").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        // For __typename "ExternalLink" the test passes and OnExternalLink reads url; for any
        // other type onExternalLink is null.
        reader.rewind()
        OnExternalLink.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      val onInternalLink:
          de.dradatec.arenaapp.android.fragment.ArenaLink.OnInternalLink? =
          if (possibleTypes("InternalLink").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        // Each check names one distinct type, so at most one of the two parts is filled, and an
        // unrelated __typename leaves both null.
        reader.rewind()
        OnInternalLink.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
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
      // __typename is written first, then the filled part's fields go straight into the same
      // object rather than under a nested name, matching how fromJson reads them from one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onExternalLink != null) {
        OnExternalLink.toJson(writer, customScalarAdapters, value.onExternalLink)
      }
      if (value.onInternalLink != null) {
        OnInternalLink.toJson(writer, customScalarAdapters, value.onInternalLink)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object OnExternalLink : Adapter<de.dradatec.arenaapp.android.fragment.ArenaLink.OnExternalLink> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.ArenaLink.OnExternalLink {
      var __url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url is required, so a target typed ExternalLink that has no url fails here with
      // NullPointerException.
      return de.dradatec.arenaapp.android.fragment.ArenaLink.OnExternalLink(
        url = __url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.ArenaLink.OnExternalLink,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  object OnInternalLink : Adapter<de.dradatec.arenaapp.android.fragment.ArenaLink.OnInternalLink> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.ArenaLink.OnInternalLink {
      var __channelId: String? = null
      var __channelPath: String? = null
      var __id: String? = null
      // locale keeps whatever AnyAdapter decodes, such as a string, number, map or list, so its
      // runtime type depends on the JSON value.
      var __locale: Any? = null
      var __pageType: PageType? = null
      var __path: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __channelPath = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __locale = AnyAdapter.fromJson(reader, customScalarAdapters)
          // pageType is decoded into PageType by PageType_ResponseAdapter rather than kept as a
          // raw string.
          4 -> __pageType = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> __path = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are required; any one that is missing makes its !! throw
      // NullPointerException.
      return de.dradatec.arenaapp.android.fragment.ArenaLink.OnInternalLink(
        channelId = __channelId!!,
        channelPath = __channelPath!!,
        id = __id!!,
        locale = __locale!!,
        pageType = __pageType!!,
        path = __path!!
      )
    }

    /**
     * Writes the six fields in RESPONSE_NAMES order, using for each field the same adapter that
     * fromJson uses.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.ArenaLink.OnInternalLink,
    ) {
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
      writer.name("channelPath")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelPath)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("locale")
      AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
      writer.name("pageType")
      PageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageType)
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
    }

    /**
     * Positions 0 to 5 here match the branches in fromJson, so the list and the branches must
     * change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("channelId", "channelPath", "id", "locale", "pageType",
        "path")
  }
}

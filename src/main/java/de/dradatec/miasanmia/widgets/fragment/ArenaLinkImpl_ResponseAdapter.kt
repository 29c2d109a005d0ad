/*
 * Converts the ArenaLink fragment between JSON and its Kotlin classes, with one adapter object per
 * class. ArenaLink reads its three fields and hands the target object to Target. Target first
 * scans that object for __typename, then rewinds and rereads the same object with OnExternalLink
 * or OnInternalLink for each type name that matches. Writing mirrors this: each field is emitted
 * in a fixed order, and the matched variant's fields are appended flat into the target object.
 */
package de.dradatec.miasanmia.widgets.fragment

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

import de.dradatec.miasanmia.type.PageType
import de.dradatec.miasanmia.type.adapter.PageType_ResponseAdapter

public object ArenaLinkImpl_ResponseAdapter {
  public object ArenaLink : Adapter<de.dradatec.miasanmia.widgets.fragment.ArenaLink> {
    /**
     * fromJson matches field names by their index in this list, so the list order must stay in
     * step with its numbered branches.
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

      // Each pass reads one known field, because selectName returns that field's index in
      // RESPONSE_NAMES. Any other result ends the object, and fields that never appeared stay
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> newTabOrWindow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads the target through a buffered wrapper, so Target.fromJson can rewind
          // over the same object.
          1 -> target = Target.obj(true).fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // newTabOrWindow and target are required. If either was absent, !! throws
      // NullPointerException, while a missing title simply stays null.
      return de.dradatec.miasanmia.widgets.fragment.ArenaLink(
        newTabOrWindow = newTabOrWindow!!,
        target = target!!,
        title = title
      )
    }

    /**
     * Writes only the name/value pairs, in RESPONSE_NAMES order; opening and closing the enclosing
     * object is left to the caller.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.widgets.fragment.ArenaLink,
    ) {
      writer.name("newTabOrWindow")
      BooleanAdapter.toJson(writer, customScalarAdapters, `value`.newTabOrWindow)
      writer.name("target")
      Target.obj(true).toJson(writer, customScalarAdapters, `value`.target)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.title)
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

      // This first pass looks only for __typename and passes over every other field of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without a type name no variant can be chosen, so an object lacking it fails here with
      // IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }

      // For example, {"__typename":"ExternalLink","url":"x"} matches here, so the reader rewinds
      // and OnExternalLink reads url "x". The InternalLink test below then fails, and
      // onInternalLink stays null. A type name that matches neither test leaves both variants
      // null.
      if (possibleTypes("ExternalLink").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Read the same object again for the fragment fields
        reader.rewind()
        onExternalLink = OnExternalLink.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("InternalLink").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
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
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // Variant fields go into the same object as __typename, under no nested name, matching how
      // fromJson reads them back from one object.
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
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url is required, so an object without it throws NullPointerException at the !! below.
      return de.dradatec.miasanmia.widgets.fragment.ArenaLink.OnExternalLink(
        url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.widgets.fragment.ArenaLink.OnExternalLink,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.url)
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
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> channelPath = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // locale goes through AnyAdapter, so whatever JSON value arrives is kept in its generic
          // form (string, number, boolean, map or list) rather than as a typed value.
          3 -> locale = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> pageType = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are required; the first one that is missing throws NullPointerException at
      // its !!.
      return de.dradatec.miasanmia.widgets.fragment.ArenaLink.OnInternalLink(
        channelId = channelId!!,
        channelPath = channelPath!!,
        id = id!!,
        locale = locale!!,
        pageType = pageType!!,
        path = path!!
      )
    }

    /**
     * Emits the six fields in the same order as RESPONSE_NAMES, with pageType written back through
     * the PageType adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.widgets.fragment.ArenaLink.OnInternalLink,
    ) {
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.channelId)
      writer.name("channelPath")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.channelPath)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.id)
      writer.name("locale")
      AnyAdapter.toJson(writer, customScalarAdapters, `value`.locale)
      writer.name("pageType")
      PageType_ResponseAdapter.toJson(writer, customScalarAdapters, `value`.pageType)
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.path)
    }
  }
}

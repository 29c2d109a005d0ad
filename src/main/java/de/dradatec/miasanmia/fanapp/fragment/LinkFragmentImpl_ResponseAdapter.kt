/*
 * Converts link data between JSON and the LinkFragment classes, with one Adapter object for each
 * class. LinkFragment.fromJson reads title and target and passes the target object to Target.
 * Target reads __typename first. For each type condition that __typename meets, it rewinds the
 * reader and parses the same object again with OnExternalLink or OnInternalLink. toJson goes
 * through the same tree and writes each nested part's fields into the target's own JSON object.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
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

object LinkFragmentImpl_ResponseAdapter {
  object LinkFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.LinkFragment> {
    /**
     * selectName returns an index into this list, so the when branches must keep the same order;
     * any other result ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>("title", "target")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.LinkFragment {
      var title: String? = null
      var target: de.dradatec.miasanmia.fanapp.fragment.LinkFragment.Target? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The true argument buffers the target object, which Target.fromJson needs because it
          // rewinds the reader.
          1 -> target = Target.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If target was never read, target!! throws; title stays null when it is missing or null.
      return de.dradatec.miasanmia.fanapp.fragment.LinkFragment(
        title = title,
        target = target!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.LinkFragment
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("target")
      // The same buffered wrapper is used on write, so the nested parts are written inside one
      // target object.
      Target.obj(true).toJson(writer, customScalarAdapters, value.target)
    }
  }

  object Target : Adapter<de.dradatec.miasanmia.fanapp.fragment.LinkFragment.Target> {
    /**
     * Only __typename is matched in this first pass; the type-specific adapters read the other
     * fields after rewinding.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.LinkFragment.Target {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type conditions below cannot be checked without __typename, so a missing value is an
      // error and has no default.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var onExternalLink: de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnExternalLink? = null
      // For example, with __typename "InternalLink" this check fails and onExternalLink stays
      // null, while the check below passes and fills onInternalLink.
      if (possibleTypes("ExternalLink").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind returns the buffered reader to the start of the object, so OnExternalLink also
        // sees fields that came before or after __typename.
        reader.rewind()
        onExternalLink = OnExternalLink.fromJson(reader, customScalarAdapters)
      }
      var onInternalLink: de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnInternalLink? = null
      if (possibleTypes("InternalLink").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Each condition rewinds on its own, so both parts can be read from the same object if
        // both conditions match.
        reader.rewind()
        onInternalLink = OnInternalLink.fromJson(reader, customScalarAdapters)
      }
      return de.dradatec.miasanmia.fanapp.fragment.LinkFragment.Target(
        __typename = __typename,
        onExternalLink = onExternalLink,
        onInternalLink = onInternalLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.LinkFragment.Target
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null part writes nothing; a non-null one adds its fields to the object that already
      // holds __typename, which is the same flat layout fromJson reads.
      if (value.onExternalLink != null) {
        OnExternalLink.toJson(writer, customScalarAdapters, value.onExternalLink)
      }
      if (value.onInternalLink != null) {
        OnInternalLink.toJson(writer, customScalarAdapters, value.onInternalLink)
      }
    }
  }

  object OnExternalLink : Adapter<de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnExternalLink> {
    val RESPONSE_NAMES: List<String> = listOf<String>("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnExternalLink {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url!! throws when the object had no url field.
      return de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnExternalLink(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnExternalLink
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object OnInternalLink : Adapter<de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnInternalLink> {
    /**
     * Order matters here: index 0 to 3 select the id, path, channelPath and pageType branches
     * below.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>("id", "path", "channelPath", "pageType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnInternalLink {
      var id: String? = null
      var path: String? = null
      var channelPath: String? = null
      var pageType: PageType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> channelPath = StringAdapter.fromJson(reader, customScalarAdapters)
          // pageType is decoded to the PageType enum by PageType_ResponseAdapter and not read as a
          // plain string.
          3 -> pageType = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required, so each !! throws if its field never appeared in the object.
      return de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnInternalLink(
        id = id!!,
        path = path!!,
        channelPath = channelPath!!,
        pageType = pageType!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnInternalLink
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, and PageType_ResponseAdapter
      // encodes pageType in the last step.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("channelPath")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelPath)
      writer.name("pageType")
      PageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageType)
    }
  }
}

package de.dradatec.miasanmia.fanapp.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.PageType
import de.dradatec.miasanmia.type.adapter.PageType_ResponseAdapter

@StabilityInferred(parameters = 1)
object LinkFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 1)
  object LinkFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.LinkFragment> {
    /**
     * The when branches below match on positions in this list, so reorder both together.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>("title", "target")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.LinkFragment {
      var title: String? = null
      var target: de.dradatec.miasanmia.fanapp.fragment.LinkFragment.Target? = null
      while (true) {
        // Any result other than a listed position ends the loop.
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> title = Adapters.i.fromJson(reader, customScalarAdapters)
          1 -> target = Adapters.c(Target, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // title may stay null, but target!! throws if the target key never appeared.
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
      writer.G("title")
      Adapters.i.toJson(writer, customScalarAdapters, value.title)
      writer.G("target")
      Adapters.c(Target, true).toJson(writer, customScalarAdapters, value.target)
    }
  }

  @StabilityInferred(parameters = 1)
  object Target : Adapter<de.dradatec.miasanmia.fanapp.fragment.LinkFragment.Target> {
    /**
     * Only __typename is read in this first pass; the link fields are read later after rewinding.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.LinkFragment.Target {
      var __typename: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No type condition can be checked without __typename, so parsing stops here.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var onExternalLink: de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnExternalLink? = null
      if (BooleanExpressions.a(BooleanExpressions.c("ExternalLink"), customScalarAdapters.e().c(), __typename, customScalarAdapters.e(), null)) {
        // Rewinding lets OnExternalLink read the same object from its start, including keys
        // skipped while looking for __typename.
        reader.rewind()
        onExternalLink = OnExternalLink.fromJson(reader, customScalarAdapters)
      }
      var onInternalLink: de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnInternalLink? = null
      // This check rewinds on its own, so if both conditions pass the object is read twice and
      // both members are set.
      if (BooleanExpressions.a(BooleanExpressions.c("InternalLink"), customScalarAdapters.e().c(), __typename, customScalarAdapters.e(), null)) {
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
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)

      // Link fields go into the same object right after __typename, under no key of their own,
      // mirroring how fromJson reads them.
      if (value.onExternalLink != null) {
        OnExternalLink.toJson(writer, customScalarAdapters, value.onExternalLink)
      }
      if (value.onInternalLink != null) {
        OnInternalLink.toJson(writer, customScalarAdapters, value.onInternalLink)
      }
    }
  }

  @StabilityInferred(parameters = 1)
  object OnExternalLink : Adapter<de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnExternalLink> {
    val RESPONSE_NAMES: List<String> = listOf<String>("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnExternalLink {
      var url: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> url = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url!! throws if the url key was absent.
      return de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnExternalLink(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnExternalLink
    ) {
      writer.G("url")
      Adapters.a.toJson(writer, customScalarAdapters, value.url)
    }
  }

  @StabilityInferred(parameters = 1)
  object OnInternalLink : Adapter<de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnInternalLink> {
    val RESPONSE_NAMES: List<String> = listOf<String>("id", "path", "channelPath", "pageType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.LinkFragment.OnInternalLink {
      var id: String? = null
      var path: String? = null
      var channelPath: String? = null
      var pageType: PageType? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> path = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> channelPath = Adapters.a.fromJson(reader, customScalarAdapters)
          3 -> pageType = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required; if any key is missing, its !! throws a NullPointerException
      // here.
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
      writer.G("id")
      Adapters.a.toJson(writer, customScalarAdapters, value.id)
      writer.G("path")
      Adapters.a.toJson(writer, customScalarAdapters, value.path)
      writer.G("channelPath")
      Adapters.a.toJson(writer, customScalarAdapters, value.channelPath)
      writer.G("pageType")
      PageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageType)
    }
  }
}

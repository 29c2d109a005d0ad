/*
 * Converts the JSON response of TabsQuery to and from nested data classes, with one adapter object
 * per level. Data holds an optional channel, which holds configurations, then header, then a list
 * of main navigation entries. Each entry has a list of sub entries, and each sub's link carries a
 * type name and a link fragment. Reading passes each nested object down through the obj(), list()
 * and nullable() wrappers, and writing follows the same path. Only channel may be null; every
 * other field is required.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.fcbtv.TabsQuery
import de.dradatec.miasanmia.fanapp.fragment.LinkFragmentImpl_ResponseAdapter

object TabsQuery_ResponseAdapter {
  object Data : Adapter<TabsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("channel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TabsQuery.Data {
      var _channel: TabsQuery.Channel? = null
      // selectName gives the index of the next field found in RESPONSE_NAMES, so 0 means channel
      // here; any other result leaves the loop, and the value read so far is used to build the
      // result.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null for channel into null, and if the key never appears
          // _channel also stays null, so Data can be built without a channel.
          0 -> _channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TabsQuery.Data(_channel)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TabsQuery.Data) {
      // Only name and value are written here; the braces around a nested adapter's fields come
      // from the obj() wrapper its parent puts around it, as Channel.obj() does.
      writer.name("channel")
      Channel.obj().nullable().toJson(writer, customScalarAdapters, value.channel)
    }
  }

  object MainNavigation : Adapter<TabsQuery.MainNavigation> {
    val RESPONSE_NAMES: List<String> = listOf("sub")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TabsQuery.MainNavigation {
      var _sub: List<TabsQuery.Sub>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element of the sub array is a JSON object read by Sub; list() keeps the array
          // order, and an empty array gives an empty list.
          0 -> _sub = Sub.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _sub!! throws when the sub key was missing, and the same holds for each required field at
      // the levels below.
      return TabsQuery.MainNavigation(
        sub = _sub!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TabsQuery.MainNavigation) {
      writer.name("sub")
      Sub.obj().list().toJson(writer, customScalarAdapters, value.sub)
    }
  }

  object Sub : Adapter<TabsQuery.Sub> {
    val RESPONSE_NAMES: List<String> = listOf("link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TabsQuery.Sub {
      var _link: TabsQuery.Link? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Link is read through obj(true), the buffered form, so that Link.fromJson can rewind
          // and read the same object a second time.
          0 -> _link = Link.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TabsQuery.Sub(
        link = _link!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TabsQuery.Sub) {
      writer.name("link")
      Link.obj(true).toJson(writer, customScalarAdapters, value.link)
    }
  }

  object Link : Adapter<TabsQuery.Link> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TabsQuery.Link {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads its fields from the same object again
      reader.rewind()
      // After the rewind, LinkFragment reads the link object from its start, so it also sees the
      // fields that the first pass skipped.
      val _linkFragment = LinkFragmentImpl_ResponseAdapter.LinkFragment.fromJson(reader, customScalarAdapters)
      return TabsQuery.Link(
        __typename = __typename!!,
        linkFragment = _linkFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TabsQuery.Link) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, not into a
      // nested one, which matches how fromJson reads them from one object.
      LinkFragmentImpl_ResponseAdapter.LinkFragment.toJson(writer, customScalarAdapters, value.linkFragment)
    }
  }

  object Channel : Adapter<TabsQuery.Channel> {
    val RESPONSE_NAMES: List<String> = listOf("configurations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TabsQuery.Channel {
      var _configurations: TabsQuery.Configurations? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _configurations = Configurations.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TabsQuery.Channel(
        configurations = _configurations!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TabsQuery.Channel) {
      writer.name("configurations")
      Configurations.obj().toJson(writer, customScalarAdapters, value.configurations)
    }
  }

  object Configurations : Adapter<TabsQuery.Configurations> {
    val RESPONSE_NAMES: List<String> = listOf("header")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TabsQuery.Configurations {
      var _header: TabsQuery.Header? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _header = Header.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TabsQuery.Configurations(
        header = _header!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TabsQuery.Configurations) {
      writer.name("header")
      Header.obj().toJson(writer, customScalarAdapters, value.header)
    }
  }

  object Header : Adapter<TabsQuery.Header> {
    val RESPONSE_NAMES: List<String> = listOf("mainNavigation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TabsQuery.Header {
      var _mainNavigation: List<TabsQuery.MainNavigation>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"mainNavigation":[{"sub":[]}]} yields a Header with one MainNavigation whose
          // sub list is empty.
          0 -> _mainNavigation = MainNavigation.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TabsQuery.Header(
        mainNavigation = _mainNavigation!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TabsQuery.Header) {
      writer.name("mainNavigation")
      MainNavigation.obj().list().toJson(writer, customScalarAdapters, value.mainNavigation)
    }
  }
}

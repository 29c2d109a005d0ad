/*
 * Converts the portrait fragment between JSON and its data classes. The outer adapter reads the
 * single portrait field and hands that object to the inner adapter as a buffered object. The inner
 * adapter collects __typename, rewinds to the object's start and lets the image presets adapter
 * read the same object again. As a result, one JSON object fills both the type name and the nested
 * fragment. Writing emits __typename and then the presets fields flat in that same object.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PortraitFragmentImpl_ResponseAdapter {
  object Portrait : Adapter<de.dradatec.miasanmia.fanapp.fragment.PortraitFragment.Portrait> { // ktlint-disable indent
    val RESPONSE_NAMES: List<String> =
        listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): de.dradatec.miasanmia.fanapp.fragment.PortraitFragment.Portrait {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the presets adapter would start after the fields already consumed; it
      // depends on the buffering that obj(true) in the outer adapter sets up.
      reader.rewind()
      val imagePresetsFragment =
          ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.fromJson(reader,
          customScalarAdapters)
      // A response without __typename makes the !! throw.
      return de.dradatec.miasanmia.fanapp.fragment.PortraitFragment.Portrait(
        __typename = __typename!!,
        imagePresetsFragment = imagePresetsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.PortraitFragment.Portrait
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the presets fields into the current object rather than under a field name of their
      // own.
      ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.toJson(writer,
          customScalarAdapters, value.imagePresetsFragment)
    }
  }

  object PortraitFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.PortraitFragment> { // ktlint-disable indent
    val RESPONSE_NAMES: List<String> =
        listOf("portrait")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): de.dradatec.miasanmia.fanapp.fragment.PortraitFragment {
      var portrait: de.dradatec.miasanmia.fanapp.fragment.PortraitFragment.Portrait? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) opens the nested object and buffers it so the inner adapter's rewind can
          // replay it.
          0 -> portrait = Portrait.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Portrait is non-null in the data class, so a response lacking the portrait field throws
      // here.
      return de.dradatec.miasanmia.fanapp.fragment.PortraitFragment(
        portrait = portrait!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.PortraitFragment
    ) {
      writer.name("portrait")
      Portrait.obj(true).toJson(writer, customScalarAdapters, value.portrait)
    }
  }
}

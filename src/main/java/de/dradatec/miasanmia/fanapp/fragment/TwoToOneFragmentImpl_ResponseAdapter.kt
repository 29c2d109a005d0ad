/*
 * Reads and writes TwoToOneFragment as JSON. The outer adapter looks for the twoToOne key and
 * hands that object to the inner adapter. The inner adapter takes __typename and rewinds, so the
 * image presets adapter reads the same object from its start. On writing, both parts emit their
 * fields into one shared object.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TwoToOneFragmentImpl_ResponseAdapter {
  object TwoToOneFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.TwoToOneFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "twoToOne"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.TwoToOneFragment {
      var twoToOne: de.dradatec.miasanmia.fanapp.fragment.TwoToOneFragment.TwoToOne? = null
      while (true) {
        // selectName gives 0 for twoToOne and another value when no such name follows, which ends
        // the loop and leaves the value null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the later rewind in TwoToOne.fromJson has
          // something to go back over.
          0 -> twoToOne = TwoToOne.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if twoToOne was absent.
      return de.dradatec.miasanmia.fanapp.fragment.TwoToOneFragment(
        twoToOne = twoToOne!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.TwoToOneFragment
    ) {
      writer.name("twoToOne")
      // The obj wrapper supplies the enclosing object around the inner adapter's fields.
      TwoToOne.obj(true).toJson(writer, customScalarAdapters, value.twoToOne)
    }
  }

  object TwoToOne : Adapter<de.dradatec.miasanmia.fanapp.fragment.TwoToOneFragment.TwoToOne> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.TwoToOneFragment.TwoToOne {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The image presets fragment reads its fields from the same object again
      reader.rewind()
      val imagePresetsFragment =
          ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if that key was missing from the object.
      return de.dradatec.miasanmia.fanapp.fragment.TwoToOneFragment.TwoToOne(
        __typename = __typename!!,
        imagePresetsFragment = imagePresetsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.TwoToOneFragment.TwoToOne
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the image preset fields flat into the open object next to __typename.
      ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.toJson(writer,
          customScalarAdapters, value.imagePresetsFragment)
    }
  }
}

/*
 * Converts SixteenToNineFragment between JSON and Kotlin objects in both directions. The outer
 * adapter finds the sixteenToNine key and hands its object to the inner adapter, wrapped with
 * obj(true) so that object is buffered. The inner adapter reads __typename, rewinds to the start
 * of that object, and lets the ImagePresetsFragment adapter read the same fields a second time.
 * Writing mirrors this: the type name and the preset fields go into one flat object.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SixteenToNineFragmentImpl_ResponseAdapter {
  object SixteenToNineFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.SixteenToNineFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.SixteenToNineFragment {
      // Stays null until the key is seen, so the !! below throws NullPointerException if the
      // response had no sixteenToNine field.
      var sixteenToNine: de.dradatec.miasanmia.fanapp.fragment.SixteenToNineFragment.SixteenToNine? = null

      loop@ while (true) {
        // selectName gives the key's index in RESPONSE_NAMES, so 0 means sixteenToNine; any other
        // result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sixteenToNine = SixteenToNine.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.SixteenToNineFragment(
        sixteenToNine = sixteenToNine!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.SixteenToNineFragment
    ) {
      writer.name("sixteenToNine")
      SixteenToNine.obj(true).toJson(writer, customScalarAdapters, value.sixteenToNine)
    }

    val RESPONSE_NAMES: List<String> = listOf("sixteenToNine")
  }

  object SixteenToNine : Adapter<de.dradatec.miasanmia.fanapp.fragment.SixteenToNineFragment.SixteenToNine> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.SixteenToNineFragment.SixteenToNine {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The nested fragment reads its fields from the same object again.
      reader.rewind()
      // This read must follow the rewind, because without it the reader would already be past
      // every field of the object and the preset adapter would find nothing.
      val imagePresetsFragment =
          ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.fromJson(reader,
              customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.SixteenToNineFragment.SixteenToNine(
        __typename = __typename!!,
        imagePresetsFragment = imagePresetsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.SixteenToNineFragment.SixteenToNine
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the preset fields directly after __typename into the same open object, not under a
      // key of their own.
      ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.toJson(writer,
          customScalarAdapters, value.imagePresetsFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}

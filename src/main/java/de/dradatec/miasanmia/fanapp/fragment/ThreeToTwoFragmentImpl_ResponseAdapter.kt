/*
 * Converts ThreeToTwoFragment to and from JSON. The outer adapter finds the threeToTwo key and
 * passes its object to the inner adapter. The inner adapter reads __typename, then rewinds so the
 * image presets adapter can read its own fields from that same object. Writing follows the same
 * path, putting __typename and the image preset fields side by side in one object.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ThreeToTwoFragmentImpl_ResponseAdapter {
  object ThreeToTwoFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.ThreeToTwoFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "threeToTwo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ThreeToTwoFragment {
      var threeToTwo: de.dradatec.miasanmia.fanapp.fragment.ThreeToTwoFragment.ThreeToTwo? = null
      while (true) {
        // selectName gives 0 for threeToTwo; any other result ends the loop, so a response without
        // that key leaves the value null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which lets the inner adapter's rewind read it a
          // second time.
          0 -> threeToTwo = ThreeToTwo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws when threeToTwo never appeared.
      return de.dradatec.miasanmia.fanapp.fragment.ThreeToTwoFragment(
        threeToTwo = threeToTwo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ThreeToTwoFragment
    ) {
      writer.name("threeToTwo")
      // The obj wrapper opens and closes the object around the fields the inner adapter writes.
      ThreeToTwo.obj(true).toJson(writer, customScalarAdapters, value.threeToTwo)
    }
  }

  object ThreeToTwo : Adapter<de.dradatec.miasanmia.fanapp.fragment.ThreeToTwoFragment.ThreeToTwo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ThreeToTwoFragment.ThreeToTwo {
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
      // __typename!! throws when the object had no __typename, even after the image preset fields
      // were read.
      return de.dradatec.miasanmia.fanapp.fragment.ThreeToTwoFragment.ThreeToTwo(
        __typename = __typename!!,
        imagePresetsFragment = imagePresetsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ThreeToTwoFragment.ThreeToTwo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Image preset fields go into the same open object, beside __typename, with no key of their
      // own.
      ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.toJson(writer,
          customScalarAdapters, value.imagePresetsFragment)
    }
  }
}

/*
 * Converts the fullbodyShot fragment between JSON and its data classes in both directions. The
 * outer adapter reads the single fullbodyShot field and hands that object to the nested
 * FullbodyShot adapter. The nested adapter reads __typename, rewinds the buffered object, and
 * passes the same fields to the image presets fragment adapter. Writing follows the same path, so
 * the nested object comes out as __typename followed by the fragment's own fields.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FullbodyShotFragmentImpl_ResponseAdapter {
  object FullbodyShotFragment :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.FullbodyShotFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.FullbodyShotFragment {
      var fullbodyShot: de.dradatec.miasanmia.fanapp.fragment.FullbodyShotFragment.FullbodyShot? = null

      loop@ while (true) {
        // selectName yields 0 for fullbodyShot, and any other result ends the loop, so a response
        // without that field leaves the variable null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) asks for a buffered object because the nested adapter calls rewind() to read
          // the same object twice.
          0 -> fullbodyShot = FullbodyShot.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing fullbodyShot makes the !! throw a NullPointerException instead of building a
      // partial fragment.
      return de.dradatec.miasanmia.fanapp.fragment.FullbodyShotFragment(
          fullbodyShot = fullbodyShot!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.FullbodyShotFragment,
    ) {
      writer.name("fullbodyShot")
      FullbodyShot.obj(true).toJson(writer, customScalarAdapters, value.fullbodyShot)
    }

    val RESPONSE_NAMES: List<String> = listOf("fullbodyShot")
  }

  object FullbodyShot :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.FullbodyShotFragment.FullbodyShot> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.FullbodyShotFragment.FullbodyShot {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object, so the fragment adapter sees all of its
      // fields, including those passed over while looking for __typename.
      reader.rewind()
      val imagePresetsFragment =
          ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.FullbodyShotFragment.FullbodyShot(
          __typename = __typename!!,
          imagePresetsFragment = imagePresetsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.FullbodyShotFragment.FullbodyShot,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first, so the fragment's fields land in the same object as __typename.
      ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.toJson(writer,
          customScalarAdapters, value.imagePresetsFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}

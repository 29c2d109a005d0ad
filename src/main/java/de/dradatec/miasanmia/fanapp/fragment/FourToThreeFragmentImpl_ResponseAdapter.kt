/*
 * Converts a four-to-three response object between JSON and the FourToThreeFragment model. The
 * outer adapter reads only the fourToThree field and passes it to the inner FourToThree adapter,
 * wrapped with obj(true) so that the nested object is buffered. The inner adapter reads
 * __typename, rewinds, and passes the same object to the image-presets fragment adapter. On write,
 * both adapters emit their fields in the same order.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object FourToThreeFragmentImpl_ResponseAdapter {
  object FourToThreeFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.FourToThreeFragment> {
    val RESPONSE_NAMES = listOf<String>(
      "fourToThree"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.FourToThreeFragment {
      var fourToThree: de.dradatec.miasanmia.fanapp.fragment.FourToThreeFragment.FourToThree? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Without nullable(), fourToThree is required, and the buffering from obj(true) lets
          // FourToThree.fromJson rewind within this nested object.
          0 -> fourToThree = FourToThreeFragmentImpl_ResponseAdapter.FourToThree.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // fourToThree!! throws a NullPointerException if the loop never saw a fourToThree field.
      return de.dradatec.miasanmia.fanapp.fragment.FourToThreeFragment(
        fourToThree = fourToThree!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.FourToThreeFragment) {
      writer.name("fourToThree")
      FourToThreeFragmentImpl_ResponseAdapter.FourToThree.obj(true).toJson(writer, customScalarAdapters, value.fourToThree)
    }
  }

  object FourToThree : Adapter<de.dradatec.miasanmia.fanapp.fragment.FourToThreeFragment.FourToThree> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.FourToThreeFragment.FourToThree {
      var __typename: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // For example, with {"__typename":"X", ...} the loop stores "X", the rewind goes back to the
      // first field, and the image-presets adapter then reads the whole object, including
      // __typename again.
      val imagePresetsFragment = ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.fragment.FourToThreeFragment.FourToThree(
        __typename = __typename!!,
        imagePresetsFragment = imagePresetsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.FourToThreeFragment.FourToThree) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the image-presets fields into the same object right after __typename, just as
      // fromJson read both from one object.
      ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.toJson(writer, customScalarAdapters, value.imagePresetsFragment)
    }
  }
}

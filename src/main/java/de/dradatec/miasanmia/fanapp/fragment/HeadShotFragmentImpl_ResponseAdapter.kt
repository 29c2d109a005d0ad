/*
 * Converts between JSON and the HeadShotFragment model, whose headShot field is one JSON object
 * holding both __typename and the image-preset url. HeadShotFragment.fromJson reads the headShot
 * key and hands its object to HeadShot through obj(true). That call buffers the object so HeadShot
 * can read it twice: once for __typename, then, after a rewind, for the nested
 * ImagePresetsFragment fields. Writing mirrors this, with HeadShot emitting __typename and then
 * the preset fields inside the single object that obj opens.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER", "CAST_NEVER_SUCCEEDS", "UNUSED_PARAMETER")
internal object HeadShotFragmentImpl_ResponseAdapter {
  object HeadShot : Adapter<de.dradatec.miasanmia.fanapp.fragment.HeadShotFragment.HeadShot> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Any selectName result other than 0 ends this first pass, and keys other than __typename are
     * left for the second pass. If __typename never appears, the !! below throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.HeadShotFragment.HeadShot {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to pick up the fields of the nested fragment
      reader.rewind()
      // The rewind above relies on the buffered reader that obj(true) supplies in
      // HeadShotFragment.fromJson.
      val imagePresetsFragment = ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.fragment.HeadShotFragment.HeadShot(
        __typename = __typename!!,
        imagePresetsFragment = imagePresetsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.HeadShotFragment.HeadShot) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written for the nested fragment, so its url sits beside __typename in the same
      // object, matching the flat shape that fromJson reads back.
      ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.toJson(writer, customScalarAdapters, value.imagePresetsFragment)
    }
  }

  object HeadShotFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.HeadShotFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "headShot"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.HeadShotFragment {
      var headShot: de.dradatec.miasanmia.fanapp.fragment.HeadShotFragment.HeadShot? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing headShot key leaves this null, and the !! below then throws.
          0 -> headShot = HeadShot.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.HeadShotFragment(
        headShot = headShot!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.HeadShotFragment) {
      writer.name("headShot")
      HeadShot.obj(true).toJson(writer, customScalarAdapters, value.headShot)
    }
  }
}

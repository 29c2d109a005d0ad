/*
 * Converts PlayerImagesFragment and its nested TransformationPresets between JSON and Kotlin
 * objects for the Apollo client. Each fromJson reads its own listed fields, then rewinds the
 * reader and passes the same JSON object to each spread fragment's adapter, so those fragments
 * take their fields from that one object. toJson does the reverse: it writes its own fields and
 * lets each fragment adapter add its fields to the same object, which the caller has already
 * opened. Rewinding needs a buffered reader, which is why the nested presets object is read
 * through obj(true).
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PlayerImagesFragmentImpl_ResponseAdapter {
  object PlayerImagesFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.PlayerImagesFragment> {
    /**
     * Lists only the fields selected directly here; OriginalFragment's fields are missing because
     * its adapter reads them after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "transformationPresets"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.PlayerImagesFragment {
      var __typename: String? = null
      var transformationPresets: de.dradatec.miasanmia.fanapp.fragment.PlayerImagesFragment.TransformationPresets? = null
      while (true) {
        // selectName gives the index of the next listed name and skips unlisted ones; it returns
        // -1 once no listed name is left, which ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that TransformationPresets.fromJson can rewind
          // within it; nullable() turns a JSON null into a null field.
          1 -> transformationPresets = TransformationPresets.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The spread fragment reads the same object again from its start
      reader.rewind()
      val originalFragment = OriginalFragmentImpl_ResponseAdapter.OriginalFragment.fromJson(reader,
          customScalarAdapters)

      // If __typename is missing, the !! throws; a transformationPresets that is absent or null
      // simply stays null.
      return de.dradatec.miasanmia.fanapp.fragment.PlayerImagesFragment(
        __typename = __typename!!,
        transformationPresets = transformationPresets,
        originalFragment = originalFragment
      )
    }

    /**
     * Writes only names and values, because the caller supplies the object's start and end; the
     * fragment adapter then writes its fields into that same open object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.PlayerImagesFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("transformationPresets")
      TransformationPresets.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.transformationPresets)
      OriginalFragmentImpl_ResponseAdapter.OriginalFragment.toJson(writer, customScalarAdapters,
          value.originalFragment)
    }
  }

  object TransformationPresets : Adapter<de.dradatec.miasanmia.fanapp.fragment.PlayerImagesFragment.TransformationPresets> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.PlayerImagesFragment.TransformationPresets {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Each spread fragment reads the same object again from its start
      reader.rewind()
      val headShotFragment = HeadShotFragmentImpl_ResponseAdapter.HeadShotFragment.fromJson(reader,
          customScalarAdapters)
      // The head-shot adapter has used up the object, so it is rewound a second time to let the
      // portrait adapter start again at its first field.
      reader.rewind()
      val portraitFragment = PortraitFragmentImpl_ResponseAdapter.PortraitFragment.fromJson(reader,
          customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.fragment.PlayerImagesFragment.TransformationPresets(
        __typename = __typename!!,
        headShotFragment = headShotFragment,
        portraitFragment = portraitFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.PlayerImagesFragment.TransformationPresets
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      HeadShotFragmentImpl_ResponseAdapter.HeadShotFragment.toJson(writer, customScalarAdapters,
          value.headShotFragment)
      PortraitFragmentImpl_ResponseAdapter.PortraitFragment.toJson(writer, customScalarAdapters,
          value.portraitFragment)
    }
  }
}

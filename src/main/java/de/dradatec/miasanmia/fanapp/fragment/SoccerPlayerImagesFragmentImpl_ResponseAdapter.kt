/*
 * Converts SoccerPlayerImagesFragment between JSON and Kotlin objects. The outer adapter matches
 * up to three keys by their position in RESPONSE_NAMES and passes the transformationPresets object
 * to the inner adapter, buffered through obj(true) and made null-tolerant through nullable(). The
 * inner adapter reads __typename, rewinds to the object's start and lets the PortraitFragment
 * adapter read the same fields again. Writing emits every key, null values included, and merges
 * the portrait fields into the presets object.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SoccerPlayerImagesFragmentImpl_ResponseAdapter {
  object SoccerPlayerImagesFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerImagesFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerImagesFragment {
      // All three start null and none is checked with !!, so a missing key yields null instead of
      // an exception.
      var copyright: String? = null
      var caption: String? = null
      var transformationPresets: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerImagesFragment.TransformationPresets? = null

      loop@ while (true) {
        // Example: the key caption sits at index 1 of RESPONSE_NAMES, so it lands in branch 1; the
        // end of the object or any other result leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> copyright = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null, so the buffered obj(true) adapter only runs
          // on an actual presets object.
          2 -> transformationPresets = TransformationPresets.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerImagesFragment(
        copyright = copyright,
        caption = caption,
        transformationPresets = transformationPresets
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerImagesFragment
    ) {
      writer.name("copyright")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyright)
      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("transformationPresets")
      TransformationPresets.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.transformationPresets)
    }

    val RESPONSE_NAMES: List<String> = listOf("copyright", "caption", "transformationPresets")
  }

  object TransformationPresets : Adapter<de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerImagesFragment.TransformationPresets> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerImagesFragment.TransformationPresets {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The nested fragment reads its fields from the same object again.
      reader.rewind()
      // Runs after the rewind, so the portrait adapter starts again at the object's first field
      // rather than at its end.
      val portraitFragment =
          PortraitFragmentImpl_ResponseAdapter.PortraitFragment.fromJson(reader,
              customScalarAdapters)
      // The __typename!! below throws NullPointerException if the presets object had no __typename
      // field.
      return de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerImagesFragment.TransformationPresets(
        __typename = __typename!!,
        portraitFragment = portraitFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerImagesFragment.TransformationPresets
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the portrait fields to the same object right after __typename, with no key of their
      // own.
      PortraitFragmentImpl_ResponseAdapter.PortraitFragment.toJson(writer, customScalarAdapters,
          value.portraitFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}

/*
 * Converts a featured-news-images response object between JSON and the FeaturedNewsImagesFragment
 * model, and hands nested parts to other fragment adapters. Each fromJson first collects its own
 * listed fields. It then rewinds the reader so that a fragment adapter can read the same object
 * again, and it stores both results in one model. toJson writes the same fields and then lets that
 * fragment adapter append its own fields to the same JSON object. The nested transformationPresets
 * object follows the same pattern with the four-to-three fragment.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeaturedNewsImagesFragmentImpl_ResponseAdapter {
  object FeaturedNewsImagesFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsImagesFragment> {
    /**
     * The order matters because selectName returns the index of the matched name, so in the when
     * below 0 means __typename and 1 means transformationPresets.
     */
    val RESPONSE_NAMES = listOf<String>(
      "__typename",
      "transformationPresets"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsImagesFragment {
      var __typename: String? = null
      var transformationPresets: de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsImagesFragment.TransformationPresets? = null
      // Reads fields until selectName returns something other than a listed index, which ends the
      // loop; the fragment adapter reads the object's fields after the rewind.
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that its own adapter can rewind inside it, and
          // nullable() turns a JSON null into a null transformationPresets.
          1 -> transformationPresets = FeaturedNewsImagesFragmentImpl_ResponseAdapter.TransformationPresets.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val originalFragment = OriginalFragmentImpl_ResponseAdapter.OriginalFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws a NullPointerException if the object had no __typename field, while
      // transformationPresets may stay null.
      return de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsImagesFragment(
        __typename = __typename!!,
        transformationPresets = transformationPresets,
        originalFragment = originalFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsImagesFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("transformationPresets")
      FeaturedNewsImagesFragmentImpl_ResponseAdapter.TransformationPresets.obj(true).nullable().toJson(writer, customScalarAdapters, value.transformationPresets)
      // No name is written before this call, so the fragment's fields go into the same JSON object
      // as the two fields above.
      OriginalFragmentImpl_ResponseAdapter.OriginalFragment.toJson(writer, customScalarAdapters, value.originalFragment)
    }
  }

  object TransformationPresets : Adapter<de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsImagesFragment.TransformationPresets> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsImagesFragment.TransformationPresets {
      var __typename: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val fourToThreeFragment = FourToThreeFragmentImpl_ResponseAdapter.FourToThreeFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsImagesFragment.TransformationPresets(
        __typename = __typename!!,
        fourToThreeFragment = fourToThreeFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsImagesFragment.TransformationPresets) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FourToThreeFragmentImpl_ResponseAdapter.FourToThreeFragment.toJson(writer, customScalarAdapters, value.fourToThreeFragment)
    }
  }
}

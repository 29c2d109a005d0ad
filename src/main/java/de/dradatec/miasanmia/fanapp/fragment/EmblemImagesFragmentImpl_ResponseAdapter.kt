package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EmblemImagesFragmentImpl_ResponseAdapter {
  object EmblemImagesFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.EmblemImagesFragment> {
    /**
     * fromJson branches on positions in this list, so reordering it changes which field each value
     * lands in.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "copyright",
      "caption",
      "transformationPresets"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.EmblemImagesFragment {
      var copyright: String? = null
      var caption: String? = null
      var transformationPresets: de.dradatec.miasanmia.fanapp.fragment.EmblemImagesFragment.TransformationPresets? = null
      // Fields that never match keep their null start value.
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> copyright = Adapters.i.fromJson(reader, customScalarAdapters)
          1 -> caption = Adapters.i.fromJson(reader, customScalarAdapters)
          2 -> transformationPresets = Adapters.b(Adapters.c(TransformationPresets, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.EmblemImagesFragment(
        copyright = copyright,
        caption = caption,
        transformationPresets = transformationPresets
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.EmblemImagesFragment
    ) {
      // Writes the same three keys that fromJson reads, in list order.
      writer.G("copyright")
      Adapters.i.toJson(writer, customScalarAdapters, value.copyright)
      writer.G("caption")
      Adapters.i.toJson(writer, customScalarAdapters, value.caption)
      writer.G("transformationPresets")
      Adapters.b(Adapters.c(TransformationPresets, true)).toJson(writer, customScalarAdapters,
          value.transformationPresets)
    }
  }

  object TransformationPresets : Adapter<de.dradatec.miasanmia.fanapp.fragment.EmblemImagesFragment.TransformationPresets> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.EmblemImagesFragment.TransformationPresets {
      var __typename: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      val oneToOneFragment = OneToOneFragmentImpl_ResponseAdapter.OneToOneFragment.fromJson(reader,
          customScalarAdapters)
      // A response without __typename fails here with a NullPointerException instead of producing
      // a partial object.
      return de.dradatec.miasanmia.fanapp.fragment.EmblemImagesFragment.TransformationPresets(
        __typename = __typename!!,
        oneToOneFragment = oneToOneFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.EmblemImagesFragment.TransformationPresets
    ) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object as __typename, with no nested key, matching
      // the rewind in fromJson.
      OneToOneFragmentImpl_ResponseAdapter.OneToOneFragment.toJson(writer, customScalarAdapters,
          value.oneToOneFragment)
    }
  }
}

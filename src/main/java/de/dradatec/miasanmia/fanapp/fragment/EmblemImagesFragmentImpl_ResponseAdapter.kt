/*
 * Converts EmblemImagesFragment values to and from JSON through Apollo's streaming reader and
 * writer. The outer adapter matches each field name against its position in RESPONSE_NAMES, fills
 * local variables, and builds the data class once the object has no more matching fields. The
 * nested presets go through the TransformationPresets adapter. That adapter reads __typename,
 * rewinds to the start of the same object, and passes it to the OneToOneFragment adapter, so both
 * read one JSON object. Writing mirrors this: __typename is written first, then the fragment's
 * fields go into that same object.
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

object EmblemImagesFragmentImpl_ResponseAdapter {
  object EmblemImagesFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.EmblemImagesFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "copyright",
      "caption",
      "transformationPresets"
    )

    /**
     * Fields absent from the JSON stay null here, so a response lacking any of the three still
     * yields an object with nulls.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.EmblemImagesFragment {
      var copyright: String? = null
      var caption: String? = null
      var transformationPresets: de.dradatec.miasanmia.fanapp.fragment.EmblemImagesFragment.TransformationPresets? = null
      while (true) {
        // The index is the field's position in RESPONSE_NAMES, so reordering that list without
        // updating these branches would put values into the wrong properties.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> copyright = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which the inner adapter's rewind needs;
          // nullable() turns a JSON null into a null property instead of calling the inner
          // adapter.
          2 -> transformationPresets = TransformationPresets.obj(true).nullable().fromJson(reader, customScalarAdapters)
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
      writer.name("copyright")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyright)
      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("transformationPresets")
      // Same wrapping as in reading, so a null presets value is written as JSON null.
      TransformationPresets.obj(true).nullable().toJson(writer, customScalarAdapters,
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
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      val oneToOneFragment = OneToOneFragmentImpl_ResponseAdapter.OneToOneFragment.fromJson(reader,
          customScalarAdapters)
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
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the object already open, next to __typename, rather than
      // nesting them.
      OneToOneFragmentImpl_ResponseAdapter.OneToOneFragment.toJson(writer, customScalarAdapters,
          value.oneToOneFragment)
    }
  }
}

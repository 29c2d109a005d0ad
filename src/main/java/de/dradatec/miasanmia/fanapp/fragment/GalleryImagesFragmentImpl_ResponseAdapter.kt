package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * DEPRECATION is suppressed because the adapter still reads and writes the deprecated
 * transformationPresets field.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "DEPRECATION")
object GalleryImagesFragmentImpl_ResponseAdapter {
  object GalleryImagesFragment :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.GalleryImagesFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.GalleryImagesFragment {
      var caption: String? = null
      var copyright: String? = null
      var transformationPresets: de.dradatec.miasanmia.fanapp.fragment.GalleryImagesFragment.TransformationPresets? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> copyright = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null property, and obj(true) buffers the object so
          // the nested adapter's rewind() works.
          2 -> transformationPresets = TransformationPresets.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // There is no !! here because every property accepts null, so a missing field never fails
      // the read.
      return de.dradatec.miasanmia.fanapp.fragment.GalleryImagesFragment(
          caption = caption,
          copyright = copyright,
          transformationPresets = transformationPresets
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.GalleryImagesFragment,
    ) {
      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)

      writer.name("copyright")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyright)

      writer.name("transformationPresets")
      // A null value is written as JSON null under the transformationPresets name.
      TransformationPresets.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.transformationPresets)
    }

    val RESPONSE_NAMES: List<String> = listOf("caption", "copyright", "transformationPresets")
  }

  object TransformationPresets :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.GalleryImagesFragment.TransformationPresets> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.GalleryImagesFragment.TransformationPresets {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the fragment adapter read the whole object from its first field, not from
      // where the __typename scan stopped.
      reader.rewind()
      val sixteenToNineFragment =
          SixteenToNineFragmentImpl_ResponseAdapter.SixteenToNineFragment.fromJson(reader,
          customScalarAdapters)
      // __typename is required, and if it is missing the !! throws NullPointerException.
      return de.dradatec.miasanmia.fanapp.fragment.GalleryImagesFragment.TransformationPresets(
          __typename = __typename!!,
          sixteenToNineFragment = sixteenToNineFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.GalleryImagesFragment.TransformationPresets,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, without a
      // name of their own.
      SixteenToNineFragmentImpl_ResponseAdapter.SixteenToNineFragment.toJson(writer,
          customScalarAdapters, value.sixteenToNineFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}

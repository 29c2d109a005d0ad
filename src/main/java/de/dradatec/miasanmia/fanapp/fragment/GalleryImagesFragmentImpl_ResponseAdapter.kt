package de.dradatec.miasanmia.fanapp.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * DEPRECATION is suppressed because this adapter still has to read and write the deprecated
 * transformationPresets field.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "DEPRECATION")
@StabilityInferred(parameters = 0)
object GalleryImagesFragmentImpl_ResponseAdapter {
  object GalleryImagesFragment :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.GalleryImagesFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.GalleryImagesFragment {
      // All three fields are nullable, so any key the response leaves out stays null and no !!
      // check applies.
      var caption: String? = null
      var copyright: String? = null
      var transformationPresets: de.dradatec.miasanmia.fanapp.fragment.GalleryImagesFragment.TransformationPresets? = null
      loop@ while(true) {
        when(reader.D1(RESPONSE_NAMES)) {
          0 -> caption = Adapters.i.fromJson(reader, customScalarAdapters)
          1 -> copyright = Adapters.i.fromJson(reader, customScalarAdapters)
          2 -> transformationPresets = Adapters.b(Adapters.c(TransformationPresets,
              true)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.GalleryImagesFragment(
          caption = caption,
          copyright = copyright,
          transformationPresets = transformationPresets
      )
    }

    /**
     * Every key is written on each call, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.GalleryImagesFragment,
    ) {
      writer.G("caption")
      Adapters.i.toJson(writer, customScalarAdapters, value.caption)

      writer.G("copyright")
      Adapters.i.toJson(writer, customScalarAdapters, value.copyright)

      writer.G("transformationPresets")
      Adapters.b(Adapters.c(TransformationPresets,
          true)).toJson(writer, customScalarAdapters, value.transformationPresets)
    }

    val RESPONSE_NAMES: List<String> = listOf("caption", "copyright", "transformationPresets")
  }

  object TransformationPresets :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.GalleryImagesFragment.TransformationPresets> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.GalleryImagesFragment.TransformationPresets {
      var __typename: String? = null
      while(true) {
        when(reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets SixteenToNineFragment read its fields from the start of this same object
      // after the loop has taken __typename.
      reader.rewind()
      val sixteenToNineFragment =
          SixteenToNineFragmentImpl_ResponseAdapter.SixteenToNineFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws NullPointerException if the object carried no __typename.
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
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written flat into the current object after __typename, mirroring how
      // fromJson reads them.
      SixteenToNineFragmentImpl_ResponseAdapter.SixteenToNineFragment.toJson(writer,
          customScalarAdapters, value.sixteenToNineFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}

package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object VideoTeaserImagesFragmentImpl_ResponseAdapter {
  @Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER",
      "UNUSED_VARIABLE")
  public object VideoTeaserImagesFragment :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.VideoTeaserImagesFragment> {
    /**
     * the list of all available response field names
     */
    public val RESPONSE_NAMES: List<String> = listOf("copyright", "caption", "transformationPresets")

    /**
     * Reads fields in whatever order the JSON gives them, matching each name to its index in
     * RESPONSE_NAMES. The loop ends once selectName returns any index outside 0..2. A field that
     * never appears stays null in the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.VideoTeaserImagesFragment {
      var copyright: String? = null
      var caption: String? = null
      var transformationPresets: de.dradatec.miasanmia.fanapp.fragment.VideoTeaserImagesFragment.TransformationPresets? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> copyright = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that TransformationPresets.fromJson can rewind
          // over it. A JSON null here gives a null transformationPresets rather than an error.
          2 -> transformationPresets =
              TransformationPresets.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.VideoTeaserImagesFragment(
        copyright = copyright,
        caption = caption,
        transformationPresets = transformationPresets
      )
    }

    /**
     * Writes the three fields in RESPONSE_NAMES order. The surrounding object is opened and closed
     * by the caller, not here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.VideoTeaserImagesFragment
    ) {
      writer.name("copyright")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyright)
      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("transformationPresets")
      TransformationPresets.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.transformationPresets)
    }
  }

  /**
   * Reads __typename, then rewinds to read each aspect-ratio fragment from the same object.
   */
  @Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER",
      "UNUSED_VARIABLE")
  public object TransformationPresets :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.VideoTeaserImagesFragment.TransformationPresets> {
    /**
     * the list of all available response field names
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Only __typename is matched in the first pass. The fragment adapters then read the remaining
     * fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.VideoTeaserImagesFragment.TransformationPresets {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each rewind returns the reader to the start of this object, so every fragment adapter sees
      // all fields. Without it, each later adapter would find the reader already past the fields
      // it needs.
      reader.rewind()
      val sixteenToNineFragment = SixteenToNineFragmentImpl_ResponseAdapter.SixteenToNineFragment.fromJson(reader,
          customScalarAdapters)
      reader.rewind()
      val fourToThreeFragment = FourToThreeFragmentImpl_ResponseAdapter.FourToThreeFragment.fromJson(reader,
          customScalarAdapters)
      reader.rewind()
      val nineToTwelveFragment = NineToTwelveFragmentImpl_ResponseAdapter.NineToTwelveFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.VideoTeaserImagesFragment.TransformationPresets(
        __typename = __typename!!,
        sixteenToNineFragment = sixteenToNineFragment,
        fourToThreeFragment = fourToThreeFragment,
        nineToTwelveFragment = nineToTwelveFragment
      )
    }

    /**
     * Writes __typename and then each fragment's fields into the same JSON object. This gives one
     * flat object rather than nested ones, mirroring how fromJson reads them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.VideoTeaserImagesFragment.TransformationPresets
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SixteenToNineFragmentImpl_ResponseAdapter.SixteenToNineFragment.toJson(writer, customScalarAdapters,
          value.sixteenToNineFragment)
      FourToThreeFragmentImpl_ResponseAdapter.FourToThreeFragment.toJson(writer, customScalarAdapters,
          value.fourToThreeFragment)
      NineToTwelveFragmentImpl_ResponseAdapter.NineToTwelveFragment.toJson(writer, customScalarAdapters,
          value.nineToTwelveFragment)
    }
  }
}

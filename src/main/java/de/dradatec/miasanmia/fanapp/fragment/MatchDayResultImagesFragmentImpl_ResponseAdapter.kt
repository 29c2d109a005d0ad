/*
 * Converts JSON to and from MatchDayResultImagesFragment and its TransformationPresets. Each
 * fromJson first reads its own named fields, then rewinds the reader and passes the same object to
 * the adapters of the embedded fragments. Each toJson writes its own fields and lets the fragment
 * adapters add theirs to the same open object. The outer adapter reaches the presets adapter
 * through obj(true).nullable(), so a JSON null gives null presets.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MatchDayResultImagesFragmentImpl_ResponseAdapter {
  object MatchDayResultImagesFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.MatchDayResultImagesFragment> {
    /**
     * Index order matters: selectName returns a position in this list, and the when branches map 0
     * to __typename and 1 to transformationPresets.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "transformationPresets",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.MatchDayResultImagesFragment {
      var __typename: String? = null
      var transformationPresets: de.dradatec.miasanmia.fanapp.fragment.MatchDayResultImagesFragment.TransformationPresets? = null

      while (true) {
        // Reading stops at the first result outside the listed indexes, and afterwards
        // __typename!! throws if the object had no __typename.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that the presets adapter can rewind within it.
          1 -> transformationPresets = TransformationPresets.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object
      reader.rewind()
      // After the rewind, the original fragment's adapter reads the whole object again from its
      // first field and picks out the fields it needs.
      val originalFragment = OriginalFragmentImpl_ResponseAdapter.OriginalFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.fragment.MatchDayResultImagesFragment(
        __typename = __typename!!,
        transformationPresets = transformationPresets,
        originalFragment = originalFragment
      )
    }

    /**
     * Writes no beginObject or endObject, so the caller must already have opened the object; the
     * original fragment's fields follow the two named ones inside it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.MatchDayResultImagesFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("transformationPresets")
      TransformationPresets.obj(true).nullable().toJson(writer, customScalarAdapters, value.transformationPresets)

      OriginalFragmentImpl_ResponseAdapter.OriginalFragment.toJson(writer, customScalarAdapters, value.originalFragment)
    }
  }

  object TransformationPresets : Adapter<de.dradatec.miasanmia.fanapp.fragment.MatchDayResultImagesFragment.TransformationPresets> {
    /**
     * Only __typename is read directly here; the three ratio fragments get their fields through
     * their own adapters after each rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.MatchDayResultImagesFragment.TransformationPresets {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each fragment reads its fields from the start of the same object
      reader.rewind()
      val oneToOneFragment = OneToOneFragmentImpl_ResponseAdapter.OneToOneFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val sixteenToNineFragment =
          SixteenToNineFragmentImpl_ResponseAdapter.SixteenToNineFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val nineToTwelveFragment =
          NineToTwelveFragmentImpl_ResponseAdapter.NineToTwelveFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.fragment.MatchDayResultImagesFragment.TransformationPresets(
        __typename = __typename!!,
        oneToOneFragment = oneToOneFragment,
        sixteenToNineFragment = sixteenToNineFragment,
        nineToTwelveFragment = nineToTwelveFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.MatchDayResultImagesFragment.TransformationPresets) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The three fragments are written in the same order they are read, and each adds its fields
      // to the object that already holds __typename.
      OneToOneFragmentImpl_ResponseAdapter.OneToOneFragment.toJson(writer, customScalarAdapters, value.oneToOneFragment)
      SixteenToNineFragmentImpl_ResponseAdapter.SixteenToNineFragment.toJson(writer, customScalarAdapters, value.sixteenToNineFragment)
      NineToTwelveFragmentImpl_ResponseAdapter.NineToTwelveFragment.toJson(writer, customScalarAdapters, value.nineToTwelveFragment)
    }
  }
}

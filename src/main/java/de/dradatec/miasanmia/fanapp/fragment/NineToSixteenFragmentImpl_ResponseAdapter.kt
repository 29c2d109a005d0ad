/*
 * Converts between JSON and the NineToSixteenFragment data class. The outer adapter reads or
 * writes the single nineToSixteen field and hands its nested object to the inner NineToSixteen
 * adapter through obj(true). The inner adapter reads __typename, rewinds the reader over that same
 * object, and lets the image presets fragment adapter pull its own fields from it. Both results
 * therefore come from one JSON object, and writing mirrors this by putting __typename and the
 * preset fields side by side.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress(
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName",
    "RemoveRedundantQualifierName",
    "RedundantVisibilityModifier",
    "EnumEntryName",
    "UNCHECKED_CAST",
    "DEPRECATION",
)
public object NineToSixteenFragmentImpl_ResponseAdapter {

  public object NineToSixteenFragment :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.NineToSixteenFragment> {
    /**
     * selectName returns an index into this list, so 0 stands for nineToSixteen.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "nineToSixteen"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.NineToSixteenFragment {
      var _nineToSixteen: de.dradatec.miasanmia.fanapp.fragment.NineToSixteenFragment.NineToSixteen? = null
      // Reading continues until selectName gives anything but 0; if the name never appears, the
      // variable stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object before the inner adapter sees it, which is what
          // lets that adapter rewind and read it a second time.
          0 -> _nineToSixteen = NineToSixteenFragmentImpl_ResponseAdapter.NineToSixteen.obj(
              true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws when the object had no nineToSixteen field, so the field is required.
      return de.dradatec.miasanmia.fanapp.fragment.NineToSixteenFragment(
        nineToSixteen = _nineToSixteen!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.NineToSixteenFragment,
    ) {
      writer.name("nineToSixteen")
      // The obj wrapper opens and closes the nested JSON object around whatever the inner adapter
      // writes.
      NineToSixteenFragmentImpl_ResponseAdapter.NineToSixteen.obj(true).toJson(writer,
          customScalarAdapters, value.nineToSixteen)
    }
  }

  public object NineToSixteen :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.NineToSixteenFragment.NineToSixteen> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.NineToSixteenFragment.NineToSixteen {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only index 0 is read here; any other result ends the loop.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The image preset fields live in the same object, so read it again from the start
      reader.rewind()
      val imagePresetsFragment = ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if the object carried no __typename.
      return de.dradatec.miasanmia.fanapp.fragment.NineToSixteenFragment.NineToSixteen(
        __typename = __typename!!,
        imagePresetsFragment = imagePresetsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.NineToSixteenFragment.NineToSixteen,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The preset fields are written straight into the same object after __typename, with no name
      // of their own, matching how fromJson reads them back.
      ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.toJson(writer,
          customScalarAdapters, value.imagePresetsFragment)
    }
  }
}

/*
 * Converts between JSON and NineToTwelveFragment in two layers. The outer adapter reads or writes
 * the nineToTwelve field and passes its object to the inner NineToTwelve adapter wrapped with
 * obj(true). The inner adapter takes __typename and then rewinds, so the image presets fragment
 * adapter can read its fields from that same object. On output, __typename and the preset fields
 * share one JSON object, in the same layout the reader expects.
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
public object NineToTwelveFragmentImpl_ResponseAdapter {

  public object NineToTwelveFragment :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.NineToTwelveFragment> {
    /**
     * The read loop compares names against this list, and index 0 means nineToTwelve.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "nineToTwelve"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.NineToTwelveFragment {
      var _nineToTwelve: de.dradatec.miasanmia.fanapp.fragment.NineToTwelveFragment.NineToTwelve? = null
      // The loop stops on any selectName result other than 0; a missing field leaves _nineToTwelve
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag buffers the nested object so the inner adapter's rewind can replay it.
          0 -> _nineToTwelve = NineToTwelveFragmentImpl_ResponseAdapter.NineToTwelve.obj(
              true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If nineToTwelve was never read, the !! throws here instead of building a partial fragment.
      return de.dradatec.miasanmia.fanapp.fragment.NineToTwelveFragment(
        nineToTwelve = _nineToTwelve!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.NineToTwelveFragment,
    ) {
      writer.name("nineToTwelve")
      // obj(true) wraps the inner adapter's output in its own JSON object under the name written
      // just above.
      NineToTwelveFragmentImpl_ResponseAdapter.NineToTwelve.obj(true).toJson(writer,
          customScalarAdapters, value.nineToTwelve)
    }
  }

  public object NineToTwelve :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.NineToTwelveFragment.NineToTwelve> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.NineToTwelveFragment.NineToTwelve {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only index 0 is read as a string; any other result ends the loop.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The image preset fields live in the same object, so read it again from the start
      reader.rewind()
      val imagePresetsFragment = ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.fromJson(reader,
          customScalarAdapters)
      // A missing __typename makes the !! throw.
      return de.dradatec.miasanmia.fanapp.fragment.NineToTwelveFragment.NineToTwelve(
        __typename = __typename!!,
        imagePresetsFragment = imagePresetsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.NineToTwelveFragment.NineToTwelve,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The preset fields follow __typename inside the same object, which is the layout fromJson
      // reads after its rewind.
      ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.toJson(writer,
          customScalarAdapters, value.imagePresetsFragment)
    }
  }
}

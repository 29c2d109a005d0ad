/*
 * Converts the oneToOne part of a GraphQL response between JSON and the OneToOneFragment data
 * classes, in both directions. The outer OneToOneFragment adapter reads only the "oneToOne" key
 * and hands its object to the nested OneToOne adapter, wrapped with obj(true). The nested adapter
 * takes __typename, rewinds, and then lets the ImagePresetsFragment adapter parse that same object
 * again for its own fields. Writing follows the same path, emitting __typename and then the image
 * preset fields inside one JSON object.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object OneToOneFragmentImpl_ResponseAdapter {
  public object OneToOne : Adapter<de.dradatec.miasanmia.fanapp.fragment.OneToOneFragment.OneToOne> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.OneToOneFragment.OneToOne {
      var __typename: String? = null
      while (true) {
        // selectName gives the index of the next key in RESPONSE_NAMES. Any other result ends the
        // loop, so only __typename is gathered in this pass.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The image presets fragment is read from the same object, so start over
      reader.rewind()
      // The `!!` throws if the object had no __typename, so a response without it fails here
      // instead of producing a partial value.
      return de.dradatec.miasanmia.fanapp.fragment.OneToOneFragment.OneToOne(
        __typename = __typename!!,
            imagePresetsFragment =
            ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.fromJson(reader,
            customScalarAdapters)
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.OneToOneFragment.OneToOne,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written before this call, so the image preset fields land in the same object as
      // __typename.
      ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.toJson(writer,
          customScalarAdapters, value.imagePresetsFragment)
    }
  }

  public object OneToOneFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.OneToOneFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("oneToOne")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.OneToOneFragment {
      var oneToOne: de.dradatec.miasanmia.fanapp.fragment.OneToOneFragment.OneToOne? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, and the rewind inside OneToOne.fromJson needs
          // that buffer to replay the fields.
          0 -> oneToOne = OneToOne.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.OneToOneFragment(
        oneToOne = oneToOne!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.OneToOneFragment,
    ) {
      writer.name("oneToOne")
      OneToOne.obj(true).toJson(writer,
          customScalarAdapters, value.oneToOne)
    }
  }
}

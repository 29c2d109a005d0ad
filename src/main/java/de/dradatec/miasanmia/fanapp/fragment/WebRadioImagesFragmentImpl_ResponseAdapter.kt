/*
 * Converts a web radio images fragment between Apollo JSON and WebRadioImagesFragment. Reading
 * first takes __typename, then rewinds and lets the original fragment adapter read the same
 * object. Writing emits both parts into one flat object.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object WebRadioImagesFragmentImpl_ResponseAdapter {
  @Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER",
      "UNUSED_VARIABLE")
  public object WebRadioImagesFragment :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.WebRadioImagesFragment> {
    /**
     * the list of all available response field names
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.WebRadioImagesFragment {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding lets OriginalFragment's adapter read this same object from its first field. This
      // depends on the caller supplying a reader that can rewind.
      reader.rewind()
      val originalFragment = OriginalFragmentImpl_ResponseAdapter.OriginalFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.WebRadioImagesFragment(
        __typename = __typename!!,
        originalFragment = originalFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.WebRadioImagesFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the current object alongside __typename, not into a nested
      // object.
      OriginalFragmentImpl_ResponseAdapter.OriginalFragment.toJson(writer, customScalarAdapters,
          value.originalFragment)
    }
  }
}

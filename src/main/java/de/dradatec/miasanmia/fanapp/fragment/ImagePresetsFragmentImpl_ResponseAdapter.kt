/*
 * Reads and writes ImagePresetsFragment as the url field of a JSON object. The value passes
 * through AnyAdapter, so any JSON shape is accepted rather than one fixed type. HeadShotFragment's
 * adapter calls this on the rewound headShot object.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER", "CAST_NEVER_SUCCEEDS", "UNUSED_PARAMETER")
internal object ImagePresetsFragmentImpl_ResponseAdapter {
  object ImagePresetsFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.ImagePresetsFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    /**
     * Only url is taken. If the loop ends without it, or url was JSON null, the !! below throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.ImagePresetsFragment {
      var url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.ImagePresetsFragment(
        url = url!!
      )
    }

    /**
     * Writes only the field name and value, without braces, so the caller must already have an
     * object open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.ImagePresetsFragment) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}

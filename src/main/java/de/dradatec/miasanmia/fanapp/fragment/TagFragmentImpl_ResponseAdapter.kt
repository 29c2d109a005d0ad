/*
 * Reads and writes a TagFragment as three required string fields. fromJson accepts key, name and
 * channelId in any order by matching each one's index in RESPONSE_NAMES, and toJson always writes
 * them back in that list's order.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TagFragmentImpl_ResponseAdapter {
  object TagFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.TagFragment> {
  /**
   * Positions 0, 1 and 2 are the values the when below maps to key, name and channelId, so
   * reordering one without the other swaps fields.
   */
  val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "key",
      "name",
      "channelId"
      )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.TagFragment {
    var key: String? = null
    var name: String? = null
    var channelId: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If any of the three names never appeared, its !! throws NullPointerException instead of
    // building a partial tag.
    return de.dradatec.miasanmia.fanapp.fragment.TagFragment(
      key = key!!,
      name = name!!,
      channelId = channelId!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.fanapp.fragment.TagFragment) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
  }
}
}

/*
 * Converts the KV fragment between JSON and its data class for Apollo. fromJson takes the fields
 * in whatever order the reader yields them, keeps each by its position in RESPONSE_NAMES, and
 * builds the pair once the loop ends. toJson writes both fields back in a fixed order. Neither
 * method opens or closes the JSON object, so the caller must already be inside it.
 */
package de.dradatec.miasanmia.widgets.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.collections.List

public object KVImpl_ResponseAdapter {
  public object KV : Adapter<de.dradatec.miasanmia.widgets.fragment.KV> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.KV {
      var _key: String? = null
      var _value: String? = null

      while (true) {
        // Any result other than 0 or 1 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If either field never arrived, its !! throws a NullPointerException instead of building a
      // pair that holds a null.
      return de.dradatec.miasanmia.widgets.fragment.KV(
        key = _key!!,
        value = _value!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.widgets.fragment.KV,
    ): Unit {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}

/*
 * Reads and writes a key/value fragment as a JSON object with two required string fields. fromJson
 * collects both in any order and rejects a missing one. toJson emits key, then value, into an
 * object its caller opens.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object KVImpl_ResponseAdapter {
  object KV : Adapter<de.dradatec.miasanmia.article.fragment.KV> {
    /**
     * Index 0 is key and index 1 is value in the when below, so keep this list and the branches in
     * step.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.KV {
      var key: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent or null key or value throws NullPointerException through the !!. For example,
      // {"key":"a"} fails on value.
      return de.dradatec.miasanmia.article.fragment.KV(
        key = key!!,
        value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.KV,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}

/*
 * Reads and writes the JSON of a KV fragment, an object with the string fields key and value.
 * fromJson gathers both fields in whatever order they appear, and toJson always writes key, then
 * value.
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object KVImpl_ResponseAdapter {
  public object KV : Adapter<de.dradatec.arenaapp.android.fragment.KV> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "value"
    )

    /**
     * The names are matched against RESPONSE_NAMES, so {"value":"b","key":"a"} yields index 1,
     * then 0, and gives KV("a","b").
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.KV {
      var key: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If either name is missing, its variable is still null and !! throws a
      // NullPointerException.
      return de.dradatec.arenaapp.android.fragment.KV(
        key = key!!,
        value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.KV,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}

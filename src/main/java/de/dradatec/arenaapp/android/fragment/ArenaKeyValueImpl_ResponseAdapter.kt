/*
 * Reads and writes ArenaKeyValue as a JSON object with two required string fields, "key" and
 * "value".
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ArenaKeyValueImpl_ResponseAdapter {
  object ArenaKeyValue : Adapter<de.dradatec.arenaapp.android.fragment.ArenaKeyValue> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.ArenaKeyValue {
      var key: String? = null
      var `value`: String? = null
      while (true) {
        // selectName gives 0 for "key" and 1 for "value" by their position in RESPONSE_NAMES; any
        // other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: input such as {"key":"a"} leaves value null, and the !! then
      // throws NullPointerException.
      return de.dradatec.arenaapp.android.fragment.ArenaKeyValue(
        key = key!!,
        `value` = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.ArenaKeyValue,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      // Fields are written as key, then value, the same order as RESPONSE_NAMES.
      StringAdapter.toJson(writer, customScalarAdapters, value.`value`)
    }
  }
}

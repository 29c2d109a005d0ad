/*
 * Reads and writes the ArenaKeyValue fragment as a JSON object with two required string fields,
 * key and value.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ArenaKeyValueImpl_ResponseAdapter {
  object ArenaKeyValue : Adapter<de.dradatec.miasanmia.article.fragment.ArenaKeyValue> {
    val RESPONSE_NAMES: List<String> = listOf(
        "key",
        "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ArenaKeyValue {
      var _key: String? = null
      var _value: String? = null
      while(true) {
        // Indexes follow RESPONSE_NAMES, so 0 is key and 1 is value; the fields may arrive in
        // either order, and any other index ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either field was absent, the !! throws NullPointerException instead of producing an
      // empty string.
      return de.dradatec.miasanmia.article.fragment.ArenaKeyValue(
        key = _key!!,
        value = _value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ArenaKeyValue,
    ) {
      // No beginObject or endObject is written here, so the caller opens and closes the enclosing
      // object.
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}

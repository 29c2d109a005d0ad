package de.dradatec.arenaapp.android.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object ArenaKeyValueImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object ArenaKeyValue : Adapter<de.dradatec.arenaapp.android.fragment.ArenaKeyValue> {
    /**
     * Index 0 fills key and index 1 fills value, so the branches must follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.ArenaKeyValue {
      var key: String? = null
      var `value`: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> key = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> value = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException when either key or value is absent from the object.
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
      // The written names are the ones listed in RESPONSE_NAMES, so fromJson can read this output.
      writer.G("key")
      Adapters.a.toJson(writer, customScalarAdapters, value.key)
      writer.G("value")
      Adapters.a.toJson(writer, customScalarAdapters, value.`value`)
    }
  }
}

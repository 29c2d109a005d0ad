/*
 * Converts the TPlayer fragment to and from JSON by matching keys against RESPONSE_NAMES.
 * TMatchSubImpl_ResponseAdapter calls it on a rewound object that also carries __typename, so
 * fromJson has to cope with keys outside its list, which selectName skips.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TPlayerImpl_ResponseAdapter {
  object TPlayer : Adapter<de.dradatec.miasanmia.article.fragment.TPlayer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TPlayer {
      var id: String? = null
      var number: Int? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id may be absent or null and stays null, but a missing number or name throws
      // NullPointerException; for example {"number": 9} passes the number check and fails on name.
      return de.dradatec.miasanmia.article.fragment.TPlayer(
        id = id,
        number = number!!,
        name = name!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: de.dradatec.miasanmia.article.fragment.TPlayer
    ) {
      // id is written even when null, so the output always carries all three keys.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "number", "name")
  }
}

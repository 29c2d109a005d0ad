/*
 * Reads and writes TVar values as JSON objects with the keys headline and comment, both of which
 * may be null.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TVarImpl_ResponseAdapter {
  object TVar : Adapter<de.dradatec.miasanmia.article.fragment.TVar> {
    val RESPONSE_NAMES = listOf("headline", "comment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TVar {
      var headline: String? = null
      var comment: String? = null
      // Both keys are optional. A missing key or JSON null leaves that field null, so absent keys
      // cause no error here.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.article.fragment.TVar(
        headline = headline,
        comment = comment
      )
    }

    /**
     * Both keys are always written, as JSON null when the value is null, so reading this output
     * back gives an equal TVar.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.TVar) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
    }
  }
}

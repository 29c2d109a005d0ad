/*
 * Converts a quote between JSON and its data class. fromJson reads "author" and "quote" into
 * locals in whatever order they arrive, then builds the object. toJson writes both fields back
 * under the same names. Both fields must be present in the input.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// @Optional fields are not present in "TQuote"
object TQuoteImpl_ResponseAdapter {
  object TQuote : Adapter<de.dradatec.miasanmia.article.fragment.TQuote> {
    val RESPONSE_NAMES = listOf("author", "quote")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TQuote {
      var _author: String? = null
      var _quote: String? = null
      while(true) {
        // selectName gives the index in RESPONSE_NAMES of the next key read, so 0 is author and 1
        // is quote. Any other result ends the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _author = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _quote = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.article.fragment.TQuote(
        author = _author!!,
        quote = _quote!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.TQuote) {
      // Only names and values are written and no object is opened here, so the caller must already
      // have begun the enclosing JSON object.
      writer.name("author")
      StringAdapter.toJson(writer, customScalarAdapters, value.author)
      writer.name("quote")
      StringAdapter.toJson(writer, customScalarAdapters, value.quote)
    }
  }
}

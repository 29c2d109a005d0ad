/*
 * Reads and writes ELink fragment data, a single required url string, as fields of a JSON object
 * that the caller opens and closes. fromJson loops over names until the reader returns an index
 * other than 0, then requires url to have been read.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ELinkImpl_ResponseAdapter {
  object ELink : Adapter<de.dradatec.miasanmia.article.fragment.ELink> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.ELink {
      var url: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // url!! throws NullPointerException when the object had no url field.
      return de.dradatec.miasanmia.article.fragment.ELink(
        url = url!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: de.dradatec.miasanmia.article.fragment.ELink
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}

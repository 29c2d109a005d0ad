/*
 * Converts ContentText to and from JSON for Apollo. fromJson fills three locals by the index that
 * selectName returns from RESPONSE_NAMES, then builds the object once the loop ends. toJson writes
 * contentBlockType, id and html in that order. The block type is delegated to
 * ContentBlockType_ResponseAdapter, and the other two values use Apollo's string adapters.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.type.adapter.ContentBlockType_ResponseAdapter

object ContentTextImpl_ResponseAdapter {
  object ContentText : Adapter<de.dradatec.miasanmia.article.fragment.ContentText> {
    /**
     * Positions 0, 1 and 2 are the branch numbers in fromJson, so this list and the when branches
     * must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("contentBlockType", "id", "html")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ContentText {
      var _contentBlockType: de.dradatec.miasanmia.article.type.ContentBlockType? = null
      var _id: String? = null
      var _html: String? = null
      // The order of the names in the JSON does not matter. The loop exits once selectName yields
      // an index with no branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _html = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing contentBlockType or id makes the !! throw a NullPointerException. A missing html
      // simply stays null.
      return de.dradatec.miasanmia.article.fragment.ContentText(
        contentBlockType = _contentBlockType!!,
        id = _id!!,
        html = _html
      )
    }

    /**
     * html is written even when null, so the output always contains the key html.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ContentText
    ) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("html")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
  }
}

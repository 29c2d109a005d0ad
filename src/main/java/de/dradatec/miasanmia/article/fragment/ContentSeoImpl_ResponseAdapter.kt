/*
 * Converts ContentSeo to and from JSON for Apollo. fromJson matches each incoming name against
 * RESPONSE_NAMES and reads the value by the index it gets back. toJson writes the same three names
 * in list order. All three fields are nullable, so none is required.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentSeoImpl_ResponseAdapter {
  object ContentSeo : Adapter<de.dradatec.miasanmia.article.fragment.ContentSeo> {
    /**
     * Index 0 is metaDescription, 1 is metaTitle and 2 is noIndex, matching the when branches in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("metaDescription", "metaTitle", "noIndex")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ContentSeo {
      var _metaDescription: String? = null
      var _metaTitle: String? = null
      var _noIndex: Boolean? = null
      // A field absent from the JSON keeps its null start value, so missing data passes through as
      // null instead of failing as the !! checks in the other adapters do.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _metaDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _metaTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _noIndex = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.article.fragment.ContentSeo(
        metaDescription = _metaDescription,
        metaTitle = _metaTitle,
        noIndex = _noIndex
      )
    }

    /**
     * Every name is written even when its value is null, so the output always holds all three
     * keys, with explicit nulls where a value is unset.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ContentSeo
    ) {
      writer.name("metaDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.metaDescription)
      writer.name("metaTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.metaTitle)
      writer.name("noIndex")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.noIndex)
    }
  }
}

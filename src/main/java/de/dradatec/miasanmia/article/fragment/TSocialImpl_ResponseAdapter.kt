/*
 * Converts a social entry between JSON and its data class. fromJson collects "headline" and
 * "entryLink" in any order, then builds the object. toJson writes both fields into an object the
 * caller has already opened. The two fields differ in strictness: headline may be absent or null,
 * while entryLink must be present.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TSocialImpl_ResponseAdapter {
  object TSocial : Adapter<de.dradatec.miasanmia.article.fragment.TSocial> {
    val RESPONSE_NAMES = listOf("headline", "entryLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TSocial {
      var _headline: String? = null
      var _entryLink: Any? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The nullable adapter accepts a JSON null here, and a missing key also leaves the
          // headline null.
          0 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter keeps the value untyped, so a string, number, map or list all pass through.
          1 -> _entryLink = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.article.fragment.TSocial(
        headline = _headline,
        entryLink = _entryLink!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.TSocial) {
      writer.name("headline")
      // A null headline is written out as an explicit JSON null, not omitted.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)

      writer.name("entryLink")
      AnyAdapter.toJson(writer, customScalarAdapters, value.entryLink)

    }
  }
}

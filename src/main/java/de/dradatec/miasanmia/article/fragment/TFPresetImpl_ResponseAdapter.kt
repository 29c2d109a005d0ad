/*
 * Reads and writes TFPreset as the three JSON fields url, width and height. fromJson accepts them
 * in any order and requires all three. toJson writes them back as bare name/value pairs and leaves
 * opening and closing the enclosing object to the caller.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TFPresetImpl_ResponseAdapter {
  object TFPreset : Adapter<de.dradatec.miasanmia.article.fragment.TFPreset> {
    val RESPONSE_NAMES: List<String> = listOf("url", "width", "height")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TFPreset {
      var url: Any? = null
      var width: Int? = null
      var height: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // url goes through AnyAdapter, so any JSON value is accepted without a fixed type.
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing url, width or height makes its `!!` throw NullPointerException, and no default
      // is substituted.
      return de.dradatec.miasanmia.article.fragment.TFPreset(
        url = url!!,
        width = width!!,
        height = height!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TFPreset,
    ) {
      // There is no beginObject or endObject here, so these pairs land inside whatever object the
      // caller already opened, as TEntry's Data does with its fragments.
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      IntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      IntAdapter.toJson(writer, customScalarAdapters, value.height)
    }
  }
}

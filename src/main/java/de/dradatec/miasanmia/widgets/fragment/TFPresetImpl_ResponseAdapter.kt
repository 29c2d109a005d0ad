/*
 * Converts the TFPreset fragment between JSON and its data class, reading url, width and height in
 * any order and writing them back in a fixed order.
 */
package de.dradatec.miasanmia.widgets.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TFPresetImpl_ResponseAdapter {
  public object TFPreset : Adapter<de.dradatec.miasanmia.widgets.fragment.TFPreset> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "url",
        "width",
        "height"
    )

    /**
     * All three fields are required, and each !! below throws NullPointerException if its key
     * never appeared. Example: {"width": 640, "height": 360} sets width and height through indices
     * 1 and 2, then fails on url.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.widgets.fragment.TFPreset {
      var _url: Any? = null
      var _width: Int? = null
      var _height: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // url is untyped, so AnyAdapter keeps whatever JSON value it holds without converting it
          // to a specific type.
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _width = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _height = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.widgets.fragment.TFPreset(
        url = _url!!,
        width = _width!!,
        height = _height!!
      )
    }

    /**
     * Only name/value pairs are written, in RESPONSE_NAMES order, so the caller must open and
     * close the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.widgets.fragment.TFPreset
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters,
          value.url)
      writer.name("width")
      IntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      IntAdapter.toJson(writer, customScalarAdapters, value.height)
    }
  }
}

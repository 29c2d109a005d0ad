/*
 * Converts the text content block fragment between JSON and its data classes. The outer adapter
 * reads fields by name in a loop. It passes the enum to its own adapter and hands the nested HTML
 * object to the inner adapter, wrapped as a nullable object. Writing emits the same three fields
 * in a fixed order.
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.arenaapp.android.type.ContentBlockType
import de.dradatec.arenaapp.android.type.adapter.ContentBlockType_ResponseAdapter

object ContentTextImpl_ResponseAdapter {
  object ContentText : Adapter<de.dradatec.arenaapp.android.fragment.ContentText> {
    /**
     * selectName returns a position in this list, so the order here must match the 0–2 branches in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("contentBlockType", "id", "contentHtml")

    /**
     * Starts reading names directly, without beginObject or endObject, so the caller must already
     * be inside the enclosing object and closes it afterwards.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.ContentText {
      var contentBlockType: ContentBlockType? = null
      var id: String? = null
      var contentHtml: de.dradatec.arenaapp.android.fragment.ContentText.ContentHtml? = null
      // Loops until selectName yields no index in the list; fields may arrive in any order, and a
      // repeated field keeps its last value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null value, and obj() reads the braces around the
          // inner adapter's fields.
          2 -> contentHtml = ContentHtml.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks throw NullPointerException when contentBlockType or id never appeared; an
      // object holding only those two fields still gives contentHtml = null.
      return de.dradatec.arenaapp.android.fragment.ContentText(
        contentBlockType = contentBlockType!!,
        id = id!!,
        contentHtml = contentHtml
      )
    }

    /**
     * Writes only names and values, leaving the surrounding braces to the caller, mirroring
     * fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.arenaapp.android.fragment.ContentText,
    ) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("contentHtml")
      // A null contentHtml becomes JSON null; otherwise obj() wraps the html field in its own
      // braces.
      ContentHtml.obj().nullable().toJson(writer, customScalarAdapters, value.contentHtml)
    }
  }

  object ContentHtml : Adapter<de.dradatec.arenaapp.android.fragment.ContentText.ContentHtml> {
    val RESPONSE_NAMES: List<String> = listOf("html")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.ContentText.ContentHtml {
      var html: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A contentHtml object without an html name throws at the !! check.
      return de.dradatec.arenaapp.android.fragment.ContentText.ContentHtml(
        html = html!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.arenaapp.android.fragment.ContentText.ContentHtml,
    ) {
      writer.name("html")
      StringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
  }
}

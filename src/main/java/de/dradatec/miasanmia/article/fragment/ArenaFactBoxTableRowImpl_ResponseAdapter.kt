/*
 * Converts between JSON and the ArenaFactBoxTableRow fragment model. The row adapter reads "id"
 * and a list of entries. Each entry object is read twice: first for its "__typename", then, after
 * a rewind, in full by the ArenaFactBoxTableEntry adapter, which takes id and content from that
 * same object. Writing reverses this and puts the typename and the entry fragment's fields into
 * one flat JSON object per entry.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ArenaFactBoxTableRowImpl_ResponseAdapter {
  object ArenaFactBoxTableRow : Adapter<de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableRow> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "entries"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableRow {
      var _id: String? = null
      var _entries: List<de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableRow.Entry>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is wrapped with obj(true), which Entry.fromJson relies on when it
          // rewinds that element.
          1 -> _entries = Entry.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id or entries throws NullPointerException; an empty entries array is accepted
      // and gives an empty list.
      return de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableRow(
        id = _id!!,
        entries = _entries!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableRow,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("entries")
      Entry.obj(true).list().toJson(writer, customScalarAdapters,
          value.entries)
    }
  }

  object Entry : Adapter<de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableRow.Entry> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableRow.Entry {
      var __typename: String? = null
      // Only __typename is taken here; any index other than 0 ends the loop.
      while(true) {
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }

      // The loop has already read through the object, so rewind goes back to its start; the entry
      // adapter then reads id and content from those same fields and does not list __typename.
      reader.rewind()
      val arenaFactBoxTableEntry = ArenaFactBoxTableEntryImpl_ResponseAdapter.ArenaFactBoxTableEntry.fromJson(reader, customScalarAdapters)
      // A missing typename throws NullPointerException here, but only after the entry fragment has
      // been parsed.
      return de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableRow.Entry(
        __typename = __typename!!,
        arenaFactBoxTableEntry = arenaFactBoxTableEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableRow.Entry,
    ) {
      // The entry adapter then writes id and content into this same object, with no name of its
      // own.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ArenaFactBoxTableEntryImpl_ResponseAdapter.ArenaFactBoxTableEntry.toJson(writer, customScalarAdapters, value.arenaFactBoxTableEntry)
    }
  }
}

/*
 * Converts fact-box table rows between JSON and ArenaFactBoxTableRow. The row adapter reads the
 * required id and an array of entry objects. Each entry is read once for __typename, then rewound
 * and read in full by the ArenaFactBoxTableEntry adapter, so a single JSON object fills both
 * fields of Entry. Writing puts __typename and the entry's fields into that one object.
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ArenaFactBoxTableRowImpl_ResponseAdapter {
  object ArenaFactBoxTableRow :
      Adapter<de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableRow> {
    val RESPONSE_NAMES: List<String> = listOf("id", "entries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableRow {
      var id: String? = null
      var entries: List<de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableRow.Entry>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element so Entry.fromJson can rewind it; list() maps
          // element by element, so an empty array gives an empty list.
          1 -> entries = Entry.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Example:
      // {"id":"r1","entries":[{"__typename":"T","id":"e1","content":{"__typename":"Link"}}]}
      // becomes a row with one Entry whose entry has id "e1"; a missing id or entries key throws
      // at the !!.
      return de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableRow(
        id = id!!,
        entries = entries!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableRow,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("entries")
      Entry.obj(true).list().toJson(writer, customScalarAdapters, value.entries)
    }
  }

  object Entry : Adapter<de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableRow.Entry> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableRow.Entry {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()
      val arenaFactBoxTableEntry =
          ArenaFactBoxTableEntryImpl_ResponseAdapter.ArenaFactBoxTableEntry.fromJson(reader,
          customScalarAdapters)

      return de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableRow.Entry(
        __typename = __typename!!,
        arenaFactBoxTableEntry = arenaFactBoxTableEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableRow.Entry,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name call comes before this, so the entry's id and content are written beside
      // __typename in the same object, matching how fromJson read them.
      ArenaFactBoxTableEntryImpl_ResponseAdapter.ArenaFactBoxTableEntry.toJson(writer,
          customScalarAdapters, value.arenaFactBoxTableEntry)
    }
  }
}

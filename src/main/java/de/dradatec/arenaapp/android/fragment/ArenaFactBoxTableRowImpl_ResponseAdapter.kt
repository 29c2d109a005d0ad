package de.dradatec.arenaapp.android.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object ArenaFactBoxTableRowImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object ArenaFactBoxTableRow :
      Adapter<de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableRow> {
    /**
     * Index 0 fills id and index 1 fills entries, following this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "entries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableRow {
      var id: String? = null
      var entries: List<de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableRow.Entry>? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> entries = Adapters.a(Adapters.c(Entry, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing id or entries throws, while an empty entries list is accepted.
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
      writer.G("id")
      Adapters.a.toJson(writer, customScalarAdapters, value.id)
      writer.G("entries")
      Adapters.a(Adapters.c(Entry, true)).toJson(writer, customScalarAdapters, value.entries)
    }
  }

  @StabilityInferred(parameters = 0)
  object Entry : Adapter<de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableRow.Entry> {
    /**
     * Only __typename is matched here, and the loop stops at the first index other than 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableRow.Entry {
      var __typename: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()
      // id and content come from the rewound reader, which is why they are absent from
      // RESPONSE_NAMES above.
      val arenaFactBoxTableEntry =
          ArenaFactBoxTableEntryImpl_ResponseAdapter.ArenaFactBoxTableEntry.fromJson(reader,
          customScalarAdapters)

      // Throws if the __typename key never appeared.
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
      // The fragment keys follow __typename directly in the same object, matching how fromJson
      // reads them, e.g. {"__typename": …, "id": …, "content": …}.
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      ArenaFactBoxTableEntryImpl_ResponseAdapter.ArenaFactBoxTableEntry.toJson(writer,
          customScalarAdapters, value.arenaFactBoxTableEntry)
    }
  }
}

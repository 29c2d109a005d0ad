/*
 * Converts accordion content blocks between JSON and ContentAccordion in both directions. The
 * outer adapter reads keys in any order into nullable locals and then builds the object, passing
 * each element of entries to the Entry adapter through a buffered object adapter inside a list
 * adapter. Entry reads one JSON object twice: first for __typename, then, after a rewind, for the
 * accordion-entry fragment's fields. Writing mirrors this, with the fragment adapter adding its
 * fields to the same object after __typename.
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.arenaapp.android.type.ContentBlockType
import de.dradatec.arenaapp.android.type.adapter.ContentBlockType_ResponseAdapter

/**
 * @see [ContentAccordion]
 */
object ContentAccordionImpl_ResponseAdapter {
  /**
   * @see [ContentAccordion]
   */
  object ContentAccordion : Adapter<de.dradatec.arenaapp.android.fragment.ContentAccordion> {
    /**
     * Each name's position in this list is the branch number in the when of fromJson, so
     * reordering the names means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("contentBlockType", "id", "title", "entries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.ContentAccordion {
      var contentBlockType: ContentBlockType? = null
      var id: String? = null
      var title: String? = null
      var entries: List<de.dradatec.arenaapp.android.fragment.ContentAccordion.Entry>? = null
      // selectName gives the index of the next listed name, and any other result breaks out of the
      // loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contentBlockType =
              ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element, which Entry.fromJson needs so that it can rewind, and
          // list() applies this to every array item.
          3 -> entries = Entry.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If contentBlockType, id or entries is absent, !! throws NullPointerException; only title
      // may stay null, whether it is missing or JSON null.
      return de.dradatec.arenaapp.android.fragment.ContentAccordion(
        contentBlockType = contentBlockType!!,
        id = id!!,
        title = title,
        entries = entries!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.ContentAccordion,
    ) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.contentBlockType)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("entries")
      // This uses the same wrapping as fromJson, so written entries read back the same way.
      Entry.obj(true).list().toJson(writer, customScalarAdapters, value.entries)
    }
  }

  /**
   * @see [ContentAccordion.Entry]
   */
  object Entry : Adapter<de.dradatec.arenaapp.android.fragment.ContentAccordion.Entry> {
    /**
     * Only __typename is picked out in the first pass; every other key of the entry is read by the
     * fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.arenaapp.android.fragment.ContentAccordion.Entry {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this entry object so the fragment adapter sees every
      // key, __typename included.
      reader.rewind()
      val arenaAccordionEntry = ArenaAccordionEntryImpl_ResponseAdapter.ArenaAccordionEntry.fromJson(reader, customScalarAdapters)
      return de.dradatec.arenaapp.android.fragment.ContentAccordion.Entry(
        __typename = __typename!!,
        arenaAccordionEntry = arenaAccordionEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.ContentAccordion.Entry,
    ) {
      // There is no beginObject here because the obj wrapper opens and closes the object, and the
      // fragment writes its own fields into it after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ArenaAccordionEntryImpl_ResponseAdapter.ArenaAccordionEntry.toJson(writer, customScalarAdapters,
          value.arenaAccordionEntry)
    }
  }
}

/*
 * Converts the ContentAccordion fragment to and from JSON. ContentAccordion.fromJson gathers
 * contentBlockType, id, title and entries by name, then builds the data class, requiring every
 * field except title. Each element of entries goes through Entry, which reads __typename, rewinds,
 * and lets the ArenaAccordionEntry adapter read the same object. toJson writes the fields back in
 * the same order and delegates the same way.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.article.type.ContentBlockType
import de.dradatec.miasanmia.article.type.adapter.ContentBlockType_ResponseAdapter

object ContentAccordionImpl_ResponseAdapter {
   object ContentAccordion : Adapter<de.dradatec.miasanmia.article.fragment.ContentAccordion> {
      /**
       * The when branches in fromJson rely on the positions selectName returns from this list, so
       * reordering it remaps fields.
       */
      val RESPONSE_NAMES: List<String> = listOf("contentBlockType", "id", "title",
          "entries")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          de.dradatec.miasanmia.article.fragment.ContentAccordion {
        var _contentBlockType: ContentBlockType? = null
        var _id: String? = null
        var _title: String? = null
        var _entries: List<de.dradatec.miasanmia.article.fragment.ContentAccordion.Entry>? =
            null
        // Loops until selectName returns an index outside 0 to 3; a repeated key overwrites the
        // earlier value.
        loop@ while(true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            0 -> _contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader,
                customScalarAdapters)
            1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // Each element is read through obj(true) because Entry rewinds the reader to read its
            // object twice; neither the list nor its elements may be null.
            3 -> _entries =
                Entry.obj(
                true).list().fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        // For example, a response lacking entries leaves _entries null and the !! throws, while a
        // missing title just gives title = null.
        return de.dradatec.miasanmia.article.fragment.ContentAccordion(
          contentBlockType = _contentBlockType!!,
          id = _id!!,
          title = _title,
          entries = _entries!!
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: de.dradatec.miasanmia.article.fragment.ContentAccordion
      ) {
        writer.name("contentBlockType")
        ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("entries")
        // Uses the same obj(true).list() wrapping as fromJson.
        Entry.obj(true).list().toJson(writer, customScalarAdapters,
            value.entries)
      }
   }

   /**
    * Reads each entry in two passes: first __typename, then, after the rewind, the
    * ArenaAccordionEntry fragment's fields from the same object.
    */
   object Entry : Adapter<de.dradatec.miasanmia.article.fragment.ContentAccordion.Entry> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          de.dradatec.miasanmia.article.fragment.ContentAccordion.Entry {
        var __typename: String? = null
        while (true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Read the same object again for the fragment's own fields
        reader.rewind()
        // Because of the rewind above, this call reads the entry object again from its beginning.
        val arenaAccordionEntry =
            ArenaAccordionEntryImpl_ResponseAdapter.ArenaAccordionEntry.fromJson(reader,
            customScalarAdapters)
        // __typename is required, and the !! throws when the entry lacks it.
        return de.dradatec.miasanmia.article.fragment.ContentAccordion.Entry(__typename!!,
            arenaAccordionEntry)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: de.dradatec.miasanmia.article.fragment.ContentAccordion.Entry
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before this call, so the fragment's output shares the entry object
        // with __typename.
        ArenaAccordionEntryImpl_ResponseAdapter.ArenaAccordionEntry.toJson(writer,
            customScalarAdapters, value.arenaAccordionEntry)
      }
   }
}

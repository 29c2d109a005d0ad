/*
 * Converts a fact-box table entry between JSON and the ArenaFactBoxTableEntry data classes. The
 * outer adapter reads the required id and passes the "content" object to Content. Content first
 * scans only __typename, then rewinds and rereads the same object with OnContent or the ArenaLink
 * adapter, depending on that name. Writing follows the same path, putting fragment fields in the
 * same object as __typename.
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ArenaFactBoxTableEntryImpl_ResponseAdapter {
  object ArenaFactBoxTableEntry :
      Adapter<de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableEntry> {
    /**
     * selectName returns a key's position in this list, so this order decides which when branch
     * runs; any other result ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableEntry {
      var id: String? = null
      var content: de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableEntry.Content? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> content = Content.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing "id" or "content" key leaves its variable null, so the !! throws
      // NullPointerException instead of building a partly filled entry.
      return de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableEntry(
        id = id!!,
        content = content!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableEntry,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("content")
      // Wrapped with obj(true) as in fromJson; the buffering lets Content.fromJson rewind the
      // nested object.
      Content.obj(true).toJson(writer, customScalarAdapters, value.content)
    }
  }

  object Content :
      Adapter<de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableEntry.Content> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableEntry.Content {
      var __typename: String? = null
      var arenaLink: ArenaLink? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"__typename":"Content","content":"text"} gives onContent with content "text" and
      // arenaLink null; "Link" fills only arenaLink; any other name leaves both null.
      if (__typename == null) throw IllegalStateException("__typename was not found")
      // Each inline fragment is read again from the start when its type condition matches
      var onContent: de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableEntry.OnContent? = null
      // possibleTypes("Content") holds only the name "Content", so this matches only an exact
      // __typename, and it and the "Link" check never both succeed.
      if (possibleTypes("Content").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // selectName has already moved past __typename, so the fragment adapter must start again
        // at the object's beginning.
        reader.rewind()
        onContent = OnContent.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Link").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)
      }

      return de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableEntry.Content(
        __typename = __typename!!,
        onContent = onContent,
        arenaLink = arenaLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableEntry.Content,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only a non-null fragment is written, and its fields go after __typename in the same
      // object, as fromJson read them.
      if (value.onContent != null) {
        OnContent.toJson(writer, customScalarAdapters, value.onContent)
      }
      if (value.arenaLink != null) {
        ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
      }
    }
  }

  object OnContent :
      Adapter<de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableEntry.OnContent> {
    val RESPONSE_NAMES: List<String> = listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableEntry.OnContent {
      var content: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing key both leave content null here, so unlike id this field
          // never fails.
          0 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableEntry.OnContent(
        content = content
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.arenaapp.android.fragment.ArenaFactBoxTableEntry.OnContent,
    ) {
      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
    }
  }
}

/*
 * Converts between JSON and the ArenaFactBoxTableEntry fragment model in both directions. The
 * entry adapter reads "id" and "content" and hands content to the Content adapter. Content first
 * reads "__typename", then rewinds the same object and reads it again through OnContent and the
 * shared ArenaLink adapter, for whichever type conditions the typename satisfies. Writing mirrors
 * this: after __typename, the fields of the matching parts are written flat into the same JSON
 * object, so each content value stays one object.
 */
package de.dradatec.miasanmia.article.fragment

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
      Adapter<de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry> {
    /**
     * Order matters: selectName returns an index into this list, so in the when below 0 is id and
     * 1 is content.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "content"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry {
      var _id: String? = null
      var _content: de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry.Content? = null
      // Fields may arrive in any order; an index other than 0 or 1 ends the loop, and any field
      // not read by then stays null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is required because Content.fromJson calls reader.rewind() to read this same
          // object a second and a third time.
          1 -> _content = Content.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks throw NullPointerException when the response lacked id or content, so both
      // fields are required.
      return de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry(
        id = _id!!,
        content = _content!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("content")
      Content.obj(true).toJson(writer, customScalarAdapters, value.content)
    }
  }

  object Content : Adapter<de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry.Content> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry.Content {
      var __typename: String? = null
      while(true) {
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }

      // A missing typename fails with a named IllegalStateException rather than a bare !!, because
      // both branches below are chosen from it.
      val __typenameResolved = __typename ?: throw IllegalStateException("__typename was not found")
      var onContent: de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry.OnContent? = null
      var arenaLink: ArenaLink? = null
      // The two checks are independent: a typename that matches both conditions fills both
      // onContent and arenaLink, and one that matches neither leaves both null. Each branch
      // rewinds to the start of the object, since the loop above has already read past it.
      if (possibleTypes("Content").evaluate(customScalarAdapters.adapterContext.variables(), __typenameResolved, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onContent = OnContent.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Link").evaluate(customScalarAdapters.adapterContext.variables(), __typenameResolved, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)
      }

      return de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry.Content(
        __typename = __typenameResolved,
        onContent = onContent,
        arenaLink = arenaLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry.Content,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before the nested adapters, so their fields land in the same object as
      // __typename; a null part writes nothing.
      if (value.onContent != null) {
        OnContent.toJson(writer, customScalarAdapters, value.onContent)
      }
      if (value.arenaLink != null) {
        ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
      }
    }
  }

  object OnContent :
      Adapter<de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry.OnContent> {
    val RESPONSE_NAMES: List<String> = listOf(
        "content"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry.OnContent {
      var _content: String? = null
      while(true) {
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          // content may be null or absent; either way the result holds null and no exception
          // follows.
          _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }
      return de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry.OnContent(
        content = _content
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry.OnContent,
    ) {
      // The key is always written, with a JSON null when content is null.
      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
    }
  }
}

/*
 * Converts the LiveTickerQuery JSON response to and from its Kotlin model. Data reads the required
 * matchticker array through Matchticker and buffers each entry with obj(true). This lets
 * Matchticker read __typename, rewind and hand the whole entry to the TEntry fragment adapter.
 * Serialising writes __typename and then the fragment's fields into the same entry object.
 */
package de.dradatec.miasanmia.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.LiveTickerQuery
import de.dradatec.miasanmia.article.fragment.TEntry
import de.dradatec.miasanmia.article.fragment.TEntryImpl_ResponseAdapter

object LiveTickerQuery_ResponseAdapter {
  object Data : Adapter<LiveTickerQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerQuery.Data {
      var matchticker: List<LiveTickerQuery.Matchticker>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering each element is what makes the rewind inside Matchticker.fromJson possible.
          0 -> matchticker = Matchticker.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If matchticker is absent, !! throws NullPointerException. An empty array gives an empty
      // list.
      return LiveTickerQuery.Data(
        matchticker = matchticker!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerQuery.Data
    ) {
      writer.name("matchticker")
      Matchticker.obj(true).list().toJson(writer,
          customScalarAdapters, value.matchticker)
    }

    val RESPONSE_NAMES: List<String> = listOf("matchticker")
  }

  object Matchticker : Adapter<LiveTickerQuery.Matchticker> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerQuery.Matchticker {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from the start
      reader.rewind()
      // The fragment is read without any type check, so tEntry is never null, unlike the optional
      // fragments of LegalQuery's content blocks.
      val _tEntry: TEntry = TEntryImpl_ResponseAdapter.TEntry.fromJson(reader, customScalarAdapters)
      // A missing __typename throws here, after TEntry has already read the entry.
      return LiveTickerQuery.Matchticker(
        __typename = __typename!!,
        tEntry = _tEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerQuery.Matchticker
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object after __typename.
      TEntryImpl_ResponseAdapter.TEntry.toJson(writer, customScalarAdapters,
          value.tEntry)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}

/*
 * Converts the EventTickerQuery response between JSON and model objects. Data reads the
 * eventtickerV2 array and hands each element to EventtickerV2. EventtickerV2 reads __typename,
 * rewinds the reader to the start of the same object and lets the TEntry fragment adapter read
 * that object again. toJson mirrors this, writing the typename and then the fragment's fields into
 * one flat object rather than a nested one.
 */
package de.dradatec.miasanmia.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.EventTickerQuery
import de.dradatec.miasanmia.article.fragment.TEntryImpl_ResponseAdapter

public object EventTickerQuery_ResponseAdapter {
  public object Data : Adapter<EventTickerQuery.Data> {
    /**
     * The position in this list is the index that selectName returns in fromJson, so index 0 means
     * "eventtickerV2".
     */
    public val RESPONSE_NAMES: List<String> = listOf("eventtickerV2")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventTickerQuery.Data {
      var _eventtickerV2: List<EventTickerQuery.EventtickerV2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) asks for a buffered object reader per element, which EventtickerV2 needs for
          // its rewind. list() applies it to every array entry.
          0 -> _eventtickerV2 = EventtickerV2.obj(
              true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response had no eventtickerV2 key, the !! throws a NullPointerException instead of
      // building Data with a missing list.
      return EventTickerQuery.Data(
        eventtickerV2 = _eventtickerV2!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventTickerQuery.Data,
    ) {
      writer.name(("eventtickerV2"))
      EventtickerV2.obj(
          true).list().toJson(writer, customScalarAdapters, value.eventtickerV2)
    }
  }

  public object EventtickerV2 : Adapter<EventTickerQuery.EventtickerV2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventTickerQuery.EventtickerV2 {
      var __typename: String? = null
      // The loop ends on any result other than 0, which includes reaching the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
          else -> break
        }
      }
      // Rewinding lets the fragment adapter see every field of this object from the beginning,
      // including the ones this loop passed over.
      reader.rewind()
      val tEntry = TEntryImpl_ResponseAdapter.TEntry.fromJson(reader, customScalarAdapters)
      // A missing __typename makes the !! throw. tEntry always comes from the fragment adapter.
      return EventTickerQuery.EventtickerV2(
        __typename = __typename!!,
        tEntry = tEntry
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventTickerQuery.EventtickerV2,
    ) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object as __typename, with no key of its own.
      TEntryImpl_ResponseAdapter.TEntry.toJson(writer, customScalarAdapters, value.tEntry)
    }
  }
}

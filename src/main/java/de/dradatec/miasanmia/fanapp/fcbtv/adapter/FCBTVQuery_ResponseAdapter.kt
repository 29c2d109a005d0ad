/*
 * Converts the FCBTVQuery JSON response to its Kotlin model and back. Data holds an optional main
 * object, Main holds a list of content blocks, and each ContentBlock is dispatched on its
 * __typename: only when that type matches TeaserCollection is the buffered object rewound and read
 * again by OnTeaserCollection, which in turn reads a list of Teasers that each defer to the
 * TeaserFragment adapter. List elements are read through obj(true) so that rewinding is possible,
 * and every fromJson relies on the index order of its RESPONSE_NAMES.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.fcbtv.FCBTVQuery
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.type.ContentBlockType
import de.dradatec.miasanmia.type.adapter.ContentBlockType_ResponseAdapter

object FCBTVQuery_ResponseAdapter {
  object Data : Adapter<FCBTVQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FCBTVQuery.Data {
      var _main: FCBTVQuery.Main? = null
      while(true) {
        when (reader.selectName(Data.RESPONSE_NAMES)) {
          // nullable() accepts a JSON null for main, so Data.main becomes null instead of an
          // exception; Main itself still requires contentBlocks.
          0 -> _main = FCBTVQuery_ResponseAdapter.Main.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FCBTVQuery.Data(
        main = _main
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FCBTVQuery.Data,
    ) {
      writer.name("main")
      FCBTVQuery_ResponseAdapter.Main.obj().nullable().toJson(writer, customScalarAdapters, value.main)
    }

    val RESPONSE_NAMES: List<String> = listOf("main")
  }

  object Main : Adapter<FCBTVQuery.Main> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FCBTVQuery.Main {
      var _contentBlocks: List<FCBTVQuery.ContentBlock>? = null
      while(true) {
        when (reader.selectName(Main.RESPONSE_NAMES)) {
          // Elements are buffered because ContentBlock.fromJson may rewind to read the same object
          // again for the inline fragment.
          0 -> _contentBlocks = FCBTVQuery_ResponseAdapter.ContentBlock.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FCBTVQuery.Main(
        contentBlocks = _contentBlocks!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FCBTVQuery.Main,
    ) {
      writer.name("contentBlocks")
      FCBTVQuery_ResponseAdapter.ContentBlock.obj(true).list().toJson(writer, customScalarAdapters, value.contentBlocks)
    }

    val RESPONSE_NAMES: List<String> = listOf("contentBlocks")
  }

  object ContentBlock : Adapter<FCBTVQuery.ContentBlock> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FCBTVQuery.ContentBlock {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(ContentBlock.RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A block without __typename cannot be dispatched, so this throws IllegalStateException with
      // that message instead of the NullPointerException a !! would raise.
      check(__typename != null) { "__typename was not found" }
      // evaluate checks the read typename against the listed possible type; for example
      // "TeaserCollection" yields true and the fields below are read, while any other typename
      // leaves onTeaserCollection null and its fields unread by this adapter.
      val onTeaserCollection = if(possibleTypes("TeaserCollection").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The reader is already past __typename, so it is reset to the object's start before
        // OnTeaserCollection scans for its own keys.
        reader.rewind()
        FCBTVQuery_ResponseAdapter.OnTeaserCollection.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return FCBTVQuery.ContentBlock(
        __typename = __typename,
        onTeaserCollection = onTeaserCollection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FCBTVQuery.ContentBlock,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Blocks of other types write only __typename; for a TeaserCollection the four fields follow
      // in the same object.
      if (value.onTeaserCollection != null) FCBTVQuery_ResponseAdapter.OnTeaserCollection.toJson(writer, customScalarAdapters, value.onTeaserCollection)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object Teaser : Adapter<FCBTVQuery.Teaser> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FCBTVQuery.Teaser {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(Teaser.RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind pattern as ContentListQuery's Result: the fragment adapter rereads the whole
      // buffered object.
      reader.rewind()
      val teaserFragment = TeaserFragmentImpl_ResponseAdapter.TeaserFragment.fromJson(reader, customScalarAdapters)

      return FCBTVQuery.Teaser(
        __typename = __typename!!,
        teaserFragment = teaserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FCBTVQuery.Teaser,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TeaserFragmentImpl_ResponseAdapter.TeaserFragment.toJson(writer, customScalarAdapters, value.teaserFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object OnTeaserCollection : Adapter<FCBTVQuery.OnTeaserCollection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FCBTVQuery.OnTeaserCollection {
      var _contentBlockType: ContentBlockType? = null
      var _connectedContentListId: String? = null
      var _title: String? = null
      var _teasers: List<FCBTVQuery.Teaser>? = null
      while(true) {
        when (reader.selectName(OnTeaserCollection.RESPONSE_NAMES)) {
          // contentBlockType and teasers are required and the !! below throws a
          // NullPointerException if either is absent, while connectedContentListId and title may
          // be missing or null.
          0 -> _contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _connectedContentListId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Teasers are buffered too, since Teaser.fromJson rewinds each one.
          3 -> _teasers = FCBTVQuery_ResponseAdapter.Teaser.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FCBTVQuery.OnTeaserCollection(
        contentBlockType = _contentBlockType!!,
        connectedContentListId = _connectedContentListId,
        title = _title,
        teasers = _teasers!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FCBTVQuery.OnTeaserCollection,
    ) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
      writer.name("connectedContentListId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.connectedContentListId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("teasers")
      FCBTVQuery_ResponseAdapter.Teaser.obj(true).list().toJson(writer, customScalarAdapters, value.teasers)
    }

    /**
     * The position of each name here is the index matched by the when branches in fromJson, so
     * reordering this list without changing those branches would assign values to the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> =
        listOf("contentBlockType", "connectedContentListId", "title", "teasers")
  }
}

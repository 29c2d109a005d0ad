/*
 * Converts the JSON result of FeaturedNewsQuery to and from its Kotlin model classes, with one
 * adapter object for each nested type. Reading starts at Data, which passes the optional main
 * object to Main. Main reads two strings and a list of ContentBlock entries. Each ContentBlock
 * checks its __typename to decide whether OnFeaturedNews should reread the same object, and
 * OnFeaturedNews rewinds again so that FeaturedNewsFragment can read the fragment fields. These
 * rereads rely on the buffered reader that Main sets up with obj(true), and writing follows the
 * same nesting.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.fcbtv.FeaturedNewsQuery
import de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragmentImpl_ResponseAdapter

object FeaturedNewsQuery_ResponseAdapter {

  object ContentBlock : Adapter<FeaturedNewsQuery.ContentBlock> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeaturedNewsQuery.ContentBlock {
      var __typename: String? = null
      var onFeaturedNews: FeaturedNewsQuery.OnFeaturedNews? = null
      // Loops until selectName reports no further listed name, so only __typename is captured here
      // and the order of keys in the object does not matter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A block without __typename cannot be matched to a type, so parsing fails here instead of
      // producing a block of unknown type.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // True only when __typename is FeaturedNews; a block with another typename, such as "Video",
      // stays in the list with onFeaturedNews left null.
      if (possibleTypes("FeaturedNews").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename, customScalarAdapters.adapterContext, null)) {
        // __typename has already been consumed, so the reader goes back to the start of this
        // object; this works only because Main reads each element through ContentBlock.obj(true),
        // which buffers it.
        reader.rewind()
        onFeaturedNews = OnFeaturedNews.fromJson(reader, customScalarAdapters)
      }
      return FeaturedNewsQuery.ContentBlock(
        __typename = __typename,
        onFeaturedNews = onFeaturedNews
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FeaturedNewsQuery.ContentBlock,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // toJson writes no braces itself, because the obj wrapper in Main opens and closes the
      // object, so the fragment fields go into the same object after __typename.
      if (value.onFeaturedNews != null) {
        OnFeaturedNews.toJson(writer, customScalarAdapters, value.onFeaturedNews)
      }
    }
  }

  object Data : Adapter<FeaturedNewsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "main"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeaturedNewsQuery.Data {
      var main: FeaturedNewsQuery.Main? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper turns a JSON null for main into a null Data.main; if the key is
          // absent, the loop also ends with main still null.
          0 -> main = Main.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FeaturedNewsQuery.Data(
        main = main
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FeaturedNewsQuery.Data,
    ) {
      writer.name("main")
      Main.obj().nullable().toJson(writer, customScalarAdapters, value.main)
    }
  }

  object Main : Adapter<FeaturedNewsQuery.Main> {
    val RESPONSE_NAMES: List<String> = listOf(
      "channelId",
      "channelPath",
      "contentBlocks"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeaturedNewsQuery.Main {
      var channelId: String? = null
      var channelPath: String? = null
      var contentBlocks: List<FeaturedNewsQuery.ContentBlock>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> channelPath = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so that ContentBlock and OnFeaturedNews can rewind into
          // it.
          2 -> contentBlocks =
              ContentBlock.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, and a missing key leaves its variable null so that !!
      // throws a NullPointerException.
      return FeaturedNewsQuery.Main(
        channelId = channelId!!,
        channelPath = channelPath!!,
        contentBlocks = contentBlocks!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FeaturedNewsQuery.Main,
    ) {
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
      writer.name("channelPath")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelPath)
      writer.name("contentBlocks")
      ContentBlock.obj(true).list().toJson(writer, customScalarAdapters,
          value.contentBlocks)
    }
  }

  object OnFeaturedNews : Adapter<FeaturedNewsQuery.OnFeaturedNews> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeaturedNewsQuery.OnFeaturedNews {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds a second time so that the fragment adapter can read every field it needs from the
      // start of the same object, including __typename.
      reader.rewind()
      val featuredNewsFragment = FeaturedNewsFragmentImpl_ResponseAdapter.FeaturedNewsFragment.fromJson(reader, customScalarAdapters)
      return FeaturedNewsQuery.OnFeaturedNews(
        __typename = __typename!!,
        featuredNewsFragment = featuredNewsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FeaturedNewsQuery.OnFeaturedNews,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the fragment's fields to the object that already holds __typename.
      FeaturedNewsFragmentImpl_ResponseAdapter.FeaturedNewsFragment.toJson(writer, customScalarAdapters, value.featuredNewsFragment)
    }
  }
}

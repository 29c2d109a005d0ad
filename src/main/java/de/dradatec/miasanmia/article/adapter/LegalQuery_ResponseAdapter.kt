package de.dradatec.miasanmia.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.LegalQuery
import de.dradatec.miasanmia.article.fragment.ContentAccordion
import de.dradatec.miasanmia.article.fragment.ContentAccordionImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.ContentImage
import de.dradatec.miasanmia.article.fragment.ContentImageImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.ContentText
import de.dradatec.miasanmia.article.fragment.ContentTextImpl_ResponseAdapter

/**
 * Adapters for the LegalQuery response, one per nesting level: Data holds Legal, and Legal holds
 * the list of ContentBlock.
 */
object LegalQuery_ResponseAdapter {
  object ContentBlock : Adapter<LegalQuery.ContentBlock> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LegalQuery.ContentBlock {
      var __typename: String? = null
      while (true) {
        // Branch numbers are positions in RESPONSE_NAMES (0 is "__typename"), so the list and the
        // branches must change together.
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A block without __typename throws IllegalStateException here, before any fragment is read.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // Each matching fragment re-reads the same object from the start
      val _contentAccordion: ContentAccordion? = if (BooleanExpressions.a(BooleanExpressions.c("Accordion"), customScalarAdapters.e().c(), __typename,
          customScalarAdapters.e(), null)) {
        // Rewind before every fragment, not just the first: without it a later fragment would
        // start wherever the earlier one stopped.
        reader.rewind()
        ContentAccordionImpl_ResponseAdapter.ContentAccordion.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      // Each condition is tested on its own, so a block can end up with none, one or several of
      // the three fragments set.
      val _contentImage: ContentImage? = if (BooleanExpressions.a(BooleanExpressions.c("Image"), customScalarAdapters.e().c(), __typename,
          customScalarAdapters.e(), null)) {
        reader.rewind()
        ContentImageImpl_ResponseAdapter.ContentImage.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      val _contentText: ContentText? = if (BooleanExpressions.a(BooleanExpressions.c("MarkdownText"), customScalarAdapters.e().c(), __typename,
          customScalarAdapters.e(), null)) {
        reader.rewind()
        ContentTextImpl_ResponseAdapter.ContentText.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      return LegalQuery.ContentBlock(
        __typename = __typename,
        contentAccordion = _contentAccordion,
        contentImage = _contentImage,
        contentText = _contentText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LegalQuery.ContentBlock
    ) {
      // __typename is written first, and each present fragment then adds its fields to the same
      // object. A null fragment adds nothing.
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      if (value.contentAccordion != null) {
        ContentAccordionImpl_ResponseAdapter.ContentAccordion.toJson(writer, customScalarAdapters,
            value.contentAccordion)
      }

      if (value.contentImage != null) {
        ContentImageImpl_ResponseAdapter.ContentImage.toJson(writer, customScalarAdapters,
            value.contentImage)
      }

      if (value.contentText != null) {
        ContentTextImpl_ResponseAdapter.ContentText.toJson(writer, customScalarAdapters,
            value.contentText)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object Data : Adapter<LegalQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LegalQuery.Data {
      var legal: LegalQuery.Legal? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          // There is no null check on legal, so a response without it still builds Data, with
          // legal null.
          0 -> legal = Adapters.b(Adapters.d(Legal, false)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return LegalQuery.Data(
        legal = legal
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LegalQuery.Data
    ) {
      writer.G("legal")
      Adapters.b(Adapters.d(Legal, false)).toJson(writer, customScalarAdapters,
          value.legal)
    }

    val RESPONSE_NAMES: List<String> = listOf("legal")
  }

  object Legal : Adapter<LegalQuery.Legal> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LegalQuery.Legal {
      var pageTitle: String? = null
      var path: String? = null
      var contentBlocks: List<LegalQuery.ContentBlock>? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> pageTitle = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> path = Adapters.a.fromJson(reader, customScalarAdapters)
          // Branch 2 reads the list of blocks with the ContentBlock adapter above.
          2 -> contentBlocks = Adapters.a(Adapters.c(ContentBlock, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required: the !! throws NullPointerException if any was absent from
      // the response.
      return LegalQuery.Legal(
        pageTitle = pageTitle!!,
        path = path!!,
        contentBlocks = contentBlocks!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LegalQuery.Legal
    ) {
      writer.G("pageTitle")
      Adapters.a.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.G("path")
      Adapters.a.toJson(writer, customScalarAdapters, value.path)
      writer.G("contentBlocks")
      Adapters.a(Adapters.c(ContentBlock, true)).toJson(writer,
          customScalarAdapters, value.contentBlocks)
    }

    /**
     * Order must match the branch numbers in fromJson: 0 pageTitle, 1 path, 2 contentBlocks.
     */
    val RESPONSE_NAMES: List<String> = listOf("pageTitle", "path", "contentBlocks")
  }
}

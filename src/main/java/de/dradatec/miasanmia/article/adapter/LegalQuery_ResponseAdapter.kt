/*
 * Converts the JSON response of LegalQuery to and from its Kotlin model through a chain of Apollo
 * adapters. Data reads the nullable legal object through Legal, which reads the page title, the
 * path and a list of content blocks through ContentBlock. Each block is buffered, so ContentBlock
 * can first find __typename, then rewind and let the fragment adapter that matches the type read
 * the whole object again. Serialising walks the same chain, writing each object's fields in the
 * order of its RESPONSE_NAMES.
 */
package de.dradatec.miasanmia.article.adapter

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

import de.dradatec.miasanmia.article.LegalQuery
import de.dradatec.miasanmia.article.fragment.ContentAccordion
import de.dradatec.miasanmia.article.fragment.ContentAccordionImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.ContentImage
import de.dradatec.miasanmia.article.fragment.ContentImageImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.ContentText
import de.dradatec.miasanmia.article.fragment.ContentTextImpl_ResponseAdapter

object LegalQuery_ResponseAdapter {
  /**
   * Builds a block with at most one fragment set, since each check compares __typename against a
   * single type name. For __typename "Image" only contentImage is read and the other two stay
   * null. An unknown type leaves all three fragments null.
   */
  object ContentBlock : Adapter<LegalQuery.ContentBlock> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LegalQuery.ContentBlock {
      var __typename: String? = null
      // Only __typename is matched, and any result of selectName other than 0 ends the loop. The
      // rest of the object is left to the fragment adapters, which rewind before reading.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A block without __typename throws IllegalStateException, because the choice of fragment
      // below depends on it.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // Each matching fragment re-reads the same object from the start
      val _contentAccordion: ContentAccordion? = if (possibleTypes("Accordion").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // Rewinding works here because Legal reads each block through obj(true), which buffers it.
        reader.rewind()
        ContentAccordionImpl_ResponseAdapter.ContentAccordion.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      val _contentImage: ContentImage? = if (possibleTypes("Image").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        ContentImageImpl_ResponseAdapter.ContentImage.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      val _contentText: ContentText? = if (possibleTypes("MarkdownText").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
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
      // Fragment adapters write their fields into the same object after __typename, so a block
      // serialises as one flat object. A null fragment adds nothing.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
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

    /**
     * The position of a name in this list is the index that selectName returns in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object Data : Adapter<LegalQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LegalQuery.Data {
      var legal: LegalQuery.Legal? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper accepts a JSON null for legal. If the key is absent, legal also
          // stays null, and Data is built without throwing.
          0 -> legal = Legal.obj().nullable().fromJson(reader,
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
      writer.name("legal")
      Legal.obj().nullable().toJson(writer, customScalarAdapters,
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
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element so that ContentBlock.fromJson can rewind it.
          // list() keeps the array order.
          2 -> contentBlocks = ContentBlock.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing pageTitle, path or contentBlocks makes !! throw NullPointerException. A present
      // but empty contentBlocks array gives an empty list.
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
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("contentBlocks")
      ContentBlock.obj(true).list().toJson(writer,
          customScalarAdapters, value.contentBlocks)
    }

    val RESPONSE_NAMES: List<String> = listOf("pageTitle", "path", "contentBlocks")
  }
}

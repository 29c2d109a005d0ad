/*
 * Converts the JSON response of LegalQuery into its Kotlin model and back. Data reads the nullable
 * legal object, and Legal reads the eight page fields and passes each entry of contentBlocks to
 * ContentBlock. ContentBlock reads __typename first and then re-reads the same block through
 * whichever content fragment adapter matches that typename. Those repeated reads depend on
 * rewinding the block, which works because the blocks are read through a buffered obj(true)
 * adapter.
 */
package de.dradatec.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.arenaapp.android.LegalQuery
import de.dradatec.arenaapp.android.fragment.ContentAccordion
import de.dradatec.arenaapp.android.fragment.ContentAccordionImpl_ResponseAdapter
import de.dradatec.arenaapp.android.fragment.ContentImage
import de.dradatec.arenaapp.android.fragment.ContentImageImpl_ResponseAdapter
import de.dradatec.arenaapp.android.fragment.ContentText
import de.dradatec.arenaapp.android.fragment.ContentTextImpl_ResponseAdapter
import de.dradatec.arenaapp.android.type.PageType
import de.dradatec.arenaapp.android.type.adapter.PageType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object LegalQuery_ResponseAdapter {
  object ContentBlock : Adapter<LegalQuery.ContentBlock> {
    /**
     * A block yields at most one fragment: for example __typename "Image" passes only the Image
     * check, so contentImage is set while contentAccordion and contentText stay null; a typename
     * that none of the three checks names leaves all three null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegalQuery.ContentBlock {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      val condition = __typename
      // Fails with IllegalStateException when the block has no __typename, since the fragment
      // checks below cannot be decided without it.
      check(condition != null) {
        "__typename was not found"
      }

      // Each fragment is read from the start of the object when the typename matches it
      var contentAccordion: ContentAccordion? = null
      if (possibleTypes("Accordion").evaluate(customScalarAdapters.adapterContext.variables(), condition, customScalarAdapters.adapterContext, null)) {
        // The loop above has already consumed the block, so the reader must go back to its first
        // key before the fragment adapter can read its fields.
        reader.rewind()
        val optContentAccordion = ContentAccordionImpl_ResponseAdapter.ContentAccordion.fromJson(reader, customScalarAdapters)
        contentAccordion = optContentAccordion
      }
      var contentImage: ContentImage? = null
      if (possibleTypes("Image").evaluate(customScalarAdapters.adapterContext.variables(), condition, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        val optContentImage = ContentImageImpl_ResponseAdapter.ContentImage.fromJson(reader, customScalarAdapters)
        contentImage = optContentImage
      }
      var contentText: ContentText? = null
      if (possibleTypes("MarkdownText").evaluate(customScalarAdapters.adapterContext.variables(), condition, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        val optContentText = ContentTextImpl_ResponseAdapter.ContentText.fromJson(reader, customScalarAdapters)
        contentText = optContentText
      }

      return LegalQuery.ContentBlock(
        __typename = condition,
        contentAccordion = contentAccordion,
        contentImage = contentImage,
        contentText = contentText
      )
    }

    /**
     * Fragment fields are written into the same object after __typename, and only for non-null
     * fragments, so a block read with an unmatched typename writes back just its __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LegalQuery.ContentBlock) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.contentAccordion != null) {
        ContentAccordionImpl_ResponseAdapter.ContentAccordion.toJson(writer, customScalarAdapters, value.contentAccordion)
      }
      if (value.contentImage != null) {
        ContentImageImpl_ResponseAdapter.ContentImage.toJson(writer, customScalarAdapters, value.contentImage)
      }
      if (value.contentText != null) {
        ContentTextImpl_ResponseAdapter.ContentText.toJson(writer, customScalarAdapters, value.contentText)
      }
    }

    val RESPONSE_NAMES = listOf<String>("__typename")
  }

  object Data : Adapter<LegalQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegalQuery.Data {
      var legal: LegalQuery.Legal? = null
      // Only index 0 is accepted; a missing key leaves legal null, which is allowed here, unlike
      // the fields inside Legal.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // nullable() turns a JSON null into a null legal instead of passing it to Legal; obj()
        // stays unbuffered because Legal never rewinds.
        legal = Legal.obj().nullable().fromJson(reader, customScalarAdapters)
      }
      return LegalQuery.Data(
        legal = legal
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LegalQuery.Data) {
      writer.name("legal")
      Legal.obj().nullable().toJson(writer, customScalarAdapters, value.legal)
    }

    val RESPONSE_NAMES = listOf<String>("legal")
  }

  object Legal : Adapter<LegalQuery.Legal> {
    /**
     * Keys may come in any order; selectName indexes into RESPONSE_NAMES and any result outside
     * 0..7 ends the loop. All eight fields are required, so any one missing makes its !! in the
     * constructor call throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegalQuery.Legal {
      var id: String? = null
      var path: String? = null
      var channelId: String? = null
      var channelPath: String? = null
      var locale: Any? = null
      var pageType: PageType? = null
      var pageTitle: String? = null
      var contentBlocks: List<LegalQuery.ContentBlock>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> channelPath = StringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter keeps whatever JSON value the server sent for locale, such as a string,
          // number, map or list.
          4 -> locale = AnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> pageType = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each block so ContentBlock.fromJson can rewind and read it once per
          // matching fragment.
          7 -> contentBlocks = ContentBlock.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LegalQuery.Legal(
        id = id!!,
        path = path!!,
        channelId = channelId!!,
        channelPath = channelPath!!,
        locale = locale!!,
        pageType = pageType!!,
        pageTitle = pageTitle!!,
        contentBlocks = contentBlocks!!
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order; the enclosing obj() adapter supplies the object
     * braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LegalQuery.Legal) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
      writer.name("channelPath")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelPath)
      writer.name("locale")
      AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
      writer.name("pageType")
      PageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageType)
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("contentBlocks")
      ContentBlock.obj(true).list().toJson(writer, customScalarAdapters, value.contentBlocks)
    }

    /**
     * Positions here are the indexes the when branches in fromJson rely on, so inserting a name
     * shifts every later branch.
     */
    val RESPONSE_NAMES = listOf<String>("id", "path", "channelId", "channelPath", "locale", "pageType", "pageTitle", "contentBlocks")
  }
}

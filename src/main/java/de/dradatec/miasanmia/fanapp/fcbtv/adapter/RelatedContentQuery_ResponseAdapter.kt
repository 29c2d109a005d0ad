/*
 * Converts the RelatedContentQuery result between JSON and its model classes. Data reads the
 * required relatedContent list, buffering each element with obj(true). RelatedContent reads
 * __typename, rewinds to the start of its element and lets TeaserFragment read the teaser fields
 * from that same object. Writing produces the list in the same shape, with each element's fragment
 * fields following its __typename.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.fcbtv.RelatedContentQuery
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragmentImpl_ResponseAdapter

object RelatedContentQuery_ResponseAdapter {

  object Data : Adapter<RelatedContentQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "relatedContent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RelatedContentQuery.Data {
      var relatedContent: List<RelatedContentQuery.RelatedContent>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is buffered so that RelatedContent can rewind within it.
          0 -> relatedContent =
              RelatedContent.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // relatedContent is required, so a response without it throws a NullPointerException at !!;
      // an empty array gives an empty list.
      return RelatedContentQuery.Data(
        relatedContent = relatedContent!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RelatedContentQuery.Data,
    ) {
      writer.name("relatedContent")
      RelatedContent.obj(true).list().toJson(writer, customScalarAdapters,
          value.relatedContent)
    }
  }

  object RelatedContent : Adapter<RelatedContentQuery.RelatedContent> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RelatedContentQuery.RelatedContent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so that the fragment adapter can reread this element from its start.
      reader.rewind()
      val teaserFragment = TeaserFragmentImpl_ResponseAdapter.TeaserFragment.fromJson(reader, customScalarAdapters)
      return RelatedContentQuery.RelatedContent(
        __typename = __typename!!,
        teaserFragment = teaserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RelatedContentQuery.RelatedContent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same element object after __typename.
      TeaserFragmentImpl_ResponseAdapter.TeaserFragment.toJson(writer, customScalarAdapters, value.teaserFragment)
    }
  }
}

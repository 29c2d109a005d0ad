package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.fcbtv.RelatedContentQuery
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragmentImpl_ResponseAdapter

@StabilityInferred(parameters = 0)
object RelatedContentQuery_ResponseAdapter {

  @StabilityInferred(parameters = 0)
  object Data : Adapter<RelatedContentQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "relatedContent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RelatedContentQuery.Data {
      var relatedContent: List<RelatedContentQuery.RelatedContent>? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          // relatedContent is read with the same list adapter used for writing below, so a round
          // trip keeps the element order.
          0 -> relatedContent =
              Adapters.a(Adapters.c(RelatedContent, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The list is required. A missing key throws NullPointerException, while an empty list is
      // accepted.
      return RelatedContentQuery.Data(
        relatedContent = relatedContent!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RelatedContentQuery.Data,
    ) {
      writer.G("relatedContent")
      Adapters.a(Adapters.c(RelatedContent, true)).toJson(writer, customScalarAdapters,
          value.relatedContent)
    }
  }

  @StabilityInferred(parameters = 0)
  object RelatedContent : Adapter<RelatedContentQuery.RelatedContent> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Two passes over one object: __typename first, then the full object as a TeaserFragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RelatedContentQuery.RelatedContent {
      var __typename: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets the fragment adapter see every field, including __typename already
      // consumed above.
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
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      TeaserFragmentImpl_ResponseAdapter.TeaserFragment.toJson(writer, customScalarAdapters, value.teaserFragment)
    }
  }
}

/*
 * Defines the typed Apollo query that loads one gallery by channel and content id, plus its
 * response model. The query object returns the fixed id, name and document text, writes its
 * variables through GalleryQuery_VariablesAdapter and parses responses with
 * GalleryQuery_ResponseAdapter into Data. The nested data classes mirror the document's selection
 * set: Gallery, then each Image, then the inner image object carrying OriginalFragment.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.adapter.GalleryQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.GalleryQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.OriginalFragment
import de.dradatec.miasanmia.fanapp.selections.GalleryQuerySelections

/**
 * contentId fills the gallery's id argument, typed ID! in the document, and limit caps only the
 * images list; Optional.Absent keeps an unset limit apart from an explicit null.
 */
data class GalleryQuery(
  val channelId: String,
  val contentId: String,
  val limit: Optional<Int?> = Optional.Absent,
) : Query<GalleryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters): Unit = GalleryQuery_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GalleryQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = de.dradatec.miasanmia.type.Query.type
  )
  .selections(
      GalleryQuerySelections.__root
      )
  .build()

  /**
   * gallery is nullable, so callers must handle a null result.
   */
  data class Data(
    val gallery: Gallery?,
  ) : Query.Data

  data class Gallery(
    val images: List<Image>,
    val pageTitle: String,
    val subtitle: String?,
    val total: Int,
  )

  data class Image(
    val image: Image1,
  )

  /**
   * __typename lets the response adapter match the OriginalFragment spread on ImageFragment;
   * caption is selected here and again inside the fragment.
   */
  data class Image1(
    val __typename: String,
    val caption: String?,
    val originalFragment: OriginalFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "712aca7f9f1cb810100112e79f26a87621deb0320bab2d62c99212d25eada6c2"

    /**
     * Inside the raw string, ${ '$' } writes a literal dollar sign, because a bare $ would begin a
     * Kotlin string template.
     */
    val OPERATION_DOCUMENT: String = """
    query Gallery(${ '$' }channelId: String!, ${ '$' }contentId: ID!, ${ '$' }limit: Int) { gallery(channelId: ${ '$' }channelId, id: ${ '$' }contentId) { images(limit: ${ '$' }limit) { image { __typename ...OriginalFragment caption } } pageTitle subtitle total } }  fragment OriginalFragment on ImageFragment { url caption copyright }
    """.trimIndent()

    const val OPERATION_NAME: String = "Gallery"
  }
}

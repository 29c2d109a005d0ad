/*
 * Describes one GraphQL query that fetches a content list for a channel and id, optionally
 * filtered by tags, and maps the reply to typed Kotlin data. The Apollo runtime sends the
 * operation using document(), name() and id(), writes channelId, id and filter as JSON through
 * serializeVariables, and decodes the reply through adapter() into Data. rootField() gives the
 * compiled selection tree of the root query type for normalized cache reads and writes.
 */
package de.dradatec.arenaapp.android

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.arenaapp.android.adapter.ContentListQuery_ResponseAdapter
import de.dradatec.arenaapp.android.adapter.ContentListQuery_VariablesAdapter
import de.dradatec.arenaapp.android.fragment.ArenaTeaser
import de.dradatec.arenaapp.android.selections.ContentListQuerySelections

data class ContentListQuery(
  val channelId: String,
  val id: String,
  val filter: Optional<List<String?>?> = Optional.Absent
) : Query<ContentListQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ContentListQuery_ResponseAdapter.Data.obj()

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      ContentListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField = CompiledField.Builder("data", de.dradatec.arenaapp.android.type.Query.type)
      .selections(ContentListQuerySelections.__root)
      .build()

  data class Data(
    val contentlist: Contentlist
  ) : Query.Data

  /**
   * count and offset may be null in a reply, while results and total are always present.
   */
  data class Contentlist(
    val count: Int?,
    val offset: Int?,
    val results: List<Result>,
    val total: Int
  )

  /**
   * Each result pairs its __typename with the fields of the ArenaTeaser fragment.
   */
  data class Result(
    val __typename: String,
    val arenaTeaser: ArenaTeaser
  )

  companion object {
    const val OPERATION_ID: String =
        "ad254aae28db95a3b69399537ae6b796952244647aa5c64b8feb992656c18a2f"

    /**
     * The text fixes count to 10 and offset to 0, so every request asks for the same first page;
     * the fragment definitions after the query supply the fields of ArenaTeaser and its nested
     * types.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ContentList(\$channelId: String!, \$id: ID!, \$filter: [String]) { contentlist(channelId: \$channelId, id: \$id, filterTags: \$filter, count: 10, offset: 0) { count offset results { __typename ...ArenaTeaser } total } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment ArenaTeaser on Teaser { channelId id markers publicationDate tag teaserImage { __typename ...Img } teaserLink { __typename ...ArenaLink } teaserTitle teaserSubtitle teaserText }"

    const val OPERATION_NAME: String = "ContentList"
  }
}

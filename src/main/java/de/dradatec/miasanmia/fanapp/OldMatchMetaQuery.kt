/*
 * Defines a GraphQL query that fetches a match page's sub-pages for one channel and match, along
 * with the live-ticker id of any sub-page that is a Liveticker. The Apollo runtime calls
 * serializeVariables to write channelId and matchId. It sends the document text and parses the
 * response through the response adapter into the nested Data classes. rootField binds the
 * selection set to the schema's Query type.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.adapter.OldMatchMetaQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.OldMatchMetaQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.selections.OldMatchMetaQuerySelections
import de.dradatec.miasanmia.type.MatchSubPageType

data class OldMatchMetaQuery(
  val channelId: String,
  val matchId: String,
) : Query<OldMatchMetaQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = de.dradatec.miasanmia.type.Query.type
  ).selections(OldMatchMetaQuerySelections.__root).build()

  /**
   * Response JSON is read by the object adapter, which builds Data down through MatchPage, SubPage
   * and MatchSubPageData.
   */
  override fun adapter(): Adapter<Data> = OldMatchMetaQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes both constructor properties of this instance.
    OldMatchMetaQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val matchPage: MatchPage?,
  ) : Query.Data

  data class MatchPage(
    val subPages: List<SubPage>,
  )

  data class SubPage(
    val matchSubPageType: MatchSubPageType,
    val id: String,
    val matchSubPageData: MatchSubPageData?,
  )

  /**
   * onLiveticker is filled only when __typename matches the Liveticker inline fragment; otherwise
   * it is null.
   */
  data class MatchSubPageData(
    val __typename: String,
    val onLiveticker: OnLiveticker?,
  )

  data class OnLiveticker(
    val livetickerId: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "4b1837a3e22a24b947aefeb73ed5802804b029fb4ee9c8d31744a0a36fa23bed"

    /**
     * The backslashes keep Kotlin from interpolating the GraphQL variables. Both variables are
     * declared non-null, matching the non-null properties.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query OldMatchMeta(\$channelId: String!, \$matchId: ID!) { matchPage(channelId: \$channelId, matchId: \$matchId) { subPages { matchSubPageType id matchSubPageData { __typename ... on Liveticker { livetickerId } } } } }"

    const val OPERATION_NAME: String = "OldMatchMeta"
  }
}

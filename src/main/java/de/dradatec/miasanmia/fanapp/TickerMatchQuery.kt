/*
 * Defines a GraphQL query that reads the state type of a match page chosen by channel and match
 * id. Apollo sends the document with both ids, which the variables adapter writes. The response
 * adapter then builds Data by nesting MatchPage, Match and MatchState down to a MatchStateType
 * value. rootField gives the same selection tree from the root Query type.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.adapter.TickerMatchQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.TickerMatchQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.selections.TickerMatchQuerySelections
import de.dradatec.miasanmia.type.MatchStateType

/**
 * Equality and hashing cover both channelId and matchId, so a query differing in either id is a
 * different query.
 */
data class TickerMatchQuery(
  val channelId: String,
  val matchId: String,
) : Query<TickerMatchQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TickerMatchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = TickerMatchQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = de.dradatec.miasanmia.type.Query.type
    ).selections(selections = TickerMatchQuerySelections.__root).build()
  }

  /**
   * Only matchPage is nullable, so callers must handle a missing page. Once a page is present,
   * match, matchState and matchStateType are all non-null.
   */
  data class Data(
    val matchPage: MatchPage?,
  ) : Query.Data

  data class MatchPage(
    val match: Match,
  )

  data class Match(
    val matchState: MatchState,
  )

  data class MatchState(
    val matchStateType: MatchStateType,
  )

  companion object {
    const val OPERATION_ID: String =
        "fb832a4479c8ccce981515f519b09980bc8429622dafcdf39b3a4cf1ff0ccd12"

    /**
     * Both variables are declared non-null (String! and ID!), in line with the non-nullable
     * constructor properties.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query TickerMatch(${'$'}channelId: String!, ${'$'}matchId: ID!) { matchPage(channelId: ${'$'}channelId, matchId: ${'$'}matchId) { match { matchState { matchStateType } } } }"

    const val OPERATION_NAME: String = "TickerMatch"
  }
}

/*
 * Defines a single GraphQL query that fetches the match stripe for a channel. The constructor
 * holds the five variables, serializeVariables hands them to the variables adapter, and adapter()
 * decodes the response into nested Data, Stripe, SportEvent and OnMatch objects. The document
 * hard-codes teamKey "profis" and sportType "SOCCER", so only the constructor fields change from
 * call to call. rootField links the "data" response field to the generated selections for the
 * Query type.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.adapter.MatchStripeQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.MatchStripeQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.selections.MatchStripeQuerySelections

data class MatchStripeQuery(
  val channelId: String,
  val seasonKeys: Optional<List<String>?> = Optional.Absent,
  val hours: Int,
  val countPast: Int,
  val countFuture: Int,
) : Query<MatchStripeQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MatchStripeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MatchStripeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(
      name = "data",
      type = de.dradatec.miasanmia.type.Query.type,
    )
      .selections(MatchStripeQuerySelections.__root)
      .build()

  data class Data(
    val stripe: Stripe?,
  ) : Query.Data

  data class Stripe(
    val highlightMatchId: String?,
    val sportEvents: List<SportEvent>,
  )

  /**
   * Every event carries __typename. onMatch is filled only when the inline fragment "... on Match"
   * applies, and is null for any other type.
   */
  data class SportEvent(
    val __typename: String,
    val onMatch: OnMatch?,
  )

  data class OnMatch(
    val id: String,
    val sportsDataId: String?,
  )

  companion object {
    const val OPERATION_ID: String = "f601cd230a7a651fd62010436599ecb59edad9025abd83f3c89959c2507a6346"

    const val OPERATION_NAME: String = "MatchStripe"

    /**
     * trimIndent removes the shared leading indentation. Each ${'$'} writes a literal dollar sign,
     * because a bare $ would start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String =
      """
      query MatchStripe(${'$'}channelId: String!, ${'$'}seasonKeys: [String!], ${'$'}hours: Int!, ${'$'}countPast: Int!, ${'$'}countFuture: Int!) { stripe(channelId: ${'$'}channelId, teamKey: "profis", seasonKeys: ${'$'}seasonKeys, sportType: "SOCCER", hoursToShowPastMatch: ${'$'}hours, matchesPastCount: ${'$'}countPast, matchesFutureCount: ${'$'}countFuture) { highlightMatchId sportEvents { __typename ... on Match { id sportsDataId } } } }
      """.trimIndent()
  }
}

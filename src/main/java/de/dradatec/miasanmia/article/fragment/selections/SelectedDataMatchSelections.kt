/*
 * Describes which parts of a match are requested: competition, match day, season and team data,
 * each a KeyValue object whose key and value come from KVSelections. Each field gets its own
 * private sub-selection holding __typename plus an inline fragment on KeyValue, and __root ties
 * the four together. The private lists come first because the object's properties initialize top
 * to bottom and __root reads them.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.KeyValue

object SelectedDataMatchSelections {
  /**
   * __typename sits beside the fragment so the runtime can match the returned type against the
   * KeyValue condition before applying the key and value fields.
   */
  private val __competitionData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(
      selections = KVSelections.__root
    ).build()
  )

  private val __matchDayData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(
      selections = KVSelections.__root
    ).build()
  )

  private val __seasonData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(
      selections = KVSelections.__root
    ).build()
  )

  private val __teamData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(
      selections = KVSelections.__root
    ).build()
  )

  /**
   * Only seasonData is marked notNull(). competitionData, matchDayData and teamData may each be
   * null in a response.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "competitionData",
      type = KeyValue.type
    ).selections(__competitionData)
      .build(),
    CompiledField.Builder(
      name = "matchDayData",
      type = KeyValue.type
    ).selections(__matchDayData)
      .build(),
    CompiledField.Builder(
      name = "seasonData",
      type = KeyValue.type.notNull()
    ).selections(__seasonData)
      .build(),
    CompiledField.Builder(
      name = "teamData",
      type = KeyValue.type
    ).selections(__teamData)
      .build()
  )
}

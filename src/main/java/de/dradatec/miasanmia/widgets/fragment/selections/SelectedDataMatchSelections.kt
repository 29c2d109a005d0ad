/*
 * Selects four KeyValue fields that describe a match context: competition, match day, season and
 * team data. Each field points at its own private list, and all four lists have the same content:
 * __typename followed by a KeyValue fragment built from KVSelections.__root. As a result, key and
 * value strings are requested the same way everywhere. Only seasonData is declared non-null; the
 * other three may be null in a response, so consumers must handle their absence.
 */
package de.dradatec.miasanmia.widgets.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.KeyValue

object SelectedDataMatchSelections {
  /**
   * Declared ahead of __root so it is already built when __root initializes; the same holds for
   * the three lists that follow.
   */
  private val __competitionData: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(KVSelections.__root).build()
  )

  private val __matchDayData: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(KVSelections.__root).build()
  )

  private val __seasonData: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(KVSelections.__root).build()
  )

  private val __teamData: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(KVSelections.__root).build()
  )

  /**
   * A change to the key and value fields belongs in KVSelections.__root, which every list above
   * applies.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "competitionData", type =
        KeyValue.type
    ).selections(__competitionData).build(),
    CompiledField.Builder(name = "matchDayData", type =
        KeyValue.type
        ).selections(__matchDayData).build(),
    CompiledField.Builder(name = "seasonData", type =
        KeyValue.type.notNull()
        ).selections(__seasonData).build(),
    CompiledField.Builder(name = "teamData", type =
        KeyValue.type
        ).selections(__teamData).build()
  )
}

/*
 * Describes, as Apollo compiled selections, which fields are read for a match's selected data:
 * four KeyValue-typed fields, each resolved through its own nested selection list. Each nested
 * list asks for __typename and then applies the KeyValue fragment, whose fields come from
 * KVSelections.__root, so the parent field and its list are read together to map one response
 * object.
 */
package de.dradatec.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.KeyValue

public object SelectedDataMatchSelections {
  /**
   * The fragment is spread only when the returned __typename is KeyValue, the single listed
   * possible type.
   */
  private val __competitionData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "KeyValue",
        possibleTypes = listOf("KeyValue")
      ).selections(KVSelections.__root).build()
      )

  /**
   * Same content as __competitionData, as are __seasonData and __teamData.
   */
  private val __matchDayData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "KeyValue",
        possibleTypes = listOf("KeyValue")
      ).selections(KVSelections.__root).build()
      )

  private val __seasonData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "KeyValue",
        possibleTypes = listOf("KeyValue")
      ).selections(KVSelections.__root).build()
      )

  private val __teamData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "KeyValue",
        possibleTypes = listOf("KeyValue")
      ).selections(KVSelections.__root).build()
      )

  /**
   * Only seasonData is non-null here; competitionData, matchDayData and teamData may come back
   * null, so code reading this selection must handle a missing object for those three.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "competitionData",
          type = KeyValue.type
        )
          .selections(__competitionData).build(),
      CompiledField.Builder(
          name = "matchDayData",
          type = KeyValue.type
        )
          .selections(__matchDayData).build(),
      CompiledField.Builder(
        name = "seasonData",
        type = KeyValue.type.notNull()
      ).selections(__seasonData).build(),
      CompiledField.Builder(
          name = "teamData",
          type = KeyValue.type
        )
          .selections(__teamData).build()
      )
}

package de.dradatec.miasanmia.widgets.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.KeyValue

object SelectedDataMatchSelections {
  /**
   * The four lists here are identical KeyValue fragments over KVSelections.__root. __typename lets
   * each returned object be matched to that fragment.
   */
  private val __competitionData: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).b(KVSelections.__root).a()
  )

  private val __matchDayData: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).b(KVSelections.__root).a()
  )

  private val __seasonData: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).b(KVSelections.__root).a()
  )

  private val __teamData: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).b(KVSelections.__root).a()
  )

  /**
   * seasonData is the only field whose KeyValue type is wrapped in CompiledGraphQL.b; the other
   * three use the bare type. This is declared after the four lists it reads.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "competitionData", type =
        KeyValue.type
    ).e(__competitionData).c(),
    CompiledField.Builder(name = "matchDayData", type =
        KeyValue.type
        ).e(__matchDayData).c(),
    CompiledField.Builder(name = "seasonData", type =
        CompiledGraphQL.b(KeyValue.type)
        ).e(__seasonData).c(),
    CompiledField.Builder(name = "teamData", type =
        KeyValue.type
        ).e(__teamData).c()
  )
}

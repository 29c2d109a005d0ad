package de.dradatec.miasanmia.widgets.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLString

/**
 * Key and value pair, reused by all four data fields of SelectedDataMatchSelections.
 */
object KVSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "key", type =
        CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(name = "value", type =
        CompiledGraphQL.b(GraphQLString.type)
        ).c()
  )
}

package de.dradatec.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.arenaapp.android.type.GraphQLString

/**
 * Flat selection of two scalar fields with no nested objects, so it needs no __typename or
 * fragments.
 */
public object ArenaKeyValueSelections {
      public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "key",
        type = CompiledGraphQL.b(GraphQLString.type)
        ).c(),
    CompiledField.Builder(
        name = "value",
        type = CompiledGraphQL.b(GraphQLString.type)
        ).c()
  )
}

package de.dradatec.arenaapp.android.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection

import de.dradatec.arenaapp.android.type.GraphQLString

/**
 * A key/value pair. Both key and value are non-null strings, so an entry missing either one does
 * not satisfy this set.
 */
@StabilityInferred(parameters = 1)
public object KVSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = CompiledGraphQL.NotNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = CompiledGraphQL.NotNull(GraphQLString.type)
    ).build()
  )
}

/*
 * Selects a key-value pair as two required strings, key and value. No nested lists exist here, so
 * __root depends on no other selection object during initialization.
 */
package de.dradatec.arenaapp.android.fragment.selections


import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection

import de.dradatec.arenaapp.android.type.GraphQLString

public object KVSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )
}

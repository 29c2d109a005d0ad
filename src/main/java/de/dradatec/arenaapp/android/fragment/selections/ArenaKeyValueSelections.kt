/*
 * Selects a key and a value, both required strings, with no nested objects or type conditions, so
 * it depends on no other selection object.
 */
package de.dradatec.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.arenaapp.android.type.GraphQLString

public object ArenaKeyValueSelections {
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

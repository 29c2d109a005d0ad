/*
 * Selects a key-value pair as two required strings, key and value; unlike the other selections it
 * has no nested objects, fragment spreads or __typename.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.article.type.GraphQLString
import kotlin.collections.List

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

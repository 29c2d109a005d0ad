/*
 * Selects a quote entry's author and quote text, both marked notNull so each must be present, with
 * no nested objects or fragments.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.GraphQLString

object TQuoteSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "author",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "quote",
      type = GraphQLString.type.notNull()
    ).build(),
  )
}

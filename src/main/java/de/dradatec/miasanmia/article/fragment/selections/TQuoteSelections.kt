package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.GraphQLString

/**
 * Fields for a quote entry: the quote text and its author, both GraphQLString.
 */
object TQuoteSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "author",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "quote",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
  )
}

/*
 * Selects three SEO values for a content item: meta description, meta title and a no-index flag.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.GraphQLBoolean
import de.dradatec.miasanmia.article.type.GraphQLString

public object ContentSeoSelections {
  /**
   * None of the fields is wrapped in notNull, so each may be null on its own.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "metaDescription",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "metaTitle",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "noIndex",
        type = GraphQLBoolean.type
      ).build()
    )
}

package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.GraphQLString

public object ELinkSelections {
  /**
   * A single url field makes up the whole selection, with nothing nested below it.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "url",
        type = CompiledGraphQL.b(GraphQLString.type)
      ).c()
    )
}

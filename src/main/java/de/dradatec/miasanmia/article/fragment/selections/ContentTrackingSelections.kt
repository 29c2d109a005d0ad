package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.GraphQLString

public object ContentTrackingSelections {
  /**
   * Eight string fields, each wrapped by CompiledGraphQL.b, unlike the bare string types in
   * ContentSeoSelections. A new tracking field needs its own builder entry in this list.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "country",
        type = CompiledGraphQL.b(GraphQLString.type)
      ).c(),
      CompiledField.Builder(
        name = "language",
        type = CompiledGraphQL.b(GraphQLString.type)
      ).c(),
      CompiledField.Builder(
        name = "pageId",
        type = CompiledGraphQL.b(GraphQLString.type)
      ).c(),
      CompiledField.Builder(
        name = "pageName",
        type = CompiledGraphQL.b(GraphQLString.type)
      ).c(),
      CompiledField.Builder(
        name = "pageType",
        type = CompiledGraphQL.b(GraphQLString.type)
      ).c(),
      CompiledField.Builder(
        name = "platformChannel",
        type = CompiledGraphQL.b(GraphQLString.type)
      ).c(),
      CompiledField.Builder(
        name = "platformEnvironment",
        type = CompiledGraphQL.b(GraphQLString.type)
      ).c(),
      CompiledField.Builder(
        name = "platformVersion",
        type = CompiledGraphQL.b(GraphQLString.type)
      ).c()
    )
}

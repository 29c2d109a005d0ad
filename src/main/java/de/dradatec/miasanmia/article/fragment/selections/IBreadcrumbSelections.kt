package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.InternalLink

public object IBreadcrumbSelections {
  /**
   * link is narrowed by an InternalLink spread, so breadcrumbs read the ILinkSelections fields
   * instead of the ArenaLinkSelections ones used by other link fields.
   */
  private val __link: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
      ).c(),
      CompiledFragment.Builder(
        typeCondition = "InternalLink",
        possibleTypes = listOf("InternalLink")
      ).b(ILinkSelections.__root).a()
    )

  /**
   * Both title and link are wrapped by CompiledGraphQL.b.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "title",
        type = CompiledGraphQL.b(GraphQLString.type)
      ).c(),
      CompiledField.Builder(
        name = "link",
        type = CompiledGraphQL.b(InternalLink.type)
      ).e(__link).c()
    )
}

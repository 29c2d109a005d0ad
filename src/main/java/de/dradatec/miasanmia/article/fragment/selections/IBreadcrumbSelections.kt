/*
 * Describes one breadcrumb as a required title and a required internal link. The link's fields
 * come from ILinkSelections behind an InternalLink type check.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.InternalLink

public object IBreadcrumbSelections {
  /**
   * __typename is fetched so the InternalLink condition can be tested before the ILinkSelections
   * fields apply. It must be declared above __root, which refers to it.
   */
  private val __link: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "InternalLink",
        possibleTypes = listOf("InternalLink")
      ).selections(ILinkSelections.__root).build()
    )

  /**
   * Both fields are non-null, so a breadcrumb always carries a title and a link.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "link",
        type = InternalLink.type.notNull()
      ).selections(__link).build()
    )
}

package de.dradatec.miasanmia.fanapp.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.fanapp.fragment.selections.TeaserFragmentSelections
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Teaser
import de.dradatec.miasanmia.type.TeaserResultList

/**
 * Selections for the news search query. All four newsSearch arguments are bound to operation
 * variables of the same names, so renaming one side without the other breaks the binding.
 */
@StabilityInferred(parameters = 0)
public object NewsSearchQuerySelections {
  /**
   * Each result takes its fields from the shared TeaserFragmentSelections tree; __typename lets
   * that fragment apply only to Teaser objects.
   */
  private val results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).b(TeaserFragmentSelections.__root).a()
  )

  private val onTeaserResultList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = CompiledGraphQL.b(GraphQLInt.type)
    ).c(),
    CompiledField.Builder(
      name = "results",
      type =
          CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(Teaser.type)))
    ).e(results).c()
  )

  /**
   * total is selected both directly and inside the TeaserResultList fragment. Both resolve to the
   * same response key, so the result holds one value.
   */
  private val newsSearch: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "total",
      type = CompiledGraphQL.b(GraphQLInt.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "TeaserResultList",
      possibleTypes = listOf("TeaserResultList")
    ).b(NewsSearchQuerySelections.onTeaserResultList).a()
  )

  /**
   * count, offset and query are field arguments, so each page and each search string is cached
   * under its own field key.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "newsSearch",
      type = CompiledGraphQL.b(TeaserResultList.type)
    ).b(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).a(),
      CompiledArgument.Builder(
        name = "count",
        value = CompiledVariable("count")
      ).a(),
      CompiledArgument.Builder(
        name = "offset",
        value = CompiledVariable("offset")
      ).a(),
      CompiledArgument.Builder(
        name = "query",
        value = CompiledVariable("query")
      ).a()
    )).e(newsSearch).c()
  )
}

package de.dradatec.miasanmia.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.article.fragment.selections.ArenaTeaserSelections
import de.dradatec.miasanmia.article.type.GraphQLInt
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.Teaser
import de.dradatec.miasanmia.article.type.TeaserResultList

object ContentListQuerySelections {
  /**
   * Each result is read through ArenaTeaserSelections, and __typename lets Apollo match the Teaser
   * fragment.
   */
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).b(ArenaTeaserSelections.__root).a()
  )

  /**
   * count is its own field, separate from the length of results.
   */
  private val __contentlist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    ).c(),
    CompiledField.Builder(
      name = "results",
      type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(Teaser.type)))
    ).e(__results).c()
  )

  /**
   * count and offset are literals, so every call asks for 10 entries from offset 0. Only the
   * channel, filter tags and id come from variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentlist",
      type = CompiledGraphQL.b(TeaserResultList.type)
    ).b(listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).a(),
        CompiledArgument.Builder(
          name = "count",
          value = 10
        ).a(),
        CompiledArgument.Builder(
          name = "filterTags",
          value = CompiledVariable("filter")
        ).a(),
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).a(),
        CompiledArgument.Builder(
          name = "offset",
          value = 0
        ).a()
      )).e(__contentlist).c()
  )
}

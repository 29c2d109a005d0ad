/*
 * Describes the contentlist query's selection tree. __root requests the list with its arguments,
 * __contentlist selects the count and the results, and each result is read through the Teaser
 * fragment from ArenaTeaserSelections.
 */
package de.dradatec.miasanmia.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.article.fragment.selections.ArenaTeaserSelections
import de.dradatec.miasanmia.article.type.GraphQLInt
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.Teaser
import de.dradatec.miasanmia.article.type.TeaserResultList

object ContentListQuerySelections {
  /**
   * Per-result selection made of __typename plus a fragment whose only possible type is Teaser.
   */
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).selections(ArenaTeaserSelections.__root).build()
  )

  /**
   * count is nullable. results is a non-null list of non-null teasers, so an empty page arrives as
   * an empty list rather than null.
   */
  private val __contentlist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "results",
      type = Teaser.type.notNull().list().notNull()
    ).selections(__results).build()
  )

  /**
   * Mixes variables and literals. channelId, filterTags and id come from the caller, with
   * filterTags bound to the variable named filter. count is fixed at 10 and offset at 0, so every
   * request asks for the first ten entries. Reaching other pages means editing these literals.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentlist",
      type = TeaserResultList.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build(),
        CompiledArgument.Builder(
          name = "count",
          value = 10
        ).build(),
        CompiledArgument.Builder(
          name = "filterTags",
          value = CompiledVariable("filter")
        ).build(),
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build(),
        CompiledArgument.Builder(
          name = "offset",
          value = 0
        ).build()
      )).selections(__contentlist).build()
  )
}

/*
 * Declares, as Apollo Kotlin compiled selections, the field tree of a news search. newsSearch is
 * called with four variables and returns a TeaserResultList. Its results are each filled by the
 * shared teaser fragment selections. total is selected both directly on newsSearch and inside the
 * TeaserResultList fragment.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.fanapp.fragment.selections.TeaserFragmentSelections
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Teaser
import de.dradatec.miasanmia.type.TeaserResultList

public object NewsSearchQuerySelections {
  /**
   * Each result reuses TeaserFragmentSelections.__root, so a change to that fragment alters what
   * every search result carries.
   */
  private val results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).selections(TeaserFragmentSelections.__root).build()
  )

  /**
   * results is [Teaser!]!: the list is required and has no null elements, but it may be empty.
   */
  private val onTeaserResultList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "results",
      type =
          Teaser.type.notNull().list().notNull()
    ).selections(results).build()
  )

  /**
   * The fragment's only possible type is TeaserResultList, the field's own declared type, so its
   * fields apply whenever __typename is TeaserResultList.
   */
  private val newsSearch: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TeaserResultList",
      possibleTypes = listOf("TeaserResultList")
    ).selections(NewsSearchQuerySelections.onTeaserResultList).build()
  )

  /**
   * All four arguments are bound to operation variables of the same names and are looked up by
   * name at execution.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "newsSearch",
      type = TeaserResultList.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build(),
      CompiledArgument.Builder(
        name = "count",
        value = CompiledVariable("count")
      ).build(),
      CompiledArgument.Builder(
        name = "offset",
        value = CompiledVariable("offset")
      ).build(),
      CompiledArgument.Builder(
        name = "query",
        value = CompiledVariable("query")
      ).build()
    )).selections(newsSearch).build()
  )
}

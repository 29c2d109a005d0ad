/*
 * Describes the fields read by the content-list query: a page of teasers from contentlist plus its
 * paging numbers. __root binds channelId, filterTags and id to the variables channelId, filter and
 * id, while count and offset are the fixed literals 10 and 0, so every execution asks for the
 * first ten results whatever the variables are. __contentlist names the paging fields and hands
 * each result to __results.
 */
package de.dradatec.arenaapp.android.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.arenaapp.android.fragment.selections.ArenaTeaserSelections
import de.dradatec.arenaapp.android.type.GraphQLInt
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.Teaser
import de.dradatec.arenaapp.android.type.TeaserResultList

public object ContentListQuerySelections {
  /**
   * Applied to each element of results: __typename is read, and ArenaTeaserSelections applies when
   * it equals Teaser.
   */
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).selections(ArenaTeaserSelections.__root).build()
  )

  /**
   * count and offset are nullable Int, while total is a non-null Int. results is a non-null list
   * of non-null teasers, which may still be empty when nothing matches.
   */
  private val __contentlist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "offset", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "results", 
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Teaser.type)))
    ).selections(__results).build(),
    CompiledField.Builder(
      name = "total", 
      type = CompiledNotNullType(GraphQLInt.type)
    ).build()
  )

  /**
   * Example: if the server reports a total of 37, the response still holds at most ten results
   * starting at offset 0, because both values are literals here and cannot be set through
   * variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentlist", 
      type = CompiledNotNullType(TeaserResultList.type)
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

package de.dradatec.miasanmia.fanapp.fcbtv.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.fanapp.fragment.selections.TeaserFragmentSelections
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Teaser

/**
 * Single-fragment query for one teaser. Nested lists come first because object properties
 * initialise in declaration order.
 */
@StabilityInferred(parameters = 0)
public object VideoTeaserQuerySelections {
  /**
   * possibleTypes holds only Teaser, so the fragment applies only when __typename is exactly
   * Teaser.
   */
  private val __teaser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    )
    .b(TeaserFragmentSelections.__root)
    .a()
  )

  /**
   * The argument id reads the variable contentId, matching the other content queries.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teaser",
      type = Teaser.type
    )
    .b(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).a(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("contentId")
      ).a()
    ))
    .e(__teaser)
    .c()
  )
}

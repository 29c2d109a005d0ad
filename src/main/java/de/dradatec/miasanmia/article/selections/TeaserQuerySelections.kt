/*
 * Describes the shape of the teaser query as compiled fields: one teaser field, looked up by the
 * channelId and id variables, whose content is the shared ArenaTeaserSelections fragment. The
 * fragment list is declared above __root because __root passes it to selections() while the object
 * initializes.
 */
package de.dradatec.miasanmia.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.article.fragment.selections.ArenaTeaserSelections
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.Teaser

public object TeaserQuerySelections {
  /**
   * __typename lets the response be matched against the Teaser type condition before the
   * fragment's fields are applied.
   */
  private val __teaser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    )
    .selections(ArenaTeaserSelections.__root)
    .build()
  )

  /**
   * The teaser is nullable, and both arguments refer to query variables by name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teaser",
      type = Teaser.type
    )
    .arguments(listOf(
          CompiledArgument.Builder(
            name = "channelId",
            value = CompiledVariable("channelId")
          ).build(),
          CompiledArgument.Builder(
            name = "id",
            value = CompiledVariable("id")
          ).build()))
    .selections(__teaser)
    .build()
  )
}

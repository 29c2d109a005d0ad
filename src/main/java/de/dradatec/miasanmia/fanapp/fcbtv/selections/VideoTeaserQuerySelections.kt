/*
 * Describes, as an Apollo compiled selection, a query for one teaser: a field teaser taking
 * channelId and id, whose fields come from TeaserFragmentSelections. __teaser must be declared
 * before __root, which reads it during object initialisation.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.fanapp.fragment.selections.TeaserFragmentSelections
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Teaser

public object VideoTeaserQuerySelections {
  /**
   * possibleTypes holds only Teaser, so the fragment's fields apply only when __typename is
   * exactly Teaser.
   */
  private val __teaser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    )
    .selections(TeaserFragmentSelections.__root)
    .build()
  )

  /**
   * teaser is nullable, and its id argument is filled from the contentId variable.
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
        value = CompiledVariable("contentId")
      ).build()
    ))
    .selections(__teaser)
    .build()
  )
}

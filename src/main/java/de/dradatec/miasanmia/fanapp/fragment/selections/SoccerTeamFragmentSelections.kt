/*
 * Describes a team's short name, ownTeam flag and logo image, all three non-null, with the logo's
 * fields taken from EmblemImagesFragmentSelections.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment

public object SoccerTeamFragmentSelections {
  /**
   * Same shape as the emblem list in TeamEmblemsFragmentSelections: __typename plus an
   * ImageFragment spread of EmblemImagesFragmentSelections.
   */
  private val logo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(selections = EmblemImagesFragmentSelections.__root).build(),
  )

  /**
   * Here logo is non-null, while TeamEmblemsFragmentSelections leaves its emblem nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nameShort",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ownTeam",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = ImageFragment.type.notNull()
    ).selections(selections = logo).build(),
  )
}

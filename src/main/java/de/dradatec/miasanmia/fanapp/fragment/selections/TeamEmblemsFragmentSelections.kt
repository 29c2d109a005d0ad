/*
 * Describes a team's ownTeam flag and an optional emblem image whose fields come from
 * EmblemImagesFragmentSelections.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment

public object TeamEmblemsFragmentSelections {
  /**
   * __typename is selected so the EmblemImagesFragmentSelections fields apply only when the
   * emblem's type name is ImageFragment.
   */
  private val emblem: List<CompiledSelection> = listOf(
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
   * ownTeam must be present while emblem may be null, unlike the non-null logo field in
   * SoccerTeamFragmentSelections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ownTeam",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "emblem",
      type = ImageFragment.type
    ).selections(selections = emblem).build(),
  )
}

package de.dradatec.miasanmia.fanapp.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment

@StabilityInferred(parameters = 0)
public object SoccerTeamFragmentSelections {
  /**
   * Logo fields come from EmblemImagesFragmentSelections, which is shared with emblem in
   * TeamEmblemsFragmentSelections, so an edit there changes both.
   */
  private val logo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).b(selections = EmblemImagesFragmentSelections.__root).a(),
  )

  /**
   * Team summary: the short name, the own-team flag and the logo.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nameShort",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "ownTeam",
      type = CompiledGraphQL.b(GraphQLBoolean.type)
    ).c(),
    CompiledField.Builder(
      name = "logo",
      type = CompiledGraphQL.b(ImageFragment.type)
    ).e(selections = logo).c(),
  )
}

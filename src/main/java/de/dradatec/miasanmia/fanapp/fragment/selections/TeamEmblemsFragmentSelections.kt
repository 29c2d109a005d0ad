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
public object TeamEmblemsFragmentSelections {
  private val emblem: List<CompiledSelection> = listOf(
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
   * emblem is typed ImageFragment without the CompiledGraphQL.b wrapper that
   * SoccerTeamFragmentSelections puts on logo, though both read the EmblemImagesFragmentSelections
   * fields.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ownTeam",
      type = CompiledGraphQL.b(GraphQLBoolean.type)
    ).c(),
    CompiledField.Builder(
      name = "emblem",
      type = ImageFragment.type
    ).e(selections = emblem).c(),
  )
}

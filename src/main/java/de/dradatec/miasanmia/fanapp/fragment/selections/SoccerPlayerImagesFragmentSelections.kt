package de.dradatec.miasanmia.fanapp.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.TransformationPresets

@StabilityInferred(parameters = 0)
public object SoccerPlayerImagesFragmentSelections {
  /**
   * Unlike PlayerImagesFragmentSelections, only the portrait preset is requested here, not the
   * headShot one.
   */
  private val transformationPresets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPresets",
      possibleTypes = listOf("TransformationPresets")
    ).b(selections = PortraitFragmentSelections.__root).a(),
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copyright",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "caption",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "transformationPresets",
      type = TransformationPresets.type
    ).e(selections = transformationPresets).c(),
  )
}

package de.dradatec.miasanmia.fanapp.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.TransformationPreset

@StabilityInferred(parameters = 0)
public object PortraitFragmentSelections {
  private val portrait: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).b(selections = ImagePresetsFragmentSelections.__root).a(),
  )

  /**
   * Selects the portrait preset. Its fields come from ImagePresetsFragmentSelections, the same
   * list SixteenToNineFragmentSelections uses, so an edit there changes both.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "portrait",
      type = CompiledGraphQL.b(TransformationPreset.type)
    ).e(selections = portrait).c(),
  )
}

package de.dradatec.miasanmia.fanapp.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.TransformationPresets

@StabilityInferred(parameters = 0)
public object PlayerImagesFragmentSelections {
  /**
   * Two fragments share the TransformationPresets condition and apply to the same object. Their
   * fields merge into one selection that holds both the HeadShotFragmentSelections and
   * PortraitFragmentSelections fields.
   */
  private val transformationPresets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPresets",
      possibleTypes = listOf("TransformationPresets")
    ).b(selections = HeadShotFragmentSelections.__root).a(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPresets",
      possibleTypes = listOf("TransformationPresets")
    ).b(selections = PortraitFragmentSelections.__root).a(),
  )

  /**
   * The ImageFragment spread adds the OriginalFragmentSelections fields at this level, beside
   * transformationPresets.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).b(selections = OriginalFragmentSelections.__root).a(),
    CompiledField.Builder(
      name = "transformationPresets",
      type = TransformationPresets.type
    ).e(selections = transformationPresets).c(),
  )
}

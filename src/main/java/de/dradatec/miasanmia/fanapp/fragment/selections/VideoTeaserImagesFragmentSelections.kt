package de.dradatec.miasanmia.fanapp.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection

import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.TransformationPresets

/**
 * Field tree for the video teaser images fragment. It embeds other fragments' root lists, so
 * editing those changes what this one reads.
 */
@StabilityInferred(parameters = 1)
public object VideoTeaserImagesFragmentSelections {
  /**
   * Must stay above __root. Object properties are initialized top to bottom, so __root would
   * receive null if this moved below it. All three spreads match every TransformationPresets
   * object, and their fields merge on it.
   */
  private val __transformationPresets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPresets",
      possibleTypes = listOf("TransformationPresets")
    ).b(SixteenToNineFragmentSelections.__root).a(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPresets",
      possibleTypes = listOf("TransformationPresets")
    ).b(FourToThreeFragmentSelections.__root).a(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPresets",
      possibleTypes = listOf("TransformationPresets")
    ).b(NineToTwelveFragmentSelections.__root).a()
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
    ).e(__transformationPresets).c()
  )
}

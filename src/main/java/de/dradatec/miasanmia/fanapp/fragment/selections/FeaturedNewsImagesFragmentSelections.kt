/*
 * Describes the image of a featured hero: fields from OriginalFragmentSelections.__root under the
 * ImageFragment condition, plus an optional transformationPresets object narrowed to the
 * fourToThree preset.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.TransformationPresets

public object FeaturedNewsImagesFragmentSelections {
  private val __transformationPresets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPresets",
      possibleTypes = listOf("TransformationPresets")
    ).selections(
      selections = FourToThreeFragmentSelections.__root
    ).build()
  )

  /**
   * The leading __typename lets the ImageFragment inline fragment be tested against the object.
   * transformationPresets sits beside that fragment rather than inside it, so it is selected
   * whatever the type check yields.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = OriginalFragmentSelections.__root
    ).build(),
    CompiledField.Builder(
      name = "transformationPresets",
      type = TransformationPresets.type
    ).selections(
      selections = __transformationPresets
    ).build()
  )
}

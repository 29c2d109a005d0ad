/*
 * Describes the image fields read for a player: the ImageFragment fields from
 * OriginalFragmentSelections and a transformationPresets object whose selections merge two other
 * selection objects.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.TransformationPresets

public object PlayerImagesFragmentSelections {
  /**
   * Two fragments carry the same TransformationPresets condition, so when __typename is
   * TransformationPresets both apply and the result holds the fields of HeadShotFragmentSelections
   * and PortraitFragmentSelections together; any other type name matches neither.
   */
  private val transformationPresets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPresets",
      possibleTypes = listOf("TransformationPresets")
    ).selections(selections = HeadShotFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPresets",
      possibleTypes = listOf("TransformationPresets")
    ).selections(selections = PortraitFragmentSelections.__root).build(),
  )

  /**
   * transformationPresets is nullable, so this level can be read without any preset data.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(selections = OriginalFragmentSelections.__root).build(),
    CompiledField.Builder(
      name = "transformationPresets",
      type = TransformationPresets.type
    ).selections(selections = transformationPresets).build(),
  )
}

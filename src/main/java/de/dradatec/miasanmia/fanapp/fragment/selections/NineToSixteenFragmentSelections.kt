/*
 * Selects a single non-null field, nineToSixteen, of type TransformationPreset. Its content is
 * __typename plus the ImagePresetsFragmentSelections fields, applied under the
 * TransformationPreset condition. ImagesFragmentSelections spreads this root into its preset list.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.TransformationPreset

object NineToSixteenFragmentSelections {
  /**
   * Must stay above __root, which reads it during object initialization.
   */
  private val __nineToSixteen = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(
      selections = ImagePresetsFragmentSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nineToSixteen",
      type = TransformationPreset.type.notNull()
    ).selections(__nineToSixteen).build()
  )
}

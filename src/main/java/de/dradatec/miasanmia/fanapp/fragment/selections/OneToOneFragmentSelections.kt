/*
 * Selects one non-null field, oneToOne, typed TransformationPreset. Its content is __typename plus
 * the ImagePresetsFragmentSelections fields under the TransformationPreset condition.
 * ImagesFragmentSelections and MatchDayResultImagesFragmentSelections both spread this root.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.TransformationPreset

object OneToOneFragmentSelections {
  private val __oneToOne = listOf(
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

  /**
   * Declared non-null, unlike the transformationPresets field that contains it, which may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "oneToOne",
      type = TransformationPreset.type.notNull()
    ).selections(__oneToOne).build()
  )
}

/*
 * Selects a required threeToTwo field of type TransformationPreset and, when the returned
 * __typename is TransformationPreset, reads the fields listed by ImagePresetsFragmentSelections.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.TransformationPreset

object ThreeToTwoFragmentSelections {
  /**
   * Declared before __root so it is already initialized when __root references it during object
   * setup; moving it below would hand __root an uninitialized list.
   */
  private val __threeToTwo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    )
    .selections(
      selections = ImagePresetsFragmentSelections.__root
    )
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "threeToTwo",
      type = TransformationPreset.type.notNull()
    )
    .selections(__threeToTwo)
    .build()
  )
}

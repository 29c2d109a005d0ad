/*
 * Selects a required twoToOne field and reads the preset fields from
 * ImagePresetsFragmentSelections under a TransformationPreset type condition, mirroring the
 * three-to-two selection with only the field name changed.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.TransformationPreset

object TwoToOneFragmentSelections {
  /**
   * __typename is selected alongside the fragment so the runtime can compare it with the single
   * possible type before applying the nested preset fields.
   */
  private val __twoToOne: List<CompiledSelection> = listOf(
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
      name = "twoToOne",
      type = TransformationPreset.type.notNull()
    )
    .selections(__twoToOne)
    .build()
  )
}

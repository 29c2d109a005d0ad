/*
 * Selects the required fourToThree preset of a TransformationPresets object and, through
 * ImagePresetsFragmentSelections, only its url. The full read path is fourToThree.url.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.TransformationPreset

public object FourToThreeFragmentSelections {
  /**
   * If the preset object's __typename is not TransformationPreset, the inner fragment does not
   * apply and only __typename is read.
   */
  private val __fourToThree: List<CompiledSelection> = listOf(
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

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fourToThree",
      type = TransformationPreset.type.notNull()
    ).selections(
      selections = __fourToThree
    ).build()
  )
}

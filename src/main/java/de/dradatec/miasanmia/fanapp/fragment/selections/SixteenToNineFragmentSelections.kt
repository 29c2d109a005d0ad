/*
 * Describes a single required sixteenToNine field of type TransformationPreset. It is read with
 * the same ImagePresetsFragmentSelections fields that PortraitFragmentSelections uses for
 * portrait.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.TransformationPreset

public object SixteenToNineFragmentSelections {
  private val sixteenToNine: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(selections = ImagePresetsFragmentSelections.__root).build(),
  )

  /**
   * sixteenToNine is non-null, so an object read with this selection must carry it. Its nested
   * list is declared above so that it exists when this list is built.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sixteenToNine",
      type = TransformationPreset.type.notNull()
    ).selections(selections = sixteenToNine).build(),
  )
}

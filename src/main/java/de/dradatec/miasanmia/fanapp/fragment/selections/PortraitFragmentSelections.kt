/*
 * Describes a single required portrait field of type TransformationPreset whose fields come from
 * ImagePresetsFragmentSelections.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.TransformationPreset

public object PortraitFragmentSelections {
  /**
   * The TransformationPreset condition applies the ImagePresetsFragmentSelections fields only when
   * __typename is TransformationPreset. SixteenToNineFragmentSelections uses the same list under
   * another field name.
   */
  private val portrait: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(selections = ImagePresetsFragmentSelections.__root).build(),
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "portrait",
      type = TransformationPreset.type.notNull()
    ).selections(selections = portrait).build(),
  )
}

/*
 * Selects the required fullbodyShot preset and, through ImagePresetsFragmentSelections, its
 * non-null url, giving the read path fullbodyShot.url.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.TransformationPreset

public object FullbodyShotFragmentSelections {
  /**
   * Same shape as the other single-preset selections: __typename first so the TransformationPreset
   * condition can be tested, then the shared url selection. Changing
   * ImagePresetsFragmentSelections changes all of them.
   */
  private val __fullbodyShot: List<CompiledSelection> = listOf(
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
      name = "fullbodyShot",
      type = TransformationPreset.type.notNull()
    ).selections(
      selections = __fullbodyShot
    ).build()
  )
}

/*
 * Selects the required headShot preset and, through ImagePresetsFragmentSelections, its non-null
 * url, so the read path is headShot.url.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.TransformationPreset

public object HeadShotFragmentSelections {
  /**
   * __typename comes before the TransformationPreset inline fragment so the runtime can decide
   * whether to apply the url selection to this object.
   */
  private val __headShot: List<CompiledSelection> = listOf(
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
      name = "headShot",
      type = TransformationPreset.type.notNull()
    ).selections(
      selections = __headShot
    ).build()
  )
}

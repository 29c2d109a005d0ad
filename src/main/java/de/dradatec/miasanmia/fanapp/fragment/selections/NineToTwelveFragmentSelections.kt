/*
 * Selects one non-null field, nineToTwelve, typed TransformationPreset. Its sub-selection is
 * __typename plus the ImagePresetsFragmentSelections fields under the TransformationPreset
 * condition. Both image selection objects in this package spread this root into their preset
 * lists.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.TransformationPreset

object NineToTwelveFragmentSelections {
  /**
   * Declared before __root so that it is already set when __root is built.
   */
  private val __nineToTwelve = listOf(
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
      name = "nineToTwelve",
      type = TransformationPreset.type.notNull()
    ).selections(__nineToTwelve).build()
  )
}

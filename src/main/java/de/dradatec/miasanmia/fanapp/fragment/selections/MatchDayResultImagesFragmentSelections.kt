/*
 * Describes the same image shape as ImagesFragmentSelections but with fewer presets: __typename,
 * the original-image fields under ImageFragment, and an optional transformationPresets object.
 * Only three preset fragments are spread (OneToOne, SixteenToNine and NineToTwelve), so other
 * preset fields stay out of this selection. The private preset list sits above __root because
 * object properties initialize in declaration order.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.TransformationPresets

object MatchDayResultImagesFragmentSelections {
  /**
   * All three fragments share the TransformationPresets condition, so each applies whenever that
   * object is present. Entries can be added or removed independently.
   */
  private val __transformationPresets = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPresets",
      possibleTypes = listOf("TransformationPresets")
    ).selections(
      selections = OneToOneFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPresets",
      possibleTypes = listOf("TransformationPresets")
    ).selections(
      selections = SixteenToNineFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPresets",
      possibleTypes = listOf("TransformationPresets")
    ).selections(
      selections = NineToTwelveFragmentSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = OriginalFragmentSelections.__root
    ).build(),
    CompiledField.Builder(
      name = "transformationPresets",
      type = TransformationPresets.type
    ).selections(__transformationPresets).build()
  )
}

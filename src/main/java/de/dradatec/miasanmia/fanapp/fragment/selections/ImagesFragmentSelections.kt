/*
 * Describes, as a tree of Apollo field and fragment selections, which parts of an image object a
 * GraphQL response carries: its __typename, the original-image fields and an optional set of
 * cropping presets. The private preset list hangs under the transformationPresets field of the
 * public root list. Each preset entry pulls in another object's root list, so these objects form
 * one connected tree. Kotlin initializes object properties in declaration order, so a private list
 * must stay above the root list that reads it, or the root would capture null.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.TransformationPresets

object ImagesFragmentSelections {
  /**
   * Every fragment here has the same type condition, TransformationPresets, so all ten apply to
   * any TransformationPresets object and together fix which preset fields are read. Adding or
   * dropping a preset means adding or dropping one block here.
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
      selections = SixteenToNineFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPresets",
      possibleTypes = listOf("TransformationPresets")
    ).selections(
      selections = TwoToOneFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPresets",
      possibleTypes = listOf("TransformationPresets")
    ).selections(
      selections = ThreeToTwoFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPresets",
      possibleTypes = listOf("TransformationPresets")
    ).selections(
      selections = FourToThreeFragmentSelections.__root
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
      selections = NineToTwelveFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPresets",
      possibleTypes = listOf("TransformationPresets")
    ).selections(
      selections = NineToSixteenFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPresets",
      possibleTypes = listOf("TransformationPresets")
    ).selections(
      selections = FullbodyShotFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPresets",
      possibleTypes = listOf("TransformationPresets")
    ).selections(
      selections = HeadShotFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPresets",
      possibleTypes = listOf("TransformationPresets")
    ).selections(
      selections = PortraitFragmentSelections.__root
    ).build()
  )

  /**
   * The original-image fields are read only when __typename is ImageFragment.
   * transformationPresets has a nullable type, so a response may omit it or carry null there.
   */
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

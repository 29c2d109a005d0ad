/*
 * Holds a parsed GraphQL fragment result: a type name, optional transformation presets that bundle
 * three image-ratio sub-fragments, and an embedded OriginalFragment.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class MatchDayResultImagesFragment(
  val __typename: String,
  @Deprecated(message = "Use url and aspectRatioImageOverrides with custom client transformation instead")
  val transformationPresets: TransformationPresets?,
  val originalFragment: OriginalFragment,
) : Fragment.Data {
  data class TransformationPresets(
    val __typename: String,
    val oneToOneFragment: OneToOneFragment,
    val sixteenToNineFragment: SixteenToNineFragment,
    val nineToTwelveFragment: NineToTwelveFragment,
  )
}

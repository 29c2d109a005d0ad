package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class VideoTeaserImagesFragment(
  val copyright: String?,
  val caption: String?,
  @Deprecated(message = "Use url and aspectRatioImageOverrides with custom client transformation instead")
  val transformationPresets: TransformationPresets?
) : Fragment.Data {
  /**
   * Groups a type name with three required preset fragments. Only the whole presets object may be
   * null.
   */
  data class TransformationPresets(
    val __typename: String,
    val sixteenToNineFragment: SixteenToNineFragment,
    val fourToThreeFragment: FourToThreeFragment,
    val nineToTwelveFragment: NineToTwelveFragment
  )
}

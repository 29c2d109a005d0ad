package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * All three fields may be null, and a missing key leaves its field null.
 */
data class SoccerPlayerImagesFragment(
  val copyright: String?,
  val caption: String?,
  @Deprecated(message =
      "Use url and aspectRatioImageOverrides with custom client transformation instead")
  val transformationPresets: TransformationPresets?
) : Fragment.Data {
  data class TransformationPresets(
    val __typename: String,
    val portraitFragment: PortraitFragment
  )
}

package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST")
data class GalleryImagesFragment(
  val caption: String?,
  val copyright: String?,
  /**
   * @deprecated Use url and aspectRatioImageOverrides with custom client transformation instead
   */
  @Deprecated(
    message = "Use url and aspectRatioImageOverrides with custom client transformation instead"
  )
  val transformationPresets: TransformationPresets?,
) : Fragment.Data {
  /**
   * Pairs the presets' __typename with SixteenToNineFragment data read from the same JSON object.
   */
  data class TransformationPresets(
    val __typename: String,
    val sixteenToNineFragment: SixteenToNineFragment,
  )
}

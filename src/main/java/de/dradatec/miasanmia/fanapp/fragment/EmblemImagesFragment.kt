package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class EmblemImagesFragment(
  val copyright: String?,
  val caption: String?,
  @Deprecated(message = "Use url and aspectRatioImageOverrides with custom client transformation instead")
  val transformationPresets: TransformationPresets?
  ) : Fragment.Data {
  /**
   * Only __typename is read here; the preset's own fields live in oneToOneFragment.
   */
  data class TransformationPresets(
    val __typename: String,
    val oneToOneFragment: OneToOneFragment
    )
}

/*
 * Holds an image's typename, its optional, deprecated transformation presets and its required
 * original fragment as GraphQL fragment data.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class FeaturedNewsImagesFragment(
  public val __typename: String,
  @Deprecated(message = "Use url and aspectRatioImageOverrides with custom client transformation instead")

  public val transformationPresets: TransformationPresets?,
  public val originalFragment: OriginalFragment,
) : Fragment.Data {
  /**
   * Pairs a typename with a required fourToThreeFragment.
   */
  public data class TransformationPresets(
    public val __typename: String,
    public val fourToThreeFragment: FourToThreeFragment,
  )
}

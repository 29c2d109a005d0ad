/*
 * Holds the data of a GraphQL fragment on player images: the type name, optional transformation
 * presets that pair head-shot and portrait fragment data, and the original-image fragment data.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class PlayerImagesFragment(
  val __typename: String,
  @Deprecated(message = "Use url and aspectRatioImageOverrides with custom client transformation instead")
  val transformationPresets: TransformationPresets?,
  val originalFragment: OriginalFragment,
) : Fragment.Data {
  data class TransformationPresets(
    val __typename: String,
    val headShotFragment: HeadShotFragment,
    val portraitFragment: PortraitFragment,
  )
}

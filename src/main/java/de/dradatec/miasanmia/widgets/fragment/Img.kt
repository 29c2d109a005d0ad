package de.dradatec.miasanmia.widgets.fragment

import com.apollographql.apollo3.api.Fragment

data class Img(
    val url: Any,
    val alt: String,
    val caption: String?,
    val copyright: String?,
    val aspectRatioImageOverrides: List<AspectRatioImageOverride>,
    @Deprecated("Use url and aspectRatioImageOverrides with custom client transformation instead")
    val transformationPresets: TransformationPresets?,
) : Fragment.Data {

  /**
   * Only the whole group can be null; once it exists, all eight presets are non-null.
   */
  data class TransformationPresets(
      val sixteenToNine: SixteenToNine,
      val oneToOne: OneToOne,
      val twoToOne: TwoToOne,
      val threeToTwo: ThreeToTwo,
      val nineToTwelve: NineToTwelve,
      val fullbodyShot: FullbodyShot,
      val headShot: HeadShot,
      val portrait: Portrait,
  )

  data class SixteenToNine(
      val __typename: String,
      val tFPreset: TFPreset,
  )

  data class OneToOne(
      val __typename: String,
      val tFPreset: TFPreset,
  )

  data class TwoToOne(
      val __typename: String,
      val tFPreset: TFPreset,
  )

  data class ThreeToTwo(
      val __typename: String,
      val tFPreset: TFPreset,
  )

  data class NineToTwelve(
      val __typename: String,
      val tFPreset: TFPreset,
  )

  data class FullbodyShot(
      val __typename: String,
      val tFPreset: TFPreset,
  )

  data class HeadShot(
      val __typename: String,
      val tFPreset: TFPreset,
  )

  data class Portrait(
      val __typename: String,
      val tFPreset: TFPreset,
  )

  /**
   * Pairs an aspect-ratio label with the URL to use for it.
   */
  data class AspectRatioImageOverride(
      val aspectRatio: String,
      val url: String,
  )
}

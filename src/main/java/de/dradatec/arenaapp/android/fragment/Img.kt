package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Fragment

data class Img(
  val url: Any,
  val alt: String,
  val caption: String?,
  val copyright: String?,
  val aspectRatioImageOverrides: List<AspectRatioImageOverride>,
  @Deprecated(message = "Use url and aspectRatioImageOverrides with custom client transformation instead")
  val transformationPresets: Img.TransformationPresets?,
) : Fragment.Data {
  /**
   * Pairs an aspect-ratio string with the url to use for it; callers pick the matching entry.
   */
  data class AspectRatioImageOverride(
    val aspectRatio: String,
    val url: String,
  )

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

  /**
   * All eight preset classes share this shape; __typename holds the GraphQL type name of the
   * returned object.
   */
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
}

/*
 * Holds an image fragment read from a GraphQL response through Apollo's Fragment.Data interface:
 * url, alt text, an optional caption and optional transformation presets. When presets are
 * present, all eight ratio entries exist, and each pairs the GraphQL __typename with a tFPreset.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * url is typed Any, so callers must check or cast it before use.
 */
data class Img(
    val url: Any,
    val alt: String,
    val caption: String?,
    val transformationPresets: TransformationPresets?
) : Fragment.Data {
    data class TransformationPresets(
        val sixteenToNine: SixteenToNine,
        val oneToOne: OneToOne,
        val twoToOne: TwoToOne,
        val threeToTwo: ThreeToTwo,
        val nineToTwelve: NineToTwelve,
        val fullbodyShot: FullbodyShot,
        val headShot: HeadShot,
        val portrait: Portrait
    )

    /**
     * The eight ratio classes share one shape but are distinct types, so one cannot be passed
     * where another is expected.
     */
    data class TwoToOne(
        val __typename: String,
        val tFPreset: TFPreset
    )

    data class ThreeToTwo(
        val __typename: String,
        val tFPreset: TFPreset
    )

    data class SixteenToNine(
        val __typename: String,
        val tFPreset: TFPreset
    )

    data class Portrait(
        val __typename: String,
        val tFPreset: TFPreset
    )

    data class OneToOne(
        val __typename: String,
        val tFPreset: TFPreset
    )

    data class NineToTwelve(
        val __typename: String,
        val tFPreset: TFPreset
    )

    data class HeadShot(
        val __typename: String,
        val tFPreset: TFPreset
    )

    data class FullbodyShot(
        val __typename: String,
        val tFPreset: TFPreset
    )
}

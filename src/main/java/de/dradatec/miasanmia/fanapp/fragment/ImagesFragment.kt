/*
 * Holds the parsed data of a GraphQL images fragment as an Apollo Fragment.Data value, pairing a
 * required original fragment with an optional, deprecated presets group whose nested type bundles
 * ten further fragments.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * transformationPresets may be null, so readers must handle its absence; originalFragment is
 * non-null and always present.
 */
@Suppress("UNCHECKED_CAST")
public data class ImagesFragment(
    public val __typename: String,
    @Deprecated(
        message = "Use url and aspectRatioImageOverrides with custom client transformation instead",
    )
    public val transformationPresets: TransformationPresets?,
    public val originalFragment: OriginalFragment,
) : Fragment.Data {
    /**
     * Every field here is non-null, so a presets group that is present carries all ten fragments.
     */
    @Suppress("UNCHECKED_CAST")
    public data class TransformationPresets(
        public val __typename: String,
        public val sixteenToNineFragment: SixteenToNineFragment,
        public val twoToOneFragment: TwoToOneFragment,
        public val threeToTwoFragment: ThreeToTwoFragment,
        public val fourToThreeFragment: FourToThreeFragment,
        public val oneToOneFragment: OneToOneFragment,
        public val nineToTwelveFragment: NineToTwelveFragment,
        public val nineToSixteenFragment: NineToSixteenFragment,
        public val fullbodyShotFragment: FullbodyShotFragment,
        public val headShotFragment: HeadShotFragment,
        public val portraitFragment: PortraitFragment,
    )
}

package com.usercentrics.sdk

/**
 * Style of the banner. The colors are color ints; a null value keeps the banner's own style. The
 * predefined UI takes its text, link and border colors from its resources, so of the colors only
 * layerBackgroundColor is applied.
 */
class GeneralStyleSettings(
    val textColor: Int? = null,
    val layerBackgroundColor: Int? = null,
    val layerBackgroundSecondaryColor: Int? = null,
    val linkColor: Int? = null,
    val tabColor: Int? = null,
    val bordersColor: Int? = null,
    val font: BannerFont? = null,
    val icon: UsercentricsImage? = null
)

package com.usercentrics.sdk.ui.theme

/**
 * Text sizes in sp, from the largest (titles) to the smallest.
 */
class UCFontSize(
    val title: Float = 16F,
    val body: Float = 14F,
    val small: Float = 12F,
    val tiny: Float = 10F
)

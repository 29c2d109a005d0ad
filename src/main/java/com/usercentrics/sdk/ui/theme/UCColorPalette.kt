package com.usercentrics.sdk.ui.theme

import android.graphics.Color

/**
 * The colors the theme takes from the settings: base is the primary (accent) color.
 */
class UCColorPalette(
    val base: Int = Color.parseColor("#0045A5")
)

package com.usercentrics.sdk

import android.content.Context
import android.graphics.Typeface

/**
 * The font of the banner's texts. The bold texts use the bold style of the same font.
 */
class BannerFont(
    val activityContext: Context,
    val font: Typeface,
    val fontSize: Float
)

/*
 * Lets callers supply optional regular and bold fonts and a logo; each stays null unless given.
 */
package com.usercentrics.sdk.models.common

import android.graphics.Typeface
import com.usercentrics.sdk.UCImage

data class CustomAssets(val customFontRegular: Typeface? = null,
                        val customFontBold: Typeface? = null,
                        val customLogo: UCImage? = null)

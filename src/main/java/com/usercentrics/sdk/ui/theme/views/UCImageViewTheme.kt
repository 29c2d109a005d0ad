/*
 * Declares how a theme tints icon and accent images.
 */
package com.usercentrics.sdk.ui.theme.views

import com.usercentrics.sdk.ui.components.UCImageView

interface UCImageViewTheme {
    fun styleTextIcon(view: UCImageView)
    fun styleAccent(view: UCImageView)
}

/*
 * Tints UCImageView instances with the base color of UCTheme.instance, captured on first use; both
 * styles apply the same SRC_IN tint, so icons and accents look alike.
 */
package com.usercentrics.sdk.ui.theme.views

import android.graphics.PorterDuff
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.theme.UCTheme

class UCImageViewThemeDelegate : UCImageViewTheme {
    private val theme by lazy { UCTheme.instance }

    override fun styleTextIcon(view: UCImageView) {
        view.setColorFilter(theme.colorPalette.base, PorterDuff.Mode.SRC_IN)
    }

    override fun styleAccent(view: UCImageView) {
        view.setColorFilter(theme.colorPalette.base, PorterDuff.Mode.SRC_IN)
    }
}

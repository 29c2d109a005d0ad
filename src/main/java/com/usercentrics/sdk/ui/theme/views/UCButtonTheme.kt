/*
 * Declares the two button styles a theme must provide.
 */
package com.usercentrics.sdk.ui.theme.views

import com.usercentrics.sdk.ui.components.UCButton

interface UCButtonTheme {
    fun styleAccentButton(view: UCButton)
    fun styleDefaultButton(view: UCButton)
}

/*
 * Declares the text styles a theme provides. The default flag values declared here carry over to
 * implementations, so callers may omit them on any implementing class.
 */
package com.usercentrics.sdk.ui.theme.views

import com.usercentrics.sdk.ui.components.UCTextView

interface UCTextViewTheme {
    fun styleTitle(view: UCTextView)
    fun styleSectionTitle(view: UCTextView)
    fun styleBody(view: UCTextView, isBold: Boolean = false, isAccent: Boolean = false)
    fun styleSmall(view: UCTextView, isUnderline: Boolean = false, isBold: Boolean = false, isSecondary: Boolean = false)
    fun styleTiny(view: UCTextView)
    fun styleTab(view: UCTextView)
    fun styleSelectedTab(view: UCTextView)
    fun styleUnselectedTab(view: UCTextView)
}

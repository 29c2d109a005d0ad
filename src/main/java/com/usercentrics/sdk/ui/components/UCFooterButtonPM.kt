/*
 * Holds one footer button's label, its click action and a Boolean accent flag.
 */
package com.usercentrics.sdk.ui.components

class UCFooterButtonPM(
    val label: String,
    val callback: () -> Unit,
    val isAccent: Boolean
)

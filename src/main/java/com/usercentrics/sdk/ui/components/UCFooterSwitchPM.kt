/*
 * Holds a switch label, its starting Boolean value and a callback that receives a Boolean.
 */
package com.usercentrics.sdk.ui.components

class UCFooterSwitchPM(
    val label: String,
    val callback: (Boolean) -> Unit,
    val initialValue: Boolean
)

/*
 * Model for UCLink. The label is shown small and underlined unless isSmall is false.
 */
package com.usercentrics.sdk.ui.components

class UCLinkPM(val label: String, val isSmall: Boolean = true, val callback: () -> Unit)

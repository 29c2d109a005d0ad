package com.usercentrics.sdk.ui.components

/**
 * A clickable text inside a card section.
 */
class UCSectionButtonPM(
    val label: String,
    val callback: () -> Unit
)

package com.usercentrics.sdk.ui.components.cards

/**
 * The controller id row: its label, the id and the action of its copy button.
 */
class UCControllerIdPM(
    val label: String,
    val value: String,
    val onCopy: () -> Unit
)

package com.usercentrics.sdk.models.settings

/**
 * A read-only label and value pair, compared by content as a data class.
 */
data class ControllerIDSettings(
    val label: String,
    val value: String,
)

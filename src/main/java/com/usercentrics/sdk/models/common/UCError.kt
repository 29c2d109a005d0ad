package com.usercentrics.sdk.models.common

/**
 * cause stays null when there is no underlying Throwable.
 */
data class UCError(
        var message: String,
        var cause: Throwable? = null
)

package com.usercentrics.sdk.models.common

/**
 * cause stays null when there is no underlying Throwable. UCError is itself an Exception, so it
 * can be handed to error handlers and logged with its stack trace.
 */
data class UCError(
        override var message: String,
        override var cause: Throwable? = null
) : Exception(message, cause)

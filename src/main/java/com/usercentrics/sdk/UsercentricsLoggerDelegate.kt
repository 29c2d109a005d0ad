/*
 * Holds one callback per log level, each receiving the message and an optional cause.
 */
package com.usercentrics.sdk

class UsercentricsLoggerDelegate(
    val logDebug: (message: String, throwable: Throwable?) -> Unit,
    val logWarning: (message: String, throwable: Throwable?) -> Unit,
    val logError: (message: String, throwable: Throwable?) -> Unit,
)

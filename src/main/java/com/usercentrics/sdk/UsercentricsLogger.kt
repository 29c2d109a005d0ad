/*
 * Prints tagged debug, warning and error messages to standard output only in debug mode, and
 * always forwards each message and cause to a replaceable delegate, whose default ignores them.
 */
package com.usercentrics.sdk

class UsercentricsLogger(
    var isDebugMode: Boolean = false,
    var logger: UsercentricsLoggerDelegate = UsercentricsLoggerDelegate(
        { _, _ -> }, { _, _ -> }, {  _, _ ->}
    )
) {

    // A null cause adds nothing; a cause without a message prints as "null".
    private fun appendCause(cause: Throwable?): String = cause?.let { " | cause: ${it.message}" } ?: ""

    fun debug(message: String, cause: Throwable? = null) {
        if (isDebugMode) {
            println("[DEBUG]: $message${appendCause(cause)}")
        }
        logger.logDebug(message, cause)
    }

    fun error(message: String, cause: Throwable? = null) {
        if (isDebugMode) {
            println("[ERROR]: $message${appendCause(cause)}")
        }
        logger.logError(message, cause)
    }

    fun warning(message: String, cause: Throwable? = null) {
        if (isDebugMode) {
            println("[WARNING]: $message${appendCause(cause)}")
        }
        logger.logWarning(message, cause)
    }
}

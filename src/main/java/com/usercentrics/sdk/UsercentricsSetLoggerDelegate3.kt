/*
 * Callable matching the logger-delegate signature that does nothing when invoked.
 */
package com.usercentrics.sdk

internal object UsercentricsSetLoggerDelegate3 : (String, Throwable?) -> Unit {
    override operator fun invoke(s: String, t: Throwable?) {}
}

/*
 * No-op logger delegate that ignores every message and throwable passed.
 */
package com.usercentrics.sdk

internal object UsercentricsSetLoggerDelegate1 : (String, Throwable?) -> Unit {
    override operator fun invoke(s: String, t: Throwable?) {}
}

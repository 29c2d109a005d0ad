/*
 * Logger delegate whose body is empty, so each call discards its arguments.
 */
package com.usercentrics.sdk

internal object UsercentricsSetLoggerDelegate2 : (String, Throwable?) -> Unit {
    override operator fun invoke(s: String, t: Throwable?) {}
}

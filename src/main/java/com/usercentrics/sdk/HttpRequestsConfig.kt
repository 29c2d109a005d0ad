package com.usercentrics.sdk

import d.a.a.b_2

import io.ktor.client.features.n

/**
 * The receiver is a star projection, so any b_2 type argument is accepted.
 */
internal class HttpRequestsConfig(private val timeoutMillis: Long) : (b_2<*>) -> Unit {
    override fun invoke(receiver: b_2<*>) {
        receiver.apply {
            // Install the timeout feature configured with the given timeout
            g(n) {
                j(timeoutMillis)
            }
        }
    }
}

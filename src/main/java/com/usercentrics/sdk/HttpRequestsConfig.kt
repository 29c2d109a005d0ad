package com.usercentrics.sdk

import io.ktor.client.HttpClientConfig

import io.ktor.client.features.HttpTimeout

/**
 * The receiver is a star projection, so any HttpClientConfig type argument is accepted.
 */
internal class HttpRequestsConfig(private val timeoutMillis: Long) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(receiver: HttpClientConfig<*>) {
        receiver.apply {
            // Install the timeout feature configured with the given timeout
            install(HttpTimeout) {
                requestTimeoutMillis = timeoutMillis
            }
        }
    }
}

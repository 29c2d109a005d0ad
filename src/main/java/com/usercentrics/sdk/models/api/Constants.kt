/*
 * Groups compile-time constants: service base addresses, a fallback version label and a default
 * timeout.
 */
package com.usercentrics.sdk.models.api

internal object Constants {
    const val CDN = "https://api.usercentrics.eu"
    const val AGGREGATOR_CDN = "https://aggregator.service.usercentrics.eu"
    const val CONSENTS = "https://consents.usercentrics.eu"
    const val BILLING = "https://app.usercentrics.eu/session/1px.png"
    const val GRAPHQL = "https://graphql.usercentrics.eu/graphql"

    const val FALLBACK_VERSION = "latest"
    /**
     * 10000 milliseconds is ten seconds.
     */
    const val DEFAULT_TIMEOUT_MILLIS = 10000L
}

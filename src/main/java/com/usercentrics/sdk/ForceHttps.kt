package com.usercentrics.sdk

/**
 * Rewrites a plain http URL to https; any other text is returned unchanged.
 */
internal fun String.forceHttps(): String =
    if (startsWith("http://")) "https://" + removePrefix("http://") else this

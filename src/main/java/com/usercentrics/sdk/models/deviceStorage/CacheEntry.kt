package com.usercentrics.sdk.models.deviceStorage

import com.soywiz.klock.c_2
import kotlinx.serialization.Serializable

@Serializable
data class CacheEntry(
    val content: String,
    val timestampInMillis: Long = c_2.b.f()
) {
    /**
     * Strict less-than, so a difference exactly equal to maxDurationInMillis counts as invalid.
     */
    fun isValid(maxDurationInMillis: Long): Boolean {
        return c_2.b.f() - timestampInMillis < maxDurationInMillis
    }
}

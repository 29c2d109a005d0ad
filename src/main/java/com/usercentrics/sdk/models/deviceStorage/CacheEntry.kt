/*
 * Cached string content stamped with its creation time in Unix milliseconds.
 */
package com.usercentrics.sdk.models.deviceStorage

import com.soywiz.klock.DateTime
import kotlinx.serialization.Serializable

@Serializable
data class CacheEntry(
    val content: String,
    val timestampInMillis: Long = DateTime.nowUnixLong()
) {
    fun isValid(maxDurationInMillis: Long): Boolean {
        // An entry exactly maxDurationInMillis old is already invalid.
        return DateTime.nowUnixLong() - timestampInMillis < maxDurationInMillis
    }
}

/*
 * Stores a CCPA timestamp in milliseconds as a Double, serialized under the key "timestamp".
 */
package com.usercentrics.sdk.models.deviceStorage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StorageCCPA(
    @SerialName("timestamp")
    val timestampInMillis: Double
)

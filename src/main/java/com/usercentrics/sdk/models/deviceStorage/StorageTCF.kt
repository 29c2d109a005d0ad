/*
 * Serializable record pairing a TCF string with disclosed vendor numbers.
 */
package com.usercentrics.sdk.models.deviceStorage

import kotlinx.serialization.Serializable

@Serializable
internal data class StorageTCF(
    val tcString: String,
    val vendorsDisclosed: List<Int>,
)

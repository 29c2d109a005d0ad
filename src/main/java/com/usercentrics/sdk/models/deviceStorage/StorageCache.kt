/*
 * Serializable snapshot mapping string keys to cache entries, encoded via kotlinx.serialization.
 */
package com.usercentrics.sdk.models.deviceStorage

import kotlinx.serialization.Serializable

@Serializable
internal data class StorageCache(
    val map: Map<String, CacheEntry>
)

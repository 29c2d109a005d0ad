/*
 * Device-stored settings record whose empty defaults let absent fields decode as blanks.
 */
package com.usercentrics.sdk.models.deviceStorage

import kotlinx.serialization.Serializable

@Serializable
internal data class StorageSettings(
    val controllerId: String = "",
    val id: String = "",
    val language: String = "",
    val services: List<StorageService> = emptyList(),
    val version: String = ""
) {
    /**
     * True only when all four strings are non-empty and services has entries.
     */
    fun isObjectWithValues(): Boolean =
        controllerId != "" &&
                id != "" &&
                language != "" &&
                services.isNotEmpty() &&
                version != ""
}

/*
 * Holds a titled list of text lines; only this module can construct it.
 */
package com.usercentrics.sdk.models.settings

data class DeviceStorageContent internal constructor(
    val title: String,
    val content: List<String>
)

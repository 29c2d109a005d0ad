/*
 * Button label with an optional link URL and optional device storage entries.
 */
package com.usercentrics.sdk.models.settings

data class StorageInformationButtonInfo(
    val label: String,
    val url: String? = null,
    val deviceStorage: List<DeviceStorageContent>? = null
)

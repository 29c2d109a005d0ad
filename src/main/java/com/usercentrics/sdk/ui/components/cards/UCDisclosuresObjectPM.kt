/*
 * Parcelable disclosure entry, so lists of them can travel in the cookies dialog's argument
 * bundle.
 */
package com.usercentrics.sdk.ui.components.cards

import android.os.Parcelable
import com.usercentrics.sdk.models.settings.DeviceStorageContent
import kotlinx.parcelize.Parcelize

@Parcelize
data class UCDisclosuresObjectPM(
    val title: String,
    val content: List<String>
) : Parcelable {
    /**
     * Copies title and content from a device storage entry.
     */
    constructor(deviceStorageContent: DeviceStorageContent) : this(
        deviceStorageContent.title,
        deviceStorageContent.content
    )
}

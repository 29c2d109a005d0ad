/*
 * Serializable bundle of five Label values, one for each named button, so that the button texts
 * are kept together.
 */
package com.usercentrics.sdk.models.tcf

import com.usercentrics.sdk.models.settings.Label
import kotlinx.serialization.Serializable

@Serializable
data class TCFButtons(
    val acceptAll: Label,
    val denyAll: Label,
    val save: Label,
    val manageSettings: Label,
    val showVendorTab: Label
)

/*
 * Serializable second-layer settings: texts, flags hiding the deny button or toggles, and the tab
 * labels.
 */
package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

@Serializable
data class TCFSecondLayer(
    val description: String,
    val isOverlayEnabled: Boolean,
    val title: String,
    val hideButtonDeny: Boolean,
    val hideLegitimateInterestToggles: Boolean,
    val hideToggles: Boolean,
    val showToggleAllVendors: Boolean,
    val tabs: TCFTabs
) {
    /**
     * Has no backing field, so serialization skips it; it only returns description.
     */
    val tcfSecondLayerDescription: String
        get() = description
}

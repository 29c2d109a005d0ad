/*
 * Immutable, serializable first-layer settings: texts, description and disclaimer objects, and
 * flags that hide or enable parts of the display.
 */
package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

@Serializable
data class TCFFirstLayer(
    val appLayerNoteResurface: String,
    val description: TCFFirstLayerDescription,
    val disclaimer: TCFFirstLayerDisclaimer,
    val hideNonIabPurposes: Boolean,
    val hideButtonDeny: Boolean,
    val hideToggles: Boolean,
    val isOverlayEnabled: Boolean,
    val showDescriptions: Boolean,
    val title: String,
) {
    /**
     * Alias returning the same description object; without a backing field it is not serialized.
     */
    val tcfFirstLayerDescription
        get() = description
}

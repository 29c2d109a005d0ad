/*
 * Serializable first-layer GDPR settings: title, description, overlay flag, and deny-button and
 * language-switch flags.
 */
package com.usercentrics.sdk.models.gdpr

import kotlinx.serialization.Serializable

@Serializable
data class FirstLayer(
    val description: FirstLayerDescription,
    val isOverlayEnabled: Boolean,
    val title: String,
    val hideButtonDeny: Boolean,
    val hideLanguageSwitch: Boolean
) {
    /**
     * Getter-only alias of description; it has no backing field, so it is not serialized.
     */
    val firstLayerDescription: FirstLayerDescription
        get() = description
}

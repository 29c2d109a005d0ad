/*
 * Serializable first-layer settings decoded as one object; firstLayerDescription just returns
 * description, so both names give the same instance.
 */
package com.usercentrics.sdk.models.ccpa

import com.usercentrics.sdk.models.gdpr.FirstLayerDescription
import kotlinx.serialization.Serializable

/**
 * Decoding fails if any constructor field is missing, because none has a default value.
 */
@Serializable
data class CCPAFirstLayer (
        val description: FirstLayerDescription,
        val isOverlayEnabled: Boolean,
        val title: String,
        val variant: FirstLayerVariant,
        val hideLanguageSwitch: Boolean
) {
    // Same value as description; not serialized.
    val firstLayerDescription: FirstLayerDescription
        get() = description
}

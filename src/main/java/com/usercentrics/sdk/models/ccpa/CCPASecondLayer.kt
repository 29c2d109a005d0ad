/*
 * Serializable CCPA second-layer content with read-only title, description, tabs, overlay and
 * language-switch flags, and variant.
 */
package com.usercentrics.sdk.models.ccpa

import com.usercentrics.sdk.models.gdpr.Tabs
import kotlinx.serialization.Serializable

@Serializable
data class CCPASecondLayer(
    val description: String,
    val hideLanguageSwitch: Boolean,
    val isOverlayEnabled: Boolean,
    val tabs: Tabs,
    val title: String,
    val variant: SecondLayerVariant
) {
    /**
     * Computed alias that returns description unchanged.
     */
    val secondLayerDescription: String
        get() = description
}

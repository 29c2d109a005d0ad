package com.usercentrics.sdk.models.gdpr

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * Every key must be present to decode; the hide flags accept null.
 */
@Serializable
data class SecondLayer(
    /**
     * Value is used for second layer description text
     */
    @Required
    val description: String,

    /**
     * Should show an overlay around second layer
     */
    @Required
    val isOverlayEnabled: Boolean,
    @Required
    val tabs: Tabs,
    /**
     * Used for second layer title
     */
    @Required
    val title: String,
    val hideButtonDeny: Boolean?,
    val hideLanguageSwitch: Boolean?
) {
    /**
     * Has no backing field, so it is never serialized.
     */
    val secondLayerDescription: String
        get() {
            return description
        }
}

/*
 * Holds the CCPA variant's UI settings as one serializable value, with the overridden properties
 * satisfying UISettingsInterface and the rest specific to this variant.
 */
package com.usercentrics.sdk.models.ccpa

import com.usercentrics.sdk.models.gdpr.Labels
import com.usercentrics.sdk.models.settings.Button
import com.usercentrics.sdk.models.settings.Customization
import com.usercentrics.sdk.models.settings.Language
import com.usercentrics.sdk.models.settings.Links
import com.usercentrics.sdk.models.settings.PoweredBy
import com.usercentrics.sdk.models.settings.UISettingsInterface
import kotlinx.serialization.Serializable

/**
 * The generated serializer maps each constructor property to a key of the same name, and none has
 * a default, so every property is required when decoding.
 */
@Serializable
data class CCPAUISettings(
    override val customization: Customization,
    override val isEmbeddingsEnabled: Boolean,
    override val language: Language,
    override val links: Links,
    override val poweredBy: PoweredBy,
    override val privacyButton: Button,
    val buttons: CCPAButtons,
    val firstLayer: CCPAFirstLayer,
    val labels: Labels,
    val secondLayer: CCPASecondLayer
) : UISettingsInterface

/*
 * Holds UI settings as a serializable data class: six properties satisfy UISettingsInterface, and
 * the rest add buttons, labels and first- and second-layer settings.
 */
package com.usercentrics.sdk.models.gdpr

import com.usercentrics.sdk.models.settings.Button
import com.usercentrics.sdk.models.settings.Customization
import com.usercentrics.sdk.models.settings.Language
import com.usercentrics.sdk.models.settings.Links
import com.usercentrics.sdk.models.settings.PoweredBy
import com.usercentrics.sdk.models.settings.UISettingsInterface
import kotlinx.serialization.Serializable

/**
 * No parameter has a default, so decoding fails if any of the ten fields is missing.
 */
@Serializable
data class UISettings(
    override val customization: Customization,
    override val isEmbeddingsEnabled: Boolean,
    override val language: Language,
    override val links: Links,
    override val poweredBy: PoweredBy,
    override val privacyButton: Button,
    val buttons: Buttons,
    val firstLayer: FirstLayer,
    val labels: Labels,
    val secondLayer: SecondLayer,
) : UISettingsInterface

/*
 * Groups TCF UI settings into one immutable value: six properties override UISettingsInterface
 * members, and the other six hold TCF-specific parts.
 */
package com.usercentrics.sdk.models.tcf

import com.usercentrics.sdk.models.settings.Button
import com.usercentrics.sdk.models.settings.Customization
import com.usercentrics.sdk.models.settings.Language
import com.usercentrics.sdk.models.settings.Links
import com.usercentrics.sdk.models.settings.PoweredBy
import com.usercentrics.sdk.models.settings.UISettingsInterface
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates a serializer here, so every property type needs one too; all
 * twelve properties are non-null and have no defaults, so decoding fails when any key is missing.
 */
@Serializable
data class TCFUISettings(
    override val customization: Customization,
    override val isEmbeddingsEnabled: Boolean,
    override val language: Language,
    override val links: Links,
    override val poweredBy: PoweredBy,
    override val privacyButton: Button,
    val scope: TCFScope,
    val buttons: TCFButtons,
    val firstLayer: TCFFirstLayer,
    val labels: TCFLabels,
    val secondLayer: TCFSecondLayer,
    val toggles: Toggles
) : UISettingsInterface

/*
 * Serializable GDPR button set: acceptAll and save hold a Label, while denyAll and showSecondLayer
 * hold a full Button.
 */
package com.usercentrics.sdk.models.gdpr

import com.usercentrics.sdk.models.settings.Button
import com.usercentrics.sdk.models.settings.Label
import kotlinx.serialization.Serializable

@Serializable
data class Buttons(
    val acceptAll: Label,
    val denyAll: Button,
    val save: Label,
    val showSecondLayer: Button
)

/*
 * Holds one consent entry decoded from JSON. No field has a default, so every key must be present,
 * and the JSON key timestamp fills timestampInSeconds as text.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class UserConsentResponse(
    val action: String,
    val consentId: String,
    val settingsVersion: String,
    val status: Boolean,
    val templateId: String,
    @SerialName("timestamp")
    val timestampInSeconds: String,
    val updatedBy: String
)

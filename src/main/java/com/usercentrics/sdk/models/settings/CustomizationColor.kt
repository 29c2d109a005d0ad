/*
 * Serializable holder for the single primary color string of a customization.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class CustomizationColor(
        val primary: String
)

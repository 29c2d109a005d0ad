/*
 * Serializable font settings: a family name string and an integer size.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class CustomizationFont(
        val family: String,
        val size: Int
)

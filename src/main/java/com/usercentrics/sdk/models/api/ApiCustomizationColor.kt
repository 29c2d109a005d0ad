/*
 * Serializable holder for one mutable primary colour string, required when decoding.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiCustomizationColor(
    var primary: String
)

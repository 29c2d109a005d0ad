/*
 * Serializable font family and integer size; both fields required, no defaults.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiCustomizationFont(
    var family: String,
    var size: Int
)

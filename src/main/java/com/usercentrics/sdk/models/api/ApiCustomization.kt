/*
 * Serializable customization record in which the color, font and logo URL may each be null.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiCustomization(
    var color: ApiCustomizationColor?,
    var font: ApiCustomizationFont?,
    var logoUrl: String?
)

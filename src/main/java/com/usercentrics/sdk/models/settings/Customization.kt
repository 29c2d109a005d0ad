/*
 * Serializable bundle of color, font, theme and logo settings, with the logo URL read only through
 * logoUrl().
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.forceHttps
import kotlinx.serialization.Serializable

@Serializable
data class Customization (
    val color: CustomizationColor,
    val font: CustomizationFont,
    val theme: Int,
    private val logoUrl: String?
) {

    /**
     * A null logo URL stays null; any other value is returned after forceHttps.
     */
    fun logoUrl(): String? = logoUrl?.forceHttps()
}

/*
 * Header color pairs for each display mode, read from the dark-mode and light-mode keys; each mode
 * holds two color strings, color-1 and color-2.
 */
package de.dradatec.miasanmia.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HeaderColorCodes(
    @SerializedName("dark-mode")
    val darkMode: HeaderColor,
    @SerializedName("light-mode")
    val liteMode: HeaderColor
) : Serializable

data class HeaderColor(
    @SerializedName("color-1")
    val color1: String,
    @SerializedName("color-2")
    val color2: String,
) : Serializable

/*
 * Holds one HeaderColor pair per display theme, mapped from the dark-mode and light-mode JSON
 * keys.
 */
package de.dradatec.arenaapp.android.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HeaderColorCodes(
    @SerializedName("dark-mode")
    val darkMode: HeaderColor,
    @SerializedName("light-mode")
    val liteMode: HeaderColor
) : Serializable

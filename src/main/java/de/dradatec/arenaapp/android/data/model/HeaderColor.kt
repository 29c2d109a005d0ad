/*
 * Holds two header color strings mapped from the JSON keys color-1 and color-2.
 */
package de.dradatec.arenaapp.android.data.model

import com.google.gson.annotations.SerializedName

data class HeaderColor(
    @SerializedName("color-1")
    val color1: String,
    @SerializedName("color-2")
    val color2: String,
)

/*
 * Holds one map marker as raw strings that all default to empty, and derives typed values through
 * getters that parse again on every access. Flags count as set only for exactly "1". Titles and
 * descriptions follow the device language: "de" picks the German field, and any other language
 * picks the English one.
 */
package de.dradatec.arenaapp.android.data.model

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.getDeviceLanguage

import java.io.Serializable

data class MapMarker(
    val comment: String = "",
    val descriptionDe: String = "",
    val descriptionEn: String = "",
    val fixed: String = "",
    val highlight: String = "",
    val highlightBackgroundUrl: String = "",
    val id: String = "",
    val latitude: String = "",
    val layer: String = "",
    val longitude: String = "",
    val neighboursOnDifferentFloor: String = "",
    val titleDe: String = "",
    val titleEn: String = "",
    val type: String = "",
    val url: String = ""
): Serializable {
    val isFixed: Boolean
        get() = fixed == "1"

    val isHighlight: Boolean
        get() = highlight == "1"

    /**
     * A decimal comma is accepted, so "48,13" yields 48.13. Empty text yields 0.0, and any other
     * non-numeric text throws.
     */
    val lat: Double
        get() = if (latitude.isNotEmpty()) {
            latitude.replace(",", ".").toDouble()
        } else {
            0.0
        }

    val long: Double
        get() = if (longitude.isNotEmpty()) {
            longitude.replace(",", ".").toDouble()
        } else {
            0.0
        }

    val localizedDescription: String
        get() = if (getDeviceLanguage() == "de") descriptionDe else descriptionEn

    // -1 when the layer is not a number
    val ourFloor: Int
        get() = try {
            layer.toInt()
        } catch (e: Exception) {
            ARENAAPP.handleError(e)
            -1
        }

    /**
     * Empty or non-numeric ids throw NumberFormatException here rather than falling back like
     * ourFloor.
     */
    val idInt: Int
        get() = id.toInt()

    /**
     * Starts with the localized title from toString. A null localization prints as "null" inside
     * the template.
     */
    val notOnThisFloorTitle: String
        get() = "$this ${ARENAAPP.localization?.getValue(R.string.key_map_on_floor)} $ourFloor"

    /**
     * valueOf needs an exact constant name and throws IllegalArgumentException for anything else,
     * including empty.
     */
    val markerType: MarkerType
        get() = MarkerType.valueOf(type)

    override fun toString(): String = if (getDeviceLanguage() == "de") titleDe else titleEn
}

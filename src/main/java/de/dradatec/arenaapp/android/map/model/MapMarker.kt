/*
 * Models one map point whose fields all arrive as strings, empty by default, and converts them on
 * each read into coordinates, a floor, a marker type and German or English text. The German field
 * is picked only when the device language is "de".
 */
package de.dradatec.arenaapp.android.map.model

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.miasanmia.tools.LanguageHelper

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
) : Serializable {

    /**
     * A comma separator becomes a dot first, so "48,21" reads as 48.21; empty gives 0.0, other
     * non-numeric text throws NumberFormatException.
     */
    val lat: Double get() {
        return if (latitude.isNotEmpty())
            latitude.replace(",", ".").toDouble()
        else
            0.0
    }

    val long: Double get() {
        return if (longitude.isNotEmpty())
            longitude.replace(",", ".").toDouble()
        else
            0.0
    }

    val localizedDescription: String get() {
        return if (LanguageHelper.getDeviceLanguage() == "de")
            descriptionDe
        else
            descriptionEn
    }

    override fun toString(): String {
        return if (LanguageHelper.getDeviceLanguage() == "de")
            titleDe
        else
            titleEn
    }

    fun getIsFixed(): Boolean {
        return fixed == "1"
    }

    fun getIsHighlight(): Boolean {
        return highlight == "1"
    }

    /**
     * Throws NumberFormatException when id is empty or not an integer.
     */
    fun getIdInt(): Int {
        return id.toInt()
    }

    /**
     * valueOf needs the exact constant name, case included; an unknown or empty type yields NAV.
     */
    fun getMarkerType(): MarkerType {
        return try {
            MarkerType.valueOf(type)
        } catch (e: IllegalArgumentException) {
            MarkerType.NAV
        }
    }

    /**
     * An empty or non-numeric layer is reported through ARENAAPP.handleError and gives -1 instead
     * of throwing.
     */
    val ourFloor: Int get() {
        return try {
            Integer.parseInt(layer)
        } catch (e: Exception) {
            ARENAAPP.handleError(e)
            -1
        }
    }

    /**
     * For titleEn "Bistro" and layer "3" this gives "Bistro", the localized floor phrase, then
     * "3".
     */
    fun getNotOnThisFloorTitle(): String {
        return this.toString() + " " + ARENAAPP.localization?.getValue(R.string.key_map_on_floor) + " " + ourFloor
    }
}

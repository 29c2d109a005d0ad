/*
 * Mutable serializable item grouping a title and layer with MapMarker entries, which must
 * serialize too.
 */
package de.dradatec.arenaapp.android.data.model

import de.dradatec.arenaapp.android.map.model.MapMarker
import java.io.Serializable
import java.util.ArrayList

data class AutoCompleteMapItem(
    var title: String,
    var layer: Int,
    var poiList: ArrayList<MapMarker>
): Serializable

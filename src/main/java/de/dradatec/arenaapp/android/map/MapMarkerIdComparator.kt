/*
 * Orders MapMarker objects by ascending id, using compareValues.
 */
package de.dradatec.arenaapp.android.map

import de.dradatec.arenaapp.android.map.model.MapMarker

class MapMarkerIdComparator: Comparator<MapMarker>{
    override fun compare(o1: MapMarker, o2: MapMarker): Int {
        return compareValues(o1.id, o2.id)
    }

}

/*
 * Reacts to Google Maps indoor events by updating and redrawing a FragmentMap. When a building
 * gains focus, it stores that building and switches layers. When a level becomes active, it clears
 * the map, converts the level index into selectedLevelArena, and resets the search state. It then
 * works out which markers to show and passes them to showMarker. It reads and writes many of the
 * fragment's fields, including userSelectedPosition, oldLayerSwitchUserSelectedPositionID and
 * automaticLayerChangeActive, so those fields must be set before any events arrive.
 */
package de.dradatec.arenaapp.android.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.IndoorBuilding

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.map.model.MapMarker
import de.dradatec.arenaapp.android.map.model.MarkerType

class FragmentMapIndoorStateListener(private val fragment: FragmentMap): GoogleMap.OnIndoorStateChangeListener {
    override fun onIndoorBuildingFocused() {
        fragment.arena = fragment.myMap?.focusedBuilding
        // Calls changeLayer with 3 first and then 2, so layer 2 is the last one applied on focus.
        fragment.changeLayer(3)
        fragment.changeLayer(2)
    }

    override fun onIndoorLevelActivated(arena: IndoorBuilding) {

        if (fragment.myMap != null) {
            fragment.myMap?.clear()
        }
        // Every later step reads selectedLevelArena, so the converted floor must be stored before
        // the marker lists are built.
        fragment.selectedLevelArena = mapGoogleFloorToOurFloor(arena.activeLevelIndex)
        fragment.mapMarkerForSearchBox.clear()

        fragment.mapSearchAdapter?.setFloor(fragment.selectedLevelArena)
        fragment.binding.mainFilterBox.clearListSelection()

        fragment.changeHighlights()

        // Only markers on the active floor that are not of type BLOCK decide which filter buttons
        // are enabled.
        fragment.enableDisableFilterButtons(
            fragment.mapMarker.filter {
                it.ourFloor == fragment.selectedLevelArena && it.type != MarkerType.BLOCK
            }
        )

        // The default list comes from the selected position, the floor and the current filter; the
        // steps below may replace it.
        var filteredMarker = filterMarkerlistForTypes(
            fragment.userSelectedPosition,
            fragment.selectedLevelArena,
            mappingMarkerTypeToCurrentFilter(fragment.mSelectedFilter),
            fragment.mapMarker
        )
        var updatePOIs = false
        // The first level change after a new position is selected shows that position's neighbours
        // within neighbourDistanceInM. Its id is stored, so later level changes for the same
        // position keep the filtered list and leave updatePOIs false.
        if (fragment.userSelectedPosition != null && fragment.oldLayerSwitchUserSelectedPositionID != fragment.userSelectedPosition?.id) {
            filteredMarker = getPOINeighboursList(
                fragment.userSelectedPosition!!,
                ArrayList(fragment.mapMarker),
                fragment.resources.getInteger(R.integer.neighbourDistanceInM)
            )
            fragment.oldLayerSwitchUserSelectedPositionID = fragment.userSelectedPosition!!.id
            updatePOIs = true
        }
        // The layer string is parsed with Integer.parseInt, which throws NumberFormatException if
        // the text is not numeric.
        val markerLayer = if (fragment.userSelectedPosition != null && fragment.userSelectedPosition?.layer != null) Integer.parseInt(
            fragment.userSelectedPosition?.layer!!
        ) else null

        // If the selection lies on another floor, it is dropped and no filtered markers are shown.
        // For example, a layer of "1" with selectedLevelArena 2 clears it.
        if (markerLayer != fragment.selectedLevelArena && markerLayer != null) {
            fragment.userSelectedPosition = null
            updatePOIs = false
            filteredMarker = arrayListOf()
        }

        if (!fragment.automaticLayerChangeActive) {
            showMarker(
                fragment.requireActivity(),
                fragment.myMap,
                fragment.mapMarker,
                filteredMarker,
                updatePOIs,
                fragment.selectedLevelArena,
                true,
                FragmentMapIndoorLevelCallback4
            )
        } else {
            // The automatic change is handled only once: the flag is reset here, and the stored
            // POIs are listed ahead of the filtered markers.
            fragment.automaticLayerChangeActive = false
            val validMarker = ArrayList<MapMarker>()
            validMarker.addAll(fragment.automaticLayerChangePOIs)
            validMarker.addAll(filteredMarker)
            showMarker(
                fragment.requireActivity(),
                fragment.myMap,
                fragment.mapMarker,
                validMarker,
                updatePOIs,
                fragment.selectedLevelArena,
                true,
                FragmentMapIndoorLevelCallback5
            )
        }

        // Tracking is skipped when ARENAAPP.tracking is null.
        ARENAAPP.tracking?.trackArenaMapLevel(fragment.selectedLevelArena)
    }
}

/*
 * Helpers for a Google Maps view of markers spread over several floors. They filter and group
 * MapMarker lists for search and category filters, collect markers within a radius, load markers
 * from the API and draw them. showMarker clears the map, adds the given markers plus fixed ones,
 * then either fits the camera to the given markers or falls back to flyToAAStartView. Floors exist
 * in two numberings, converted by the two mapping functions at the end, and all filtering here
 * compares ourFloor. Loading and drawing report through callbacks rather than return values.
 */
package de.dradatec.arenaapp.android.map

import android.app.Activity
import android.location.Location
import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.button.MaterialButton

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.bitmapDescriptorFromVector
import de.dradatec.arenaapp.android.custom.setOnboardingMapShown
import de.dradatec.arenaapp.android.custom.extensions.applyIO
import de.dradatec.arenaapp.android.data.ArenaAppApi
import de.dradatec.arenaapp.android.data.model.AutoCompleteMapItem
import de.dradatec.arenaapp.android.map.model.MapMarker
import de.dradatec.arenaapp.android.map.model.MarkerType

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.ArrayList
import java.util.Locale

const val MAP_MAX_ZOOM = 20f
const val MAP_MIN_ZOOM = 18.0f // very close view

/**
 * Matches the filter as a case-insensitive substring of each marker's text, so an empty filter
 * matches everything. Equal texts become one AutoCompleteMapItem, and groups on the given floor
 * come before the rest. Example: filter "wc", floor 2, with "WC Damen" on floors 2 and 3 gives two
 * items, the floor-2 one first.
 */
fun filterAndGroupByMapMarker(filter: String, list: List<MapMarker>, floor: Int): ArrayList<AutoCompleteMapItem> {

    val sectionList = ArrayList<AutoCompleteMapItem>()

    val filteredOnFloor = list.filter { (it.toString().lowercase(Locale.getDefault())).contains((filter.lowercase(Locale.getDefault()))) && it.ourFloor == floor }

    val groupedOnFloor = filteredOnFloor.groupBy { it.toString() }

    val filteredNotOnFloor = list.filter { (it.toString().lowercase(Locale.getDefault())).contains((filter.lowercase(Locale.getDefault()))) && it.ourFloor != floor }

    val groupedNotOnFloor = filteredNotOnFloor.groupBy { it.toString() }

    groupedOnFloor.keys.forEach { key ->
        val markerlist = groupedOnFloor[key] as ArrayList<MapMarker>

        // groupBy never yields an empty group, so index 0 exists. In the other-floor pass,
        // same-named markers on different floors share one item whose floor is taken from the
        // first of them.
        sectionList.add(AutoCompleteMapItem(key, markerlist[0].ourFloor, markerlist))
    }

    groupedNotOnFloor.keys.forEach { key ->
        val markerlist = groupedNotOnFloor[key] as ArrayList<MapMarker>

        sectionList.add(AutoCompleteMapItem(key, markerlist[0].ourFloor, markerlist))
    }

    return sectionList

}

// FILTER GUIDED MY SELECTION
fun filterMarkerlistForTypes(userSelectedPosition: MapMarker?, floor: Int, filterAttributeList: ArrayList<MarkerType>, originList: List<MapMarker>): ArrayList<MapMarker> {
    var finalList: ArrayList<MapMarker> = ArrayList()

    // The user's selection is put first and is kept whatever its type or floor.
    if (userSelectedPosition != null) {
        finalList.add(userSelectedPosition)
    }

    val newList = ArrayList<MapMarker>()

    // Keeps markers of a requested type on the given floor only. An empty type list leaves just
    // the selection.
    originList.filterTo(newList, { mapMarker -> filterAttributeList.contains(mapMarker.getMarkerType()) && mapMarker.ourFloor == floor })

    finalList.addAll(newList)

    return ArrayList(finalList)
}

// Move Camera to AA Start/Home View
fun flyToAAStartView(myMap: GoogleMap?) {
    if (myMap != null) {
        // Fixed start view with tilt and bearing at the closest zoom level.
        val cameraPosition = CameraPosition.Builder()
                .tilt(50f)
                .bearing(-23f)
                .target(LatLng(48.218838, 11.624707))
                .zoom(MAP_MIN_ZOOM)
                .build()

        // Animates over 250 ms, and finishing or cancelling needs no follow-up.
        myMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 250, object : GoogleMap.CancelableCallback {
            override fun onFinish() { /* Ignoring */
            }

            override fun onCancel() { /* Ignoring */
            }
        })

    }

}

/**
 * Inclusive radius in metres measured with Location.distanceTo, keeping markerList order. Example:
 * with radius 50, a marker 50.0 m away is kept and one 50.1 m away is not. The contains check
 * drops equal markers listed twice.
 */
fun getNearestPOI(location: Location, markerList: List<MapMarker>, radiusInM: Int): ArrayList<MapMarker> {
    val result = ArrayList<MapMarker>()
    markerList.forEach { mapMarker ->

        val itLocation = Location("itLoc").apply {
            latitude = mapMarker.lat
            longitude = mapMarker.long
        }

        val distance = location.distanceTo(itLocation)

        if (distance <= radiusInM && !result.contains(mapMarker)) {
            result.add(mapMarker)
        }
    }
    return result
}

fun getNotOnThisFloorTitle(title: String, floor: Int): String {
    return title + " " + ARENAAPP.localization?.getValue(R.string.key_map_on_floor) + " " + floor
}

/**
 * The centre marker always comes first and its own type and floor are not checked. Neighbours must
 * be within the radius, on the centre's floor and not BLOCK. An entry equal to the centre is
 * skipped by the contains check.
 */
fun getPOINeighboursList(centerMarker: MapMarker,markerList: ArrayList<MapMarker>, radiusInM: Int): ArrayList<MapMarker> {

    val result = ArrayList<MapMarker>()
    result.add(centerMarker)

    val actualLocation = Location("userLoc").apply {
        latitude = centerMarker.lat
        longitude = centerMarker.long
    }

    markerList.forEach { mapMarker ->
        val itLocation = Location("itLoc").apply {
            latitude = mapMarker.lat
            longitude = mapMarker.long
        }

        val distance = actualLocation.distanceTo(itLocation)


        if (distance <= radiusInM && !result.contains(mapMarker) && mapMarker.getMarkerType() != MarkerType.BLOCK &&  centerMarker.ourFloor == mapMarker.ourFloor) {
            result.add(mapMarker)

        }


    }

    return  result

}

/// MAP Display Helper
fun loadMapMarker(url : String, completion: (List<MapMarker>) -> Unit){
    val disposable = CompositeDisposable()

    // Without an API instance the callback gets an empty list straight away.
    ArenaAppApi.getFreshInstance()?.let {
        it.loadMapMarker(url).applyIO().subscribe({ list ->
            completion(list)
        }, {
            // The error path also hands over an empty list before reporting, so the caller can
            // continue as if nothing was found.
            completion(arrayListOf())
            ARENAAPP.handleError(it)
        })
                .addTo(disposable)
    } ?: run {
        completion(ArrayList())
    }

}

/**
 * Translates a filter category into the marker types it covers. Any other FILTERTYPE gives an
 * empty list, which in filterMarkerlistForTypes leaves only the selected position.
 */
fun mappingMarkerTypeToCurrentFilter(ft: FILTERTYPE) : ArrayList<MarkerType> {


    val toretrun = when (ft) {
        FILTERTYPE.FANSHOP -> { arrayListOf(MarkerType.FANSHOP)}
        FILTERTYPE.KIOSK -> { arrayListOf(MarkerType.BISTRO, MarkerType.BRATWURST, MarkerType.CURRYWURST, MarkerType.PIZZA, MarkerType.POMMES, MarkerType.SANDWICH, MarkerType.SNACKS, MarkerType.BURGER)}
        FILTERTYPE.TOILETTEN -> {  arrayListOf(MarkerType.WCDAMEN, MarkerType.WCHERREN, MarkerType.BARRIEREFREI)}
        FILTERTYPE.REDCROSS -> { arrayListOf(MarkerType.ROTESKREU) }
        FILTERTYPE.OTHER -> { arrayListOf(MarkerType.SERVICEPOINT, MarkerType.MUSEUM, MarkerType.EINGANG, MarkerType.KINDER, MarkerType.SPIELEWELT,  MarkerType.ATM) }
        else -> {
            ArrayList<MarkerType>()
        }
    }

    return toretrun
}

fun showMarker(activity: Activity, myMap: GoogleMap?, allMapMarker: ArrayList<MapMarker>, markerList: ArrayList<MapMarker>, highlightFirst:Boolean, selectedLevelArena: Int, zoomToBound:Boolean, completion: (zoomToFirst: Boolean) -> Unit) {

    if (myMap != null) {
        // Map calls must run on the UI thread. Nothing happens, not even the callback, when myMap
        // is null.
        activity.runOnUiThread {
            myMap.clear()

            val builder = LatLngBounds.Builder()
            var i = 0

            // Bounds and the count i cover only the markers passed in, before fixed markers are
            // appended, so fixed markers never widen the camera fit.
            markerList.forEach {
                val latLng = LatLng(it.lat, it.long)
                builder.include(latLng)

                i++
            }

            val fixedMarkerList = allMapMarker.filter { it.getIsFixed() && it.ourFloor == selectedLevelArena }

            // Appends into the caller's own list, so it keeps the fixed markers of this floor
            // after the call.
            fixedMarkerList.forEach { fixed ->
                if (!markerList.contains(fixed)) {
                    markerList.add(fixed)
                }
            }

            // Separate counter: i still holds the number of markers included in the bounds
            var markerIndex = 0

            markerList.forEach {

                val latLng = LatLng(it.lat, it.long)

                // An unknown type name falls back to the NAV icon.
                val type = try {
                    MarkerType.valueOf(it.type)
                } catch (e: IllegalArgumentException) {
                    null

                } ?: MarkerType.NAV

                var icon: BitmapDescriptor? = bitmapDescriptorFromVector(activity, type.drawable, R.color.colorPin)

                // Only the first list entry is highlighted and has its info window opened.
                if (highlightFirst && markerIndex ==0) {
                    icon= bitmapDescriptorFromVector(activity, type.drawablerSelected, R.color.colorPin)
                }

                var s = it.toString().lowercase(Locale.getDefault())
                // This icon replaces any earlier one, including the highlight.
                if (s.contains("paulaner")) {
                    icon = bitmapDescriptorFromVector(activity, R.drawable.ic_pin_paulaner_fanshop, R.color.colorPin)
                }

                val m = myMap.addMarker(MarkerOptions()
                        .position(latLng)
                        .icon(icon)
                        .title(it.toString())
                        .snippet(it.localizedDescription))

                // The tag holds the id so a tapped marker can be traced back to its MapMarker.
                m?.tag = it.id

                if (highlightFirst && markerIndex ==0 && m != null) {
                    m.showInfoWindow()
                }
                markerIndex++

            }

            // With at least one marker and zoomToBound set, the camera fits them with 120 px
            // padding; otherwise it returns to the start view.
            if ((i > 0) && zoomToBound) {
                // User has previously selected an item and this should focus the camera around it
                val bounds = builder.build()
                val cu = CameraUpdateFactory.newLatLngBounds(bounds, 120)

                myMap.animateCamera(cu)

            } else {
                flyToAAStartView(myMap)
            }

            // Reports true whenever drawing ran.
            completion(true)

        }
    }

}

fun showOnboardingMap(act: Activity) {
    val customView = View.inflate(act, R.layout.layout_onboarding_map, null)

    val myDialog = MaterialDialog(act)
            .title(text = ARENAAPP.localization?.getValue(R.string.key_map_onboarding_title))
            .customView(view = customView)

    val btnClose = customView.findViewById<MaterialButton>(R.id.btnGo)
    btnClose.setOnClickListener {
        // The flag is stored before dismissing, so only the button records the onboarding as seen.
        setOnboardingMapShown()
        myDialog.dismiss()
    }

    myDialog.show()

}

/**
 * Example: 0 gives 4 and 3 gives 0. No input yields 1, and unknown values give -1.
 */
fun mapGoogleFloorToOurFloor(gooFloor: Int): Int {
    return when(gooFloor) {
        0 -> {
            4
        }
        1 -> {
            3
        }
        2 -> {
            2
        }
        3 -> {
            0
        }
        else -> -1
    }
}

/**
 * Inverse of the mapping above. Our floor 1 has no counterpart and, like any unlisted value, gives
 * -1.
 */
fun mapOurFloorToGoogleFloor(ourFloor: Int): Int {
    return when(ourFloor) {
        0 -> {
            3
        }
        2 -> {
            2
        }
        3 -> {
            1
        }
        4 -> {
            0
        }
        else -> -1
    }
}

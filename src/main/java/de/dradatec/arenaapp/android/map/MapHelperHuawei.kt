/*
 * Draws markers on a Huawei map and moves its camera. showMarkerHuawei clears the map and adds the
 * fixed markers of the selected floor to the given list. It then places one marker per entry, with
 * an icon chosen from the entry's type. Finally it either fits the camera to the caller's original
 * entries or falls back to flyToAAStartViewHuawei, which animates to a fixed tilted start view.
 */
package de.dradatec.arenaapp.android.map

import android.app.Activity

import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.BitmapDescriptor
import com.huawei.hms.maps.model.CameraPosition
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds
import com.huawei.hms.maps.model.MarkerOptions

import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.bitmapDescriptorFromVectorHuawei
import de.dradatec.arenaapp.android.data.model.MapMarker
import de.dradatec.arenaapp.android.data.model.MarkerType

import java.util.ArrayList

fun showMarkerHuawei(
    activity: Activity,
    myMap: HuaweiMap?,
    allMapMarker: ArrayList<MapMarker>,
    markerList: ArrayList<MapMarker>,
    highlightFirst: Boolean,
    selectedLevelArena: Int,
    zoomToBound: Boolean
){
    if(myMap != null){
        // The map work is posted to the UI thread, so it may run after this function has already
        // returned.
        activity.runOnUiThread {
            myMap.clear()
            val bounds = LatLngBounds.Builder()
            // counter records how many entries the caller passed in; it is taken before the fixed
            // markers are appended, so those never widen the bounds or enable the zoom.
            var counter = 0
            markerList.forEach {
                bounds.include(
                    LatLng(it.lat,it.long)
                )
                counter ++
            }

            // fixed markers on the selected floor are always shown
            val additionalMarkers = allMapMarker.filter { it.fixed == true && it.ourFloor == selectedLevelArena }
            additionalMarkers.forEach {
                // Entries are appended to the caller's own list, and contains relies on MapMarker
                // equality to skip duplicates.
                if(!markerList.contains(it)) markerList.add(it)
            }
            var markerCounter = 0
            markerList.forEach {
                val latLng = LatLng(it.lat, it.long)
                // A type that names no MarkerType constant falls back to NAV.
                val markerType = MarkerType.values().firstOrNull { t -> t.name == it.type } ?: MarkerType.NAV
                var icon : BitmapDescriptor = bitmapDescriptorFromVectorHuawei(activity,markerType.drawable, R.color.colorPin)
                // With highlightFirst set, only the first list entry gets the selected icon and an
                // open info window.
                if(highlightFirst && markerCounter == 0){
                    icon = bitmapDescriptorFromVectorHuawei(activity,markerType.drawablerSelected, R.color.colorPin)
                }
                // A marker whose text contains "paulaner" in any letter case gets this icon
                // instead of both the type icon and the highlight icon.
                if(it.toString().toLowerCase().contains("paulaner")){
                    icon = bitmapDescriptorFromVectorHuawei(activity,R.drawable.ic_pin_paulaner_fanshop, R.color.colorPin)
                }
                val marker = myMap.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .icon(icon)
                        .title("${it.toString()}")
                        .snippet(it.getLocalizedDescription())
                )
                // Storing the id as the tag links the drawn marker back to its MapMarker.
                marker.tag = it.id
                if(highlightFirst && markerCounter == 0){
                    marker.showInfoWindow()
                }
                markerCounter++
            }
            if(counter > 0 && zoomToBound){
                val cameraUpdate = CameraUpdateFactory
                    .newLatLngBounds(
                        bounds.build(),
                        120
                    )
                myMap.animateCamera(cameraUpdate)
            }else{
                // Reached when the caller passed an empty list or zoomToBound is false.
                flyToAAStartViewHuawei(myMap)
            }
        }
    }
}
fun flyToAAStartViewHuawei(myMap: HuaweiMap?){
    if ( myMap != null){
        myMap.animateCamera(
            CameraUpdateFactory
                .newCameraPosition(
                    CameraPosition.Builder()
                        .tilt(50f)
                        .bearing(-23f)
                        .target(LatLng(48.2188380, 11.6247070)) // Sets the location
                        .zoom(17.5f)
                        .build()
                ),
            250,
            object : HuaweiMap.CancelableCallback{
                override fun onFinish() {
                }

                override fun onCancel() {

                }
            }
        )
    }
}

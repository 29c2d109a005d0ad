/*
 * Gives SupportMapFragment under Robolectric a GoogleMap built from java.lang.reflect.Proxy
 * objects, handed to the callback at once. The map's delegate records added markers in the shared
 * markers list and offers one focused building with four level binders. All state lives in the
 * companion object, so it outlives each fragment and test; map() resets markers and activeLevel
 * whenever a map is handed out. Setting the indoor listener posts that listener's zzb and then zzc
 * with the building. A level's zzg sets activeLevel to its index and calls zzc again, and the
 * building's zzd then reports the new level.
 */
package testsupport

import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.internal.maps.zzr
import com.google.android.gms.internal.maps.zzu
import com.google.android.gms.internal.maps.zzx
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzab
import com.google.android.gms.maps.model.MarkerOptions
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/**
 * The map that Play services hand to getMapAsync, which they never do under Robolectric (no Play services): it keeps
 * the markers drawn on it, and the arena in view is an indoor building of four levels (Google's index 0 is the top)
 * that reports each activated level to the map's listener. Needs `instrumentedPackages = ["com.google.android.gms.maps.SupportMapFragment"]`.
 */
@Implements(SupportMapFragment::class)
class HandedMap {
    /**
     * The callback runs synchronously, before getMapAsync returns, and each call builds a fresh
     * map, clearing the markers of the one before.
     */
    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) = callback.onMapReady(map())

    companion object {
        /** The markers on the map now. */
        val markers = mutableListOf<MarkerOptions>()
        /** Google's index of the level shown. */
        var activeLevel = 2
        // The listener last passed to setOnIndoorStateChangeListener; while it is null, the level
        // fakes and the posted calls skip it.
        private var indoor: zzab? = null

        // Answers zzd with the current activeLevel, zzg with the four level binders, and zzh with
        // true only for this very object; anything else gets fake's defaults. The lambda reads
        // levels when called, not when built, so it works although levels is initialized after
        // building.
        private val building: zzr = fake(zzr::class.java) { method, args ->
            when (method.name) {
                "zzd" -> activeLevel
                "zzg" -> levels
                "zzh" -> args[0] === building
                else -> null
            }
        }
        // The list position equals the value stored in activeLevel, so the starting value 2 is the
        // third entry. Each binder answers queryLocalInterface with itself, so code asking it for
        // its local interface gets this same object, which also implements zzu.
        private val levels: List<IBinder> = (0..3).map { index ->
            fake(IBinder::class.java, zzu::class.java) { method, _ ->
                when (method.name) {
                    "queryLocalInterface" -> levels[index]
                    // activate()
                    "zzg" -> { activeLevel = index; indoor?.zzc(building) }
                    else -> null
                }
            }
        }

        private fun map(): GoogleMap {
            markers.clear()
            activeLevel = 2
            // what MapsInitializer sets up with the map
            CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate::class.java))
            com.google.android.gms.maps.model.BitmapDescriptorFactory.zza(fake(zzi::class.java))
            // addMarker returns a fake zzx so the caller gets a non-null object back; clear and
            // the listener branch yield Unit, which fake replaces with the default for the return
            // type.
            return GoogleMap(fake(IGoogleMapDelegate::class.java) { method, args ->
                when (method.name) {
                    "addMarker" -> { markers += args[0] as MarkerOptions; fake(zzx::class.java) }
                    "clear" -> markers.clear()
                    "getFocusedBuilding" -> building
                    "setOnIndoorStateChangeListener" -> {
                        // Posted rather than called, so it runs only once the main looper is
                        // idled, after the app's call has returned.
                        indoor = args[0] as zzab?
                        // the arena comes into view
                        Handler(Looper.getMainLooper()).post { indoor?.zzb(); indoor?.zzc(building) }
                    }
                    else -> null
                }
            })
        }

        /** An object of [types] that gives [answer]'s non-null results, else nothing: zero, false, a further fake. */
        private fun <T> fake(type: Class<T>, vararg more: Class<*>, answer: (java.lang.reflect.Method, Array<Any?>) -> Any? = { _, _ -> null }): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type, *more)) { proxy, method, args ->
                val given = args ?: emptyArray()
                // Object's own methods are answered by identity, so fakes compare with === as the
                // building's zzh expects; the argument counts keep an overload of the same name
                // from being taken for them.
                when {
                    method.name == "equals" && given.size == 1 -> proxy === given[0]
                    method.name == "hashCode" && given.isEmpty() -> System.identityHashCode(proxy)
                    method.name == "toString" && given.isEmpty() -> "handed ${type.simpleName}"
                    else -> answer(method, given)?.takeIf { it != Unit } ?: when (val r = method.returnType) {
                        Boolean::class.javaPrimitiveType -> false
                        Int::class.javaPrimitiveType -> 0
                        Float::class.javaPrimitiveType -> 0f
                        Long::class.javaPrimitiveType -> 0L
                        Double::class.javaPrimitiveType -> 0.0
                        else -> if (r.isInterface) fake(r) else null
                    }
                }
            })
    }
}

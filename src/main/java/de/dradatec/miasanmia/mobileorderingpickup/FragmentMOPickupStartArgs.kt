/*
 * Holds the four navigation arguments of the pickup start screen and converts them to and from a
 * Bundle and a SavedStateHandle under the same string keys. Each reader treats a missing key and a
 * stored null differently: a missing key falls back to the constructor default, while a stored
 * null for any field raises IllegalArgumentException. The key names in the writers and readers
 * must stay identical, or values quietly turn into defaults.
 */
package de.dradatec.miasanmia.mobileorderingpickup

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here match the fallbacks in fromBundle and fromSavedStateHandle, so reading a
 * container with no entries yields the same value as the no-argument constructor.
 */
@StabilityInferred(parameters = 0)
data class FragmentMOPickupStartArgs(
    val showtoolbar: Boolean = true,
    val seat: String = "",
    val block: String = "",
    val row: String = ""
) : NavArgs {
    /**
     * Writes every field, including defaults, so fromBundle finds each key present and never needs
     * its fallbacks for a Bundle made here.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showtoolbar", this.showtoolbar)
        result.putString("seat", this.seat)
        result.putString("block", this.block)
        result.putString("row", this.row)
        return result
    }

    /**
     * Mirrors toBundle for the SavedStateHandle path, using the same four keys read by
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["showtoolbar"] = this.showtoolbar
        result["seat"] = this.seat
        result["block"] = this.block
        result["row"] = this.row
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentMOPickupStartArgs {
            // Unparcelling inside the Bundle then uses this class's loader rather than whatever
            // loader the Bundle carried.
            bundle.classLoader = FragmentMOPickupStartArgs::class.java.classLoader
            val __showtoolbar : Boolean
            // The containsKey check is needed because getBoolean alone returns false for a missing
            // key, while the default here is true.
            if (bundle.containsKey("showtoolbar")) {
                __showtoolbar = bundle.getBoolean("showtoolbar")
            } else {
                __showtoolbar = true
            }
            val __seat : String?
            if (bundle.containsKey("seat")) {
                __seat = bundle.getString("seat")
                if (__seat == null) {
                    throw IllegalArgumentException("Argument \"seat\" is marked as non-null but was passed a null value.")
                }
            } else {
                __seat = ""
            }
            val __block : String?
            if (bundle.containsKey("block")) {
                __block = bundle.getString("block")
                if (__block == null) {
                    throw IllegalArgumentException("Argument \"block\" is marked as non-null but was passed a null value.")
                }
            } else {
                __block = ""
            }
            val __row : String?
            if (bundle.containsKey("row")) {
                __row = bundle.getString("row")
                if (__row == null) {
                    throw IllegalArgumentException("Argument \"row\" is marked as non-null but was passed a null value.")
                }
            } else {
                __row = ""
            }
            return FragmentMOPickupStartArgs(
                showtoolbar = __showtoolbar,
                seat = __seat,
                block = __block,
                row = __row
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FragmentMOPickupStartArgs {
            // The handle's getter is generic and can return a stored null, so the Boolean is read
            // as nullable and a present null is rejected.
            val __showtoolbar : Boolean?
            if (savedStateHandle.contains("showtoolbar")) {
                __showtoolbar = savedStateHandle["showtoolbar"]
                if (__showtoolbar == null) {
                    throw IllegalArgumentException("Argument \"showtoolbar\" of type boolean does not support null values")
                }
            } else {
                __showtoolbar = true
            }
            val __seat : String?
            if (savedStateHandle.contains("seat")) {
                __seat = savedStateHandle["seat"]
                if (__seat == null) {
                    throw IllegalArgumentException("Argument \"seat\" is marked as non-null but was passed a null value")
                }
            } else {
                __seat = ""
            }
            val __block : String?
            if (savedStateHandle.contains("block")) {
                __block = savedStateHandle["block"]
                if (__block == null) {
                    throw IllegalArgumentException("Argument \"block\" is marked as non-null but was passed a null value")
                }
            } else {
                __block = ""
            }
            val __row : String?
            if (savedStateHandle.contains("row")) {
                __row = savedStateHandle["row"]
                if (__row == null) {
                    throw IllegalArgumentException("Argument \"row\" is marked as non-null but was passed a null value")
                }
            } else {
                __row = ""
            }
            return FragmentMOPickupStartArgs(
                showtoolbar = __showtoolbar,
                seat = __seat,
                block = __block,
                row = __row
            )
        }
    }
}

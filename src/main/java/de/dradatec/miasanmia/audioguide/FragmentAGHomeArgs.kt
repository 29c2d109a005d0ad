/*
 * Holds the navigation arguments for a fragment: a toolbar flag and a guide id. It converts them
 * to and from a Bundle and a SavedStateHandle, always under the keys "showtoolbar" and "guideid".
 * When a key is missing, reading falls back to true and to an empty string, which match the
 * constructor defaults. A key that is present but holds null is rejected with
 * IllegalArgumentException instead of being defaulted.
 */
package de.dradatec.miasanmia.audioguide

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentAGHomeArgs(
    val showtoolbar: Boolean = true,
    val guideid: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showtoolbar", this.showtoolbar)
        result.putString("guideid", this.guideid)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("showtoolbar", this.showtoolbar)
        result.set("guideid", this.guideid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentAGHomeArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(FragmentAGHomeArgs::class.java.classLoader)
            val __showtoolbar : Boolean
            if (bundle.containsKey("showtoolbar")) {
                // getBoolean returns a primitive, so this path needs no null check, unlike the
                // SavedStateHandle path.
                __showtoolbar = bundle.getBoolean("showtoolbar")
            } else {
                __showtoolbar = true
            }
            val __guideid : String?
            if (bundle.containsKey("guideid")) {
                __guideid = bundle.getString("guideid")
                // An explicit null differs from an absent key: putString("guideid", null) makes
                // this method throw, while omitting the key yields "".
                if (__guideid == null) {
                    throw IllegalArgumentException("Argument \"guideid\" is marked as non-null but was passed a null value.")
                }
            } else {
                __guideid = ""
            }
            return FragmentAGHomeArgs(__showtoolbar, __guideid)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentAGHomeArgs {
            val __showtoolbar : Boolean?
            if (savedStateHandle.contains("showtoolbar")) {
                // SavedStateHandle returns a nullable boxed value, so a stored null Boolean has to
                // be caught here.
                __showtoolbar = savedStateHandle["showtoolbar"]
                if (__showtoolbar == null) {
                    throw IllegalArgumentException("Argument \"showtoolbar\" of type boolean does not support null values")
                }
            } else {
                __showtoolbar = true
            }
            val __guideid : String?
            if (savedStateHandle.contains("guideid")) {
                __guideid = savedStateHandle["guideid"]
                if (__guideid == null) {
                    throw IllegalArgumentException("Argument \"guideid\" is marked as non-null but was passed a null value")
                }
            } else {
                // The fallback must stay equal to the constructor default so that both restore
                // paths agree.
                __guideid = ""
            }
            return FragmentAGHomeArgs(__showtoolbar, __guideid)
        }
    }
}

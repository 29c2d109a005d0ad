/*
 * Carries one boolean argument, showtoolbar, and converts it to and from a Bundle or a
 * SavedStateHandle. Both readers fall back to true when the key is absent.
 */
package de.dradatec.miasanmia.wallet.wallet24

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentWalletHistory2024Args(
  val showtoolbar: Boolean = true
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showtoolbar", this.showtoolbar)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("showtoolbar", this.showtoolbar)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragmentWalletHistory2024Args {
      bundle.setClassLoader(FragmentWalletHistory2024Args::class.java.classLoader)
      val __showtoolbar : Boolean
      // A Bundle without the key yields showtoolbar = true, the same as the constructor default.
      if (bundle.containsKey("showtoolbar")) {
        __showtoolbar = bundle.getBoolean("showtoolbar")
      } else {
        __showtoolbar = true
      }
      return FragmentWalletHistory2024Args(__showtoolbar)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FragmentWalletHistory2024Args {
      val __showtoolbar : Boolean?
      if (savedStateHandle.contains("showtoolbar")) {
        __showtoolbar = savedStateHandle["showtoolbar"]
        // A key that is present but mapped to null is rejected with an exception instead of
        // falling back to the default.
        if (__showtoolbar == null) {
          throw IllegalArgumentException("Argument \"showtoolbar\" of type boolean does not support null values")
        }
      } else {
        __showtoolbar = true
      }
      return FragmentWalletHistory2024Args(__showtoolbar)
    }
  }
}

/*
 * Carries one firststart flag to and from a Bundle under the key "firststart". toBundle writes the
 * flag and fromBundle reads it back.
 */
package de.dradatec.arenaapp.android.onboarding

import android.os.Bundle

data class OnboardingActivityArgs(val firststart: Boolean = false) {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("firststart", this.firststart)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingActivityArgs {
            bundle.classLoader = OnboardingActivityArgs::class.java.classLoader
            val __firststart: Boolean
            // A missing key yields false, the same as the constructor default.
            if (bundle.containsKey("firststart")) {
                __firststart = bundle.getBoolean("firststart")
            } else {
                __firststart = false
            }
            return OnboardingActivityArgs(__firststart)
        }
    }
}

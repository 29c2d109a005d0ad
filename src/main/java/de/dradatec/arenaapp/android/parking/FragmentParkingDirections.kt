/*
 * Builds navigation directions for the parking screen's login action.
 */
package de.dradatec.arenaapp.android.parking

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import de.dradatec.arenaapp.android.R

/**
 * With a private constructor, callers use only the companion factory.
 */
class FragmentParkingDirections private constructor() {
    companion object {
        /**
         * The action carries no arguments, only its id.
         */
        fun actionParkingFragmentToParkingLoginFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_parkingFragment_to_parkingLoginFragment)
    }
}

/*
 * Builds the argument-free navigation action from the charge screen to the parking pay screen; the
 * private constructor leaves only the companion factory.
 */
package de.dradatec.arenaapp.android.arenacard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.arenaapp.android.R

class FragmentArenaCardChargeDirections private constructor() {
    companion object {
        fun actionFragmentArenaCardChargeToFragmentParkingPay(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragmentArenaCardCharge_to_fragmentParkingPay)
    }
}

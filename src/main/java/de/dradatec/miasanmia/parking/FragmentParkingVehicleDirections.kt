/*
 * Wraps the action from the license plate screen to the parking summary as argument-free
 * NavDirections, reachable only through the companion.
 */
package de.dradatec.miasanmia.parking

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

class FragmentParkingVehicleDirections private constructor() {
  companion object {
    fun actionFragmentParkingVehicleToFragmentParkingSummary(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentParkingVehicle_to_fragmentParkingSummary)
  }
}

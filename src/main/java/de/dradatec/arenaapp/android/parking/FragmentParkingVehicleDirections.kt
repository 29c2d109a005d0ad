/*
 * Exposes an argument-free navigation action from the parking vehicle screen to the parking
 * summary screen, as NavDirections for a NavController.
 */
package de.dradatec.arenaapp.android.parking

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.arenaapp.android.R

public class FragmentParkingVehicleDirections private constructor() {
  public companion object {
    public fun actionFragmentParkingVehicleToFragmentParkingSummary(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentParkingVehicle_to_fragmentParkingSummary)
  }
}

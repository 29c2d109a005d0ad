/*
 * Exposes an argument-free navigation action from the parking ticket screen to the parking vehicle
 * screen, as NavDirections for a NavController.
 */
package de.dradatec.arenaapp.android.parking

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.arenaapp.android.R

public class FragmentParkingTicketDirections private constructor() {
  public companion object {
    public fun actionFragmentParkingTicketToFragmentParkingVehicle(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentParkingTicket_to_fragmentParkingVehicle)
  }
}

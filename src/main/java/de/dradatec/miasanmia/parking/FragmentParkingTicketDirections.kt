/*
 * Gives a typed NavDirections factory for the single argument-free navigation action from the
 * parking ticket screen to the parking vehicle screen.
 */
package de.dradatec.miasanmia.parking

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

class FragmentParkingTicketDirections private constructor() {
  companion object {
    public fun actionFragmentParkingTicketToFragmentParkingVehicle(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentParkingTicket_to_fragmentParkingVehicle)
  }
}

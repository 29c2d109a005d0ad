/*
 * Gives a typed NavDirections factory for the single argument-free navigation action from the
 * parking login screen to the parking ticket screen.
 */
package de.dradatec.miasanmia.parking

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

class FragmentParkingLoginDirections private constructor() {
  companion object {
    public fun actionParkingLoginFragmentToFragmentParkingTicket(): NavDirections =
        ActionOnlyNavDirections(R.id.action_parkingLoginFragment_to_fragmentParkingTicket)
  }
}

/*
 * Exposes an argument-free navigation action from the parking login screen to the parking ticket
 * screen, as NavDirections for a NavController.
 */
package de.dradatec.arenaapp.android.parking

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.arenaapp.android.R

public class FragmentParkingLoginDirections private constructor() {
  public companion object {
    public fun actionParkingLoginFragmentToFragmentParkingTicket(): NavDirections =
        ActionOnlyNavDirections(R.id.action_parkingLoginFragment_to_fragmentParkingTicket)
  }
}

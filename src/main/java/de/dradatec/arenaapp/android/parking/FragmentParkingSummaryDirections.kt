/*
 * Exposes an argument-free navigation action from the parking summary screen to the parking
 * payment screen, as NavDirections for a NavController.
 */
package de.dradatec.arenaapp.android.parking

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.arenaapp.android.R

public class FragmentParkingSummaryDirections private constructor() {
  public companion object {
    public fun actionFragmentParkingSummaryToFragmentParkingPay(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentParkingSummary_to_fragmentParkingPay)
  }
}

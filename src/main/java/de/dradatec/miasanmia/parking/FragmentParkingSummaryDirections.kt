/*
 * Gives a typed NavDirections factory for the single argument-free navigation action from the
 * parking summary screen to the parking pay screen.
 */
package de.dradatec.miasanmia.parking

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

class FragmentParkingSummaryDirections private constructor() {
  companion object {
    public fun actionFragmentParkingSummaryToFragmentParkingPay(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentParkingSummary_to_fragmentParkingPay)
  }
}

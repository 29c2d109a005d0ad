/*
 * Supplies the navigation action from the parking screen to the parking login screen; the class
 * itself cannot be instantiated.
 */
package de.dradatec.miasanmia.parking

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

class FragmentParkingDirections private constructor() {
  companion object {
    fun actionParkingFragmentToParkingLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_parkingFragment_to_parkingLoginFragment)
  }
}

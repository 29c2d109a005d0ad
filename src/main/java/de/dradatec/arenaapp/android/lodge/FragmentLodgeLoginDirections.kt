/*
 * Supplies the navigation action from the lodge login screen to the lodge dashboard, as a
 * NavDirections object that carries no arguments.
 */
package de.dradatec.arenaapp.android.lodge

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import de.dradatec.arenaapp.android.R

class FragmentLodgeLoginDirections private constructor() {
  companion object {
    public fun actionFragmentLodgeLoginToFragmentLodgeDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentLodgeLogin_to_fragmentLodgeDashboard)
  }
}

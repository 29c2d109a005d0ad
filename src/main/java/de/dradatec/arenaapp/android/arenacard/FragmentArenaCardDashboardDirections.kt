/*
 * Supplies the argument-free navigation action from the ArenaCard dashboard to the credit screen;
 * the private constructor leaves only the companion function usable.
 */
package de.dradatec.arenaapp.android.arenacard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.arenaapp.android.R

class FragmentArenaCardDashboardDirections private constructor() {
  companion object {
    fun actionFragmentArenaCardDashboardToFragmentArenaCardCredit(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentArenaCardDashboard_to_fragmentArenaCardCredit)
  }
}

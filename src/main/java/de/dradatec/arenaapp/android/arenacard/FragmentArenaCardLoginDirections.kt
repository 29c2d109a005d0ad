/*
 * Holds the one navigation action from the arena card login screen to its dashboard. The action
 * takes no arguments, and the class cannot be instantiated.
 */
package de.dradatec.arenaapp.android.arenacard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.arenaapp.android.R

class FragmentArenaCardLoginDirections private constructor() {
  companion object {
    public fun actionFragmentArenaCardLoginToFragmentArenaCardDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentArenaCardLogin_to_fragmentArenaCardDashboard)
  }
}

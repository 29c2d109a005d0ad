/*
 * Supplies the navigation action that leads from the lodge dashboard to the map screen, as a
 * NavDirections object with no arguments.
 */
package de.dradatec.arenaapp.android.lodge

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import de.dradatec.arenaapp.android.R

class FragmentLodgeDashboardDirections private constructor() {
  companion object {
    public fun actionFragmentLodgeDashboardToMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentLodgeDashboard_to_mapFragment)
  }
}

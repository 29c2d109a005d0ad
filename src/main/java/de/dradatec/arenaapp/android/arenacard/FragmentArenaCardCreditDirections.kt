/*
 * Provides the navigation action from the credit screen to the charge screen, built from its
 * action id without arguments.
 */
package de.dradatec.arenaapp.android.arenacard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.arenaapp.android.R

class FragmentArenaCardCreditDirections private constructor() {
    companion object {
        fun actionFragmentArenaCardCreditToFragmentArenaCardCharge(): NavDirections =
                ActionOnlyNavDirections(R.id.action_fragmentArenaCardCredit_to_fragmentArenaCardCharge)
    }
}

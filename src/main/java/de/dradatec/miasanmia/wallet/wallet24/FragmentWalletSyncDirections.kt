/*
 * Builds the navigation action from the third wallet tutorial screen to the wallet screen,
 * carrying a showtoolbar flag. Callers can get it only through the companion factory, because the
 * constructor and the data class are both private.
 */
package de.dradatec.miasanmia.wallet.wallet24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

class FragmentWalletSyncDirections private constructor() {
    private data class ActionWalletTutorialFragment03ToWalletFragment(
        val showtoolbar: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_walletTutorialFragment03_to_walletFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Each read of arguments builds a new Bundle that holds the flag under
                // "showtoolbar". The flag defaults to true.
                result.putBoolean("showtoolbar", this.showtoolbar)
                return result
            }
    }

    companion object {
        fun actionWalletTutorialFragment03ToWalletFragment(showtoolbar: Boolean = true): NavDirections =
            ActionWalletTutorialFragment03ToWalletFragment(showtoolbar)
    }
}

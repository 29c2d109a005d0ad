/*
 * Builds the navigation action from the history screen to the wallet screen, with showtoolbar
 * defaulting to true; the private constructor leaves the companion factory as the only entry
 * point.
 */
package de.dradatec.miasanmia.wallet.wallet24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

class FragmentWalletHistory2024Directions private constructor() {
  private data class ActionWalletHistoryFragment24ToWalletFragment24(
    val showtoolbar: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_walletHistoryFragment24_to_walletFragment24

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same "showtoolbar" key that FragmentWalletHistory2024Args reads.
        result.putBoolean("showtoolbar", this.showtoolbar)
        return result
      }
  }

  companion object {
    fun actionWalletHistoryFragment24ToWalletFragment24(showtoolbar: Boolean = true): NavDirections =
        ActionWalletHistoryFragment24ToWalletFragment24(showtoolbar)
  }
}

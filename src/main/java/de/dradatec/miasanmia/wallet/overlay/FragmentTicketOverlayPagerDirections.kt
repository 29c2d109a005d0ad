/*
 * Builds the single navigation action from the ticket overlay pager to the wallet screen, passing
 * one showtoolbar flag that defaults to true.
 */
package de.dradatec.miasanmia.wallet.overlay

import android.os.Bundle
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

internal class FragmentTicketOverlayPagerDirections private constructor() {
  public companion object {
    public fun actionWalletDetailPagerToWalletFragment(showtoolbar: Boolean = true): NavDirections =
        ActionWalletDetailPagerToWalletFragment(showtoolbar)
  }

  private data class ActionWalletDetailPagerToWalletFragment(
    public val showtoolbar: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_walletDetailPager_to_walletFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stored under the key "showtoolbar"; calling the factory with no argument yields a bundle
        // where it is true.
        result.putBoolean("showtoolbar", this.showtoolbar)
        return result
      }
  }
}

/*
 * Builds the navigation actions that leave the mobile-order ticket overlay: one to the wallet
 * login screen with no arguments, and one to the wallet screen carrying a showtoolbar flag. Both
 * are reached only through the companion's factory functions.
 */
package de.dradatec.miasanmia.wallet.overlay

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

internal class FragmentTicketOverlayMobileOrderDirections private constructor() {
  public companion object {
    public fun actionWalletDetailMobileOrderToFragmentWalletLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletDetailMobileOrder_to_fragmentWalletLogin)

    public fun actionWalletDetailMobileorderToWalletFragment(showtoolbar: Boolean = true):
        NavDirections = ActionWalletDetailMobileorderToWalletFragment(showtoolbar)
  }

  private data class ActionWalletDetailMobileorderToWalletFragment(
    public val showtoolbar: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_walletDetailMobileorder_to_walletFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on every read, so changing a returned bundle does not alter the
        // stored flag.
        result.putBoolean("showtoolbar", this.showtoolbar)
        return result
      }
  }
}

/*
 * Builds navigation directions that leave the mobile ticket detail screen, either to the wallet
 * screen with a toolbar flag or to the wallet login screen.
 */
package de.dradatec.miasanmia.wallet.overlay

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

@StabilityInferred(parameters = 0)
class FragmentTicketOverlayMobileDirections private constructor() {
  /**
   * Holds the toolbar flag, true by default; as a data class, two instances with equal flags
   * compare equal.
   */
  private data class ActionWalletDetailMobileticketToWalletFragment(
    val showtoolbar: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_walletDetailMobileticket_to_walletFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on every read, with the flag stored under the "showtoolbar" key.
        result.putBoolean("showtoolbar", this.showtoolbar)
        return result
      }
  }

  companion object {
    public
        fun actionWalletDetailMobileticketToWalletFragment(showtoolbar: Boolean = true):
        NavDirections = ActionWalletDetailMobileticketToWalletFragment(showtoolbar)

    public
        fun actionWalletDetailMobileticketToFragmentWalletLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletDetailMobileticket_to_fragmentWalletLogin)
  }
}

/*
 * Builds the navigation action from the employee card overlay to the wallet screen, carrying one
 * showtoolbar flag. The private constructor leaves the companion factory as the only entry point.
 */
package de.dradatec.miasanmia.wallet.overlay

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

class FragmentTicketOverlayEmployeeCardDirections private constructor() {
  private data class ActionWalletDetailEmployeeCardToWalletFragment(
    public val showtoolbar: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_walletDetailEmployeeCard_to_walletFragment

    public override val arguments: Bundle
      /**
       * Creates a new Bundle on each read, keyed "showtoolbar".
       */
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putBoolean("showtoolbar", this.showtoolbar)
        return result
      }
  }

  public companion object {
    /**
     * Returns the private action typed as NavDirections; showtoolbar defaults to true.
     */
    public fun actionWalletDetailEmployeeCardToWalletFragment(showtoolbar: Boolean = true):
        NavDirections = ActionWalletDetailEmployeeCardToWalletFragment(showtoolbar)
  }
}

/*
 * Builds the navigation action from the member card overlay to the wallet screen with a single
 * showtoolbar flag. Since the class cannot be instantiated, callers use only the companion
 * factory.
 */
package de.dradatec.miasanmia.wallet.overlay

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

class FragmentTicketOverlayMemberCardDirections private constructor() {
  private data class ActionWalletDetailMemberCardToWalletFragment(
    public val showtoolbar: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_walletDetailMemberCard_to_walletFragment

    public override val arguments: Bundle
      /**
       * Each access builds a fresh Bundle holding showtoolbar.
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
     * Hides the private data class behind NavDirections; omitting the argument passes true.
     */
    public fun actionWalletDetailMemberCardToWalletFragment(showtoolbar: Boolean = true):
        NavDirections = ActionWalletDetailMemberCardToWalletFragment(showtoolbar)
  }
}

/*
 * Navigation from the second wallet tutorial step: the one factory builds an argument-less action
 * leading to the third tutorial step.
 */
package de.dradatec.miasanmia.wallet.wallet_depr

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

public class FragmentWalletTutorial02Directions private constructor() {
  public companion object {
    public fun actionWalletTutorialFragment02ToWalletTutorialFragment03(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletTutorialFragment02_to_walletTutorialFragment03)
  }
}

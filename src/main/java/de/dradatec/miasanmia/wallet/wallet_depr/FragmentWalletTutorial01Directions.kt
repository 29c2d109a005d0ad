/*
 * Navigation from the first wallet tutorial step: the one factory builds an argument-less action
 * leading to the second tutorial step.
 */
package de.dradatec.miasanmia.wallet.wallet_depr

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

public class FragmentWalletTutorial01Directions private constructor() {
  public companion object {
    public fun actionWalletTutorialFragment01ToWalletTutorialFragment02(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletTutorialFragment01_to_walletTutorialFragment02)
  }
}

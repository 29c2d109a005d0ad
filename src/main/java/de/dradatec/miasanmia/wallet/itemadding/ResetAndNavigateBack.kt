/*
 * When invoked, disables the wallet button and unchecks the invitation checkbox before popping the
 * landing fragment's back stack.
 */
package de.dradatec.miasanmia.wallet.itemadding

import androidx.navigation.fragment.findNavController

internal class ResetAndNavigateBack(private val landing: FragmentWalletAddItemLanding) : () -> Unit {
    override fun invoke() {
        landing.binding.btnWallet.isEnabled = false
        landing.binding.checkboxAGBInvitation.isChecked = false
        landing.findNavController().popBackStack()
    }
}

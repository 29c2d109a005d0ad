/*
 * When invoked, disables the wallet button, unchecks the invitation checkbox, then asks the
 * landing fragment to add invitation tickets.
 */
package de.dradatec.miasanmia.wallet.itemadding

internal class ResetAndAddInvitationTickets(private val landing: FragmentWalletAddItemLanding) : () -> Unit {
    override fun invoke() {
        landing.binding.btnWallet.isEnabled = false
        landing.binding.checkboxAGBInvitation.isChecked = false
        landing.addInvitationTickets2Wallet()
    }
}

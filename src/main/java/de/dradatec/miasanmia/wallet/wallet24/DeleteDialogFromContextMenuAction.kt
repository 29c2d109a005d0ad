package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.runtime.MutableState
import de.dradatec.miasanmia.wallet.model.WalletCard

/**
 * Opens the delete dialog for the card of the context menu and closes the menu.
 */
class DeleteDialogFromContextMenuAction(
    private val deleteDialog: MutableState<WalletCard?>,
    private val contextMenuFromCard: MutableState<WalletCard?>
) : () -> Unit {
    override fun invoke() {
        // Copy the card before clearing the menu; swapping these two lines would open the dialog
        // with null.
        deleteDialog.value = contextMenuFromCard.value
        contextMenuFromCard.value = null
    }
}

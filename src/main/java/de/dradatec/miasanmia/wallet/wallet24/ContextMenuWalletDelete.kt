/*
 * Adapts a no-argument delete action into a card callback and discards the card argument.
 */
package de.dradatec.miasanmia.wallet.wallet24

import de.dradatec.miasanmia.wallet.model.WalletCard

private class ContextMenuWalletDelete(val contextDelete: () -> Unit) : (WalletCard?) -> Unit {
    override fun invoke(card: WalletCard?) {
        contextDelete()
    }
}

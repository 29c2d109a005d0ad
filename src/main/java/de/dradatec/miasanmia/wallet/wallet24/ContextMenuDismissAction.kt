/*
 * Closes the context menu by clearing the shared card state, without acting on that card.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.runtime.MutableState
import de.dradatec.miasanmia.wallet.model.WalletCard

/**
 * Schließt das Kontextmenü, ohne eine Aktion auszuführen.
 */
internal class ContextMenuDismissAction(
    private val contextMenuFromCard: MutableState<WalletCard?>
) : () -> Unit {
    override fun invoke() {
        // If the state is already null, this changes nothing.
        contextMenuFromCard.value = null
    }
}

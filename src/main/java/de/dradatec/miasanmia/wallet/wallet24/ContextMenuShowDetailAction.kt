package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.runtime.MutableState
import de.dradatec.miasanmia.wallet.model.WalletCard

/**
 * Öffnet die Detailansicht des vom Kontextmenü ausgewählten Tickets
 * und schließt danach das Kontextmenü.
 */
internal class ContextMenuShowDetailAction(
    private val showDetailView: (WalletCard) -> Unit,
    private val contextMenuFromCard: MutableState<WalletCard?>
) : () -> Unit {
    override fun invoke() {
        // Must run before the state is cleared below, since the value is read here; the !! throws
        // if the menu already holds no card.
        showDetailView(contextMenuFromCard.value!!)
        contextMenuFromCard.value = null
    }
}

/*
 * Renders the next matchday ticket list with an uppercased title and forwards card taps. A click
 * opens the card's detail view, and a long click stores the card in the shared context-menu state,
 * which the delete dialog action later reads and clears.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import de.dradatec.miasanmia.wallet.model.WalletCard

/**
 * Shows the tickets of the next matchday section in Wallet2024.
 */
class WalletNextMatchdayContent(
    private val nextMatchdayTitle: String,
    private val nextMatchdaySubTitle: String,
    private val nextMatchdayTickets: List<WalletCard>,
    private val showDetailView: (WalletCard) -> Unit,
    private val contextMenuFromCard: MutableState<WalletCard?>
) {
    @Composable
    operator fun invoke() {

        WalletNextMatchdayTickets(
            title = nextMatchdayTitle.uppercase(),
            subtitle = nextMatchdaySubTitle,
            data = nextMatchdayTickets,
            onCardClicked = { index, card -> showDetailView(card) },
            onCardLongClicked = { index, card -> contextMenuFromCard.value = card }
        )
    }
}

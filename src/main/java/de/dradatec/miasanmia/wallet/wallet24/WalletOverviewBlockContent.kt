/*
 * Renders the padded overview block of wallet cards and derives its flags from shared state. The
 * filter counts as active whenever the mode isn't next matchday, and historic data counts as
 * existing when the historic list is non-empty. Clicks open the detail view, and long clicks store
 * the card for the context menu.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.wallet.model.WalletCard

/**
 * Shows the block of wallet tickets in Wallet2024.
 */
class WalletOverviewBlockContent(
    private val dataLocalHistoricWallet: State<List<WalletCard>>,
    private val walletDisplayMode: MutableState<WalletViewMode>,
    private val showMicroOnboarding: Boolean,
    private val blockWalletData: List<WalletCard>,
    private val offlineMode: Boolean,
    private val showDetailView: (WalletCard) -> Unit,
    private val contextMenuFromCard: MutableState<WalletCard?>
) {
    @Composable
    operator fun invoke() {

        // Both states are read here, so a mode or history change recomposes the block; switching
        // away from NEXTMATCHDAY sets filterActive to true.
        WalletOverviewBlock(
            modifier = Modifier.padding(horizontal = 16.dp),
            microOnboardingActive = showMicroOnboarding,
            filterActive = walletDisplayMode.value != WalletViewMode.NEXTMATCHDAY,
            data = blockWalletData,
            historicDataExisting = dataLocalHistoricWallet.value.isNotEmpty(),
            offlineMode = offlineMode,
            onCardClicked = { _, card -> showDetailView(card) },
            onCardLongClicked = { _, card -> contextMenuFromCard.value = card }
        )
    }
}

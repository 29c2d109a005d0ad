/*
 * Thin Compose wrappers that feed wallet screen data into WalletNextMatchdayTickets and
 * WalletOverviewBlock, adapting their index-and-card callbacks to callbacks that take only the
 * card, plus the ScrollDirection enum used by the wallet list. Neither block holds state of its
 * own; WalletBlock only reads walletDisplayMode.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.wallet.model.WalletCard

/**
 * Scroll direction of the wallet list; UP keeps the add-tickets button extended.
 */
enum class ScrollDirection {
    UP,
    DOWN
}

/**
 * The next matchday section of Wallet2024: the title is shown uppercased, and the card index is
 * dropped, so both callbacks get only the card.
 */
@Composable
fun WalletNextMatchBlock(
    nextMatchdayTitle: String,
    nextMatchdaySubTitle: String,
    nextMatchdayTickets: List<WalletCard>,
    showDetailView: (WalletCard) -> Unit,
    showContextMenu: (WalletCard) -> Unit
) {
    // Kotlin's uppercase() uses the invariant locale, so the title's casing does not depend on the
    // device language.
    WalletNextMatchdayTickets(
        title = nextMatchdayTitle.uppercase(),
        subtitle = nextMatchdaySubTitle,
        data = nextMatchdayTickets,
        onCardClicked = { _, card -> showDetailView(card) },
        onCardLongClicked = { _, card -> showContextMenu(card) }
    )
}

/**
 * The overview section of Wallet2024. The filter counts as active in every mode except
 * NEXTMATCHDAY, and existing expired tickets add room for the history button.
 */
@Composable
fun WalletBlock(
    localHistoricWallet: List<WalletCard>,
    walletDisplayMode: MutableState<WalletViewMode>,
    showMicroOnboarding: Boolean,
    blockWalletData: List<WalletCard>,
    offlineMode: Boolean,
    showDetailView: (WalletCard) -> Unit,
    showContextMenu: (WalletCard) -> Unit
) {
    // Reading walletDisplayMode.value during composition subscribes this block, so switching the
    // mode recomposes it with the new filter state; the block is padded 16 dp on both sides.
    WalletOverviewBlock(
        modifier = Modifier.padding(horizontal = 16.dp),
        microOnboardingActive = showMicroOnboarding,
        filterActive = walletDisplayMode.value != WalletViewMode.NEXTMATCHDAY,
        data = blockWalletData,
        historicDataExisting = localHistoricWallet.isNotEmpty(),
        offlineMode = offlineMode,
        onCardClicked = { _, card -> showDetailView(card) },
        onCardLongClicked = { _, card -> showContextMenu(card) }
    )
}

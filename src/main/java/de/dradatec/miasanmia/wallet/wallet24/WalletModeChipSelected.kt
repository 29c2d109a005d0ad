/*
 * Turns a filter chip selection into a wallet display mode: an index picks the mode at that
 * position in the active chip list, and null falls back to the next matchday mode. Either mode is
 * written to the shared display-mode state and passed to the view model, so the two stay in step.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import de.dradatec.miasanmia.wallet.viewmodel.FragmentWallet2024ViewModel

/**
 * Applies the selected filter chip; without a selection it falls back to the next matchday view.
 */
class WalletModeChipSelected(
    private val columnScope: ColumnScope,
    private val walletAnimationState: MutableTransitionState<Boolean>,
    private val activeChipsList: List<WalletViewMode>,
    private val walletDisplayMode: MutableState<WalletViewMode>,
    private val viewModel: FragmentWallet2024ViewModel
) : (Int?) -> Unit {
    override fun invoke(selectedChipIndex: Int?) {
        if (selectedChipIndex != null) {
            // Only a selection sets the animation target; clearing the selection leaves it as it
            // was.
            walletAnimationState.targetState = true

            // The index must lie within activeChipsList, or this lookup throws.
            val newDisplayMode = activeChipsList[selectedChipIndex]
            walletDisplayMode.value = newDisplayMode
            viewModel.setSelectedFilter(newDisplayMode)
        } else {
            val newDisplayMode = WalletViewMode.NEXTMATCHDAY
            walletDisplayMode.value = newDisplayMode
            viewModel.setSelectedFilter(newDisplayMode)
        }
    }
}

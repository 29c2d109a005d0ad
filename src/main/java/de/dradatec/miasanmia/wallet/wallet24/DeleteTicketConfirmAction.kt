package de.dradatec.miasanmia.wallet.wallet24

import android.content.Context
import androidx.compose.runtime.MutableState
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.viewmodel.FragmentWallet2024ViewModel
import timber.log.Timber

/**
 * Bestätigt oder verwirft den Löschdialog des Kontextmenüs.
 *
 * Bei Bestätigung: löscht das Ticket über das [FragmentWallet2024ViewModel],
 * lädt die lokale Wallet neu und setzt das WalletDisplayMode auf NEXTMATCHDAY.
 * Der [deleteDialog]-State wird in jedem Fall auf null zurückgesetzt.
 */
internal class DeleteTicketConfirmAction(
    private val viewModel: FragmentWallet2024ViewModel,
    private val context: Context,
    private val card: WalletCard,
    private val walletDisplayMode: MutableState<WalletViewMode>,
    private val deleteDialog: MutableState<WalletCard?>
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            // The result is only logged. The reload and the switch to NEXTMATCHDAY run even when
            // the delete did not succeed.
            val success = viewModel.deleteTicket(context, card)
            Timber.d("Ticket deleted: ${card.id} $success")
            viewModel.loadLocalWallet(context)
            walletDisplayMode.value = WalletViewMode.NEXTMATCHDAY
        }
        // Runs on both confirm and cancel, so the dialog always closes.
        deleteDialog.value = null
    }
}

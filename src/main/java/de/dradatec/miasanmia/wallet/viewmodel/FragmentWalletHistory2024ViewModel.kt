/*
 * Keeps the list of past wallet tickets for a history screen. fetchHistoricTickets reads the
 * tickets from the device on viewModelScope and publishes the result through localHistoricWallet.
 * deleteTicket removes one card synchronously. The list stays empty until the first fetch emits.
 */
package de.dradatec.miasanmia.wallet.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import de.dradatec.miasanmia.wallet.TicketManager
import de.dradatec.miasanmia.wallet.data.DataRepositoryWallet
import de.dradatec.miasanmia.wallet.deleteWalletItem
import de.dradatec.miasanmia.wallet.isTicketActive
import de.dradatec.miasanmia.wallet.model.WalletCard

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import javax.inject.Inject

@HiltViewModel
class FragmentWalletHistory2024ViewModel @Inject constructor(
    private val dataRepository: DataRepositoryWallet
) : ViewModel() {


    private val _localHistoricWallet = MutableStateFlow<List<WalletCard>>(listOf())
    /**
     * Each read wraps the same flow in a read-only view, so collectors see every emit but cannot
     * write.
     */
    val localHistoricWallet: StateFlow<List<WalletCard>>
        get() = _localHistoricWallet.asStateFlow()


    fun fetchHistoricTickets(ctx: Context) {
        // The launch is cancelled when the ViewModel is cleared. If calls overlap, each one emits,
        // and the one that finishes last sets the list.
        viewModelScope.launch {
            // Replaces the whole list on each call. Only tickets read with sortByDate = true and not
            // reported active by isTicketActive are kept.
            _localHistoricWallet.emit(
                TicketManager.readTicketsFromDevice(ctx, sortByDate = true)
                    .filter { walletCard ->
                        !walletCard.isTicketActive(ctx)
                    })
        }
    }

    /**
     * Returns deleteWalletItem's result unchanged and leaves localHistoricWallet as it was, so the
     * list only changes on the next fetchHistoricTickets.
     */
    fun deleteTicket(ctx: Context, walletCard: WalletCard): Boolean{
        return deleteWalletItem(ctx, walletCard)
    }

}

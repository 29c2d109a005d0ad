package de.dradatec.miasanmia.wallet.viewmodel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.dradatec.miasanmia.wallet.TicketManager
import de.dradatec.miasanmia.wallet.data.DataRepositoryWallet
import de.dradatec.miasanmia.wallet.isTicketActive
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.wallet24.WalletViewMode
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FragmentWallet2024ViewModel @Inject constructor(
	private val dataRepository: DataRepositoryWallet,

	) : ViewModel() {


	// active tickets read from the device
	private val _localWallet = MutableStateFlow<List<WalletCard>>(emptyList())
	// inactive tickets read from the device
	private val _localHistoricWallet = MutableStateFlow<List<WalletCard>>(emptyList())

	private val _selectedFilter = MutableStateFlow(WalletViewMode.NEXTMATCHDAY)

	val selectedFilter get() =_selectedFilter.value
	val selectedFilterState: StateFlow<WalletViewMode> get() =_selectedFilter.asStateFlow()

	val localHistoricWallet: StateFlow<List<WalletCard>> get() =_localHistoricWallet.asStateFlow()
	val localWallet: StateFlow<List<WalletCard>> get() =_localWallet.asStateFlow()

	fun setSelectedFilter(filter: WalletViewMode){
		_selectedFilter.value = filter
	}

	/**
	 * Neither wallet StateFlow is updated here, so callers must reload to show the deletion.
	 */
	fun deleteTicket(ctx: Context, walletCard: WalletCard): Boolean {
		return de.dradatec.miasanmia.wallet.deleteWalletItem(ctx,walletCard)
	}

	/**
	 * Result of the delete dialog for the card marked in ticketForDeletion. On OK the card is
	 * removed, both lists are reloaded and the shown mode is kept as the selected filter. Either way
	 * the mark is cleared, which closes the dialog.
	 */
	fun deleteTicket(
		ctx: Context,
		ok: Boolean,
		filterViewMode: MutableState<WalletViewMode>,
		ticketForDeletion: MutableState<WalletCard?>
	) {
		val card = ticketForDeletion.value
		if (ok && card != null) {
			deleteTicket(ctx, card)
			setSelectedFilter(filterViewMode.value)
			loadLocalWallet(ctx)
			fetchHistoricTickets(ctx)
		}
		ticketForDeletion.value = null
	}

	/**
	 * Runs in viewModelScope, so the list updates asynchronously and stays empty until the device
	 * read finishes.
	 */
	fun loadLocalWallet(ctx: Context){
		viewModelScope.launch {

			// with -> sortByDate = true
			_localWallet.emit(
				TicketManager.readTicketsFromDevice(ctx, sortByDate = true)
					.filter { it.isTicketActive(ctx) })
		}
	}

	/**
	 * Uses the same device read as loadLocalWallet with the isTicketActive check negated, so the
	 * two lists split tickets by activity. Each list updates only when its own loader runs.
	 */
	fun fetchHistoricTickets(ctx: Context){
		viewModelScope.launch {
			_localHistoricWallet.emit(
				TicketManager.readTicketsFromDevice(ctx, sortByDate = true)
					.filter { !it.isTicketActive(ctx) })
		}
	}


}

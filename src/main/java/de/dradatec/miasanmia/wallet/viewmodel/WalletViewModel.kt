/*
 * Loads the wallet through a GraphQL query and publishes it as a StateFlow of ApolloResult. The
 * flow starts as loading with no data. Each loadWallet call replaces it with success or error, the
 * error carrying the response's error list as text.
 */
package de.dradatec.miasanmia.wallet.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.dradatec.miasanmia.graphql.ApolloModule
import de.dradatec.miasanmia.graphql.ApolloResult
import de.dradatec.miasanmia.type.AppWalletTicketTyp
import de.dradatec.miasanmia.wallet.Wallet2023Query
import de.dradatec.miasanmia.wallet.data.DataRepositoryWallet

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WalletViewModel : ViewModel() {

    private val dataRepository = DataRepositoryWallet(ApolloModule.provideApolloTokenClient())

    private val _walletDataSpec23 = MutableStateFlow<ApolloResult<Wallet2023Query.Data>>(ApolloResult.loading(null))
    val walletSpecModel23 = _walletDataSpec23.asStateFlow()


    /**
     * Returns once the coroutine is launched, so callers must collect walletSpecModel23 for the
     * result.
     */
    suspend fun loadWallet(channelId: String,
                           types: List<AppWalletTicketTyp>) {
        // Exceptions thrown by the fetch go to this handler and skip both emits.
        viewModelScope.launch(ApolloModule.exceptionHandlerApollo) {
            val response = dataRepository.fetchWallet23(channelId = channelId, ticketType = types)
            if (!response.hasErrors()) {
                _walletDataSpec23.emit(ApolloResult.success(response.data))
            } else {
                _walletDataSpec23.emit(ApolloResult.error("${response.errors}", null))
            }
        }
    }

}

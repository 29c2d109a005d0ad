package de.dradatec.miasanmia.mobileorderingpickup.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo3.api.ApolloResponse

import de.dradatec.miasanmia.graphql.ApolloModule
import de.dradatec.miasanmia.graphql.ApolloResult
import de.dradatec.miasanmia.mobileorder.MOUserAllowedQuery
import de.dradatec.miasanmia.mobileorder.MOUserOrderQuery
import de.dradatec.miasanmia.mobileorderingpickup.data.DataRepositoryMOPickup

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MOPickupViewModel : ViewModel() {

    private val dataRepository = DataRepositoryMOPickup(
        ApolloModule.provideApolloTokenClient()
    )

    private val _userAllowed = MutableStateFlow<ApolloResult<MOUserAllowedQuery.Data?>>(ApolloResult.loading(null))
    val userAllowed: StateFlow<ApolloResult<MOUserAllowedQuery.Data?>>
        get() = _userAllowed

    private val _orderDetails= MutableStateFlow<ApolloResult<MOUserOrderQuery.Data?>>(ApolloResult.loading(null))
    val orderDetails: StateFlow<ApolloResult<MOUserOrderQuery.Data?>>
        get() = _orderDetails

    /**
     * Returns as soon as the coroutine is launched, not when the result arrives, so callers must
     * collect orderDetails. Exceptions go to exceptionHandlerApollo and leave the flow unchanged.
     */
    suspend fun getMODetails(orderId : String) {
        viewModelScope.launch(ApolloModule.exceptionHandlerApollo) {
            // Only an ApolloResponse updates the flow; any other result keeps the previous value,
            // for example still loading.
            when(val response = dataRepository.fetchOrderDetails(orderId)) {
                is ApolloResponse -> {
                    if (!response.hasErrors()) {
                        _orderDetails.emit(ApolloResult.success(response.data))
                    } else {
                        _orderDetails.emit(ApolloResult.error(response.errors.toString(), null))
                    }
                }
            }
        }
    }

    /**
     * Works the same way as getMODetails, but for userAllowed.
     */
    suspend fun getMOUserAllowed() {
        viewModelScope.launch(ApolloModule.exceptionHandlerApollo) {
            when(val response = dataRepository.fetchUserAllowed()) {
                is ApolloResponse -> {
                    if (!response.hasErrors()) {
                        _userAllowed.emit(ApolloResult.success(response.data))
                    } else {
                        _userAllowed.emit(ApolloResult.error(response.errors.toString(), null))
                    }
                }
            }
        }
    }

}

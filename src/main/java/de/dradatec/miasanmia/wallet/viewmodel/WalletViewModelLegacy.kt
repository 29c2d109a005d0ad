/*
 * Exposes wallet, mobile-order and dynamic ticket data to observers as LiveData. Each fetch or
 * load method starts a request, either through DataRepositoryWalletLegacy with a callback or
 * directly through ArenaAppWalletApi with RxJava, and posts the result into a private
 * MutableLiveData. The matching getter returns that same holder as read-only LiveData. Repository
 * results arrive as a Pair of data and Error, while dynamic ticket data is the raw Retrofit
 * Response, or null when it failed.
 */
package de.dradatec.miasanmia.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.dradatec.miasanmia.extensions.applyIO
import de.dradatec.miasanmia.mobileorder.MOUserAllowedQuery
import de.dradatec.miasanmia.mobileorder.MOUserOrderQuery
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.type.AppWalletTicketTyp
import de.dradatec.miasanmia.wallet.Wallet2023Query
import de.dradatec.miasanmia.wallet.data.ArenaAppWalletApi
import de.dradatec.miasanmia.wallet.data.DataRepositoryWalletLegacy
import de.dradatec.miasanmia.wallet.model.WalletResponseData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import retrofit2.Response

@Deprecated("Use WalletViewModel instead")
class WalletViewModelLegacy : ViewModel() {
    private val dataRepository = DataRepositoryWalletLegacy()

    /**
     * Repository callbacks post their Pair unchanged, so whatever mix of data and Error the
     * repository returns reaches observers as is.
     */
    private var walletDataSpec23 =
        MutableLiveData<Pair<Wallet2023Query.Data?, Error?>>()
    private var userAllowed =
        MutableLiveData<Pair<MOUserAllowedQuery.Data?, Error?>>()
    private var orderDetails =
        MutableLiveData<Pair<MOUserOrderQuery.Data?, Error?>>()
    /**
     * Collects the subscription of every fetchDynamicTicketData call, so repeated calls add
     * further subscriptions.
     */
    private val disposable = CompositeDisposable()
    /**
     * Holds the latest raw Response; null means either a 403 or a failed request, and observers
     * cannot tell which.
     */
    private var ticketData = MutableLiveData<Response<WalletResponseData>>()

    /**
     * The token is sent as a Bearer value together with the current app language.
     */
    fun fetchDynamicTicketData(token: String, sourceId: String, ticketId: String) {
        ArenaAppWalletApi.getInstance(MiasanmiaPaymentSingleton.appContext)
            .getDynamicTicketData("Bearer $token", LanguageHelper.getAppLanguage(), sourceId, ticketId)
            .applyIO()
            .subscribe({
                // A forbidden response is reported like a failure: no ticket data
                if (it.code() == 403) {
                    ticketData.postValue(null)
                } else {
                    ticketData.postValue(it)
                }
            }, {
                // A failure also posts null and is reported to the tracking interface only if one
                // is set.
                ticketData.postValue(null)
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("fetchdynamicdata error")
            })
            .addTo(disposable)
    }

    fun fetchOrderDetails(orderId: String) {
        dataRepository.fetchOrderDetails(orderId) { orderDetails.postValue(it) }
    }
    fun fetchUserAllowed(channelId: String, types: List<AppWalletTicketTyp>) {
        dataRepository.fetchUserAllowed({ userAllowed.postValue(it) })
    }

    /**
     * Returns the MutableLiveData typed as LiveData, so callers can observe but not post.
     */
    fun getDynamicTicketData(): LiveData<Response<WalletResponseData>> = ticketData
    fun getOrderDetails(): LiveData<Pair<MOUserOrderQuery.Data?, Error?>> = orderDetails
    fun getUserAllowed(): LiveData<Pair<MOUserAllowedQuery.Data?, Error?>> = userAllowed

    fun getWalletSpecModel23(): LiveData<Pair<Wallet2023Query.Data?, Error?>> = walletDataSpec23
    /**
     * Every call posts into the same holder, so observers keep the value posted last.
     */
    fun loadWallet(channelId: String, types: List<AppWalletTicketTyp>) {
        dataRepository.fetchWallet2023(channelId, types) { walletDataSpec23.postValue(it) }
    }
}

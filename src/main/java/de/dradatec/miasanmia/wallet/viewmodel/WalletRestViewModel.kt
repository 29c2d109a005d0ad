/*
 * Fetches dynamic data for one ticket and exposes the raw Retrofit Response through
 * getDynamicTicketData. A null value means the fetch failed or the server answered 403. Each
 * subscription is added to the disposable.
 */
package de.dradatec.miasanmia.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.dradatec.miasanmia.extensions.applyIO
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.wallet.data.ArenaAppWalletApi
import de.dradatec.miasanmia.wallet.model.WalletResponseData

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import retrofit2.Response

class WalletRestViewModel : ViewModel() {

    private val disposable = CompositeDisposable()
    /**
     * Null marks a failure; any non-null Response may still carry an error status.
     */
    private var ticketData = MutableLiveData<Response<WalletResponseData>?>()

    fun fetchDynamicTicketData(token: String, sourceId: String, ticketId: String){
        // The API instance is looked up again on every call.
        val repository = ArenaAppWalletApi.getInstance(MiasanmiaPaymentSingleton.appContext)
        // Each request carries the current LanguageHelper.getAppLanguage(), so a language change
        // applies from the next fetch on.
        repository.getDynamicTicketData("Bearer $token", LanguageHelper.getAppLanguage(), sourceId, ticketId).applyIO().subscribe({
            if(it.code() == 403) { // a forbidden response is reported like a failed fetch
                ticketData.postValue(null)
            } else {
                // Any status other than 403, including codes such as 500, is passed on unchanged,
                // so observers must check the Response themselves.
                ticketData.postValue(it)
            }
        }, {
            // A network error posts null as well, so observers cannot tell it apart from a 403.
            ticketData.postValue(null)
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("fetchdynamicdata error")
        }).addTo(disposable)
    }

    fun getDynamicTicketData(): LiveData<Response<WalletResponseData>?> {
        return ticketData
    }

}

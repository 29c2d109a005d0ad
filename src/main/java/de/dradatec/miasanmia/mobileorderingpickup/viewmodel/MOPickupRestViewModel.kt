/*
 * Cancels a mobile-order payment through the payment API and reports the outcome both as a
 * one-shot PaymentEvent on mobileOrderCancelResponse and through the caller's callback. Each
 * subscription is added to a CompositeDisposable held by the view model.
 */
package de.dradatec.miasanmia.mobileorderingpickup.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.dradatec.miasanmia.extensions.applyIO
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.data.ArenaAppPaymentApi
import de.dradatec.miasanmia.payment.modelpayment.MobileOrderPPToken
import de.dradatec.miasanmia.payment.viewmodel.PaymentEvent
import de.dradatec.miasanmia.tools.LibLogHelper

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class MOPickupRestViewModel(app: Application) : AndroidViewModel(app) {
    private val disposable = CompositeDisposable()
    /**
     * Field initializers run before init, so this instance is replaced in init by the one for app;
     * a null instance turns every cancel call into a no-op.
     */
    private var repositoryPayment: ArenaAppPaymentApi? =
        ArenaAppPaymentApi.getInstance(MiasanmiaPaymentSingleton.appContext)

    /**
     * The Boolean tells success; the Error slot is null on both paths below, so observers can rely
     * only on the first element.
     */
    private val _mobileOrderCancelResponse = MutableLiveData<PaymentEvent<Pair<Boolean, Error?>>>()
    val mobileOrderCancelResponse: LiveData<PaymentEvent<Pair<Boolean, Error?>>> get() = _mobileOrderCancelResponse

    init {
        repositoryPayment = ArenaAppPaymentApi.getInstance(app)
    }


    fun cancelMobileOrderPayment(ppToken: String, complete: (success: Boolean) -> Unit) {
        val pppToken = MobileOrderPPToken(ppToken)
        // If repositoryPayment is null the ?. chain stops: no request, no event, and complete is
        // never called.
        repositoryPayment?.cancelMobileOrder(pppToken)?.applyIO()?.subscribe(
            { _ ->
                /* SUCCESS */
                _mobileOrderCancelResponse.postValue(PaymentEvent(Pair(true, null)))
                complete(true)
            },
            { e ->
                /* ERROR */
                _mobileOrderCancelResponse.postValue(PaymentEvent(Pair(false, null)))
                LibLogHelper().handleError(e)
                complete(false)
            }
        )?.addTo(disposable)
    }
}

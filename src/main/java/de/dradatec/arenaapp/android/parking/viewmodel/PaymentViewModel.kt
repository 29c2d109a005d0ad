/*
 * Wraps the payment endpoints of ArenaAppPaymentApi for the UI. Each fetch or init method calls
 * one repository method, runs it through applyIO and passes two lambdas to h: one posts the result
 * into a matching MutableLiveData, the other posts null and hands the error to
 * ARENAAPP.handleError. Screens learn of results by observing the read-only LiveData from the
 * getters, not from return values. The four payment holders carry IdleWrapped values, start idle,
 * and have reset methods that put them back to idle. Each call's returned handle goes with the
 * shared disposable field to d.b.q.a.a.
 */
package de.dradatec.arenaapp.android.parking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import d.b.m.a

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.custom.extensions.applyIO
import de.dradatec.arenaapp.android.data.ArenaAppPaymentApi
import de.dradatec.arenaapp.android.data.model.IdleWrapped
import de.dradatec.arenaapp.android.data.modelpayment.ClientToken
import de.dradatec.arenaapp.android.data.modelpayment.CreditCard
import de.dradatec.arenaapp.android.data.modelpayment.PaymentAnonymousCreditCard
import de.dradatec.arenaapp.android.data.modelpayment.PaymentCheck
import de.dradatec.arenaapp.android.data.modelpayment.PaymentModelPaypal
import de.dradatec.arenaapp.android.data.modelpayment.PaymentUser
import de.dradatec.arenaapp.android.data.modelpayment.ResponseCreditCard
import de.dradatec.arenaapp.android.data.modelpayment.ResponsePayment
import de.dradatec.arenaapp.android.data.modelpayment.TransactionDetails

class PaymentViewModel: ViewModel() {
    /**
     * Each private MutableLiveData is exposed read-only through the getter beside it; the fields
     * are var only because resetViewModel swaps in new instances.
     */
    private var transactionModel = MutableLiveData<TransactionDetails>()
    fun getTransaction(): LiveData<TransactionDetails> = transactionModel

    private var clientTokenModel = MutableLiveData<ClientToken>()
    fun getClientToken(): LiveData<ClientToken> = clientTokenModel

    private var creditCardModel = MutableLiveData<ResponseCreditCard>()
    fun getCreditCard(): LiveData<ResponseCreditCard> = creditCardModel

    private var creditCardUpdateModel = MutableLiveData<ResponseCreditCard>()
    fun getCreditCardUpdate(): LiveData<ResponseCreditCard> = creditCardUpdateModel

    /**
     * Starts idle so observers can tell "nothing requested yet" apart from an answer. With the
     * error branch posting null, a payment holder has three states: idle, a wrapped response, or
     * null for failure.
     */
    private var paymentAnonPaypal = MutableLiveData<IdleWrapped<ResponsePayment>>(IdleWrapped.idle())
    fun getPaymentAnonPaypal(): LiveData<IdleWrapped<ResponsePayment>> = paymentAnonPaypal

    private var paymentUserPaypal = MutableLiveData<IdleWrapped<ResponsePayment>>(IdleWrapped.idle())
    fun getPaymentUserPaypal(): LiveData<IdleWrapped<ResponsePayment>> = paymentUserPaypal

    private var paymentAnonCreditCard = MutableLiveData<IdleWrapped<ResponsePayment>>(IdleWrapped.idle())
    fun getPaymentAnonCreditcard(): LiveData<IdleWrapped<ResponsePayment>> = paymentAnonCreditCard

    private var paymentUser = MutableLiveData<IdleWrapped<ResponsePayment>>(IdleWrapped.idle())
    fun getPaymentUser(): LiveData<IdleWrapped<ResponsePayment>> = paymentUser

    private var paymentProcess = MutableLiveData<PaymentCheck>()
    fun getPaymentProcess(): LiveData<PaymentCheck> =  paymentProcess
    private val disposable = a()
    private val repository = ArenaAppPaymentApi.getInstance()

    fun fetchClienttoken(token: String?) {
        // postValue is used because it may be called from any thread. If several posts land before
        // the main thread runs, observers only see the last one.
        val subscribtion = repository.getPaypalClientToken(token).applyIO().h({
            clientTokenModel.postValue(it)
        }, {
            // Null here is the failure signal, so observers of getClientToken must accept a null
            // value as well as a token; the same holds for every other holder in this class.
            clientTokenModel.postValue(null)
            ARENAAPP.handleError(it)
        })
        d.b.q.a.a(subscribtion, disposable)
    }

    fun fetchTransaction(token: String?) {
        val subscribtion = repository.getTransactionDetails(token).applyIO().h({
            transactionModel.postValue(it)
        }, {
            transactionModel.postValue(null)
            ARENAAPP.handleError(it)
        })
        d.b.q.a.a(subscribtion, disposable)
    }

    fun createCreditCard(payload: CreditCard) {
        val subscribtion = repository.createCreditCard(payload).applyIO().h({
            creditCardModel.postValue(it)
        }, {
            creditCardModel.postValue(null)
            ARENAAPP.handleError(it)
        })
        d.b.q.a.a(subscribtion, disposable)
    }

    fun updateCreditCard(payload: CreditCard) {
        val subscribtion = repository.updateCreditCard(payload).applyIO().h({
            creditCardUpdateModel.postValue(it)
        }, {
            creditCardUpdateModel.postValue(null)
            ARENAAPP.handleError(it)
        })
        d.b.q.a.a(subscribtion, disposable)
    }

    fun initPayAnonCreditcard(payload: PaymentAnonymousCreditCard) {
        val subscribtion = repository.initAnonCreditcard(payload).applyIO().h({
            paymentAnonCreditCard.postValue(IdleWrapped(it))
        }, {
            // Unlike the success path, this posts a bare null instead of an IdleWrapped, so
            // observers must check for null before reading the wrapper.
            paymentAnonCreditCard.postValue(null)
            ARENAAPP.handleError(it)
        })
        d.b.q.a.a(subscribtion, disposable)
    }

    fun initPayAnonPaypal(payload: PaymentModelPaypal) {
        val subscribtion = repository.initAnonPaypal(payload).applyIO().h({
            paymentAnonPaypal.postValue(IdleWrapped(it))
        }, {
            paymentAnonPaypal.postValue(null)
            ARENAAPP.handleError(it)
        })
        d.b.q.a.a(subscribtion, disposable)
    }

    /* These are the User pay handlers */

    fun initPayUser(payload: PaymentUser) {
        val subscribtion = repository.initUser(payload).applyIO().h({
            paymentUser.postValue(IdleWrapped(it))
        }, {
            paymentUser.postValue(null)
            ARENAAPP.handleError(it)
        })
        d.b.q.a.a(subscribtion, disposable)
    }

    fun resetPayUser() {
        // LiveData hands its latest value to any observer that subscribes later. Going back to
        // idle keeps a screen that re-observes from acting on the previous payment response a
        // second time.
        paymentUser.postValue(IdleWrapped.idle())
    }

    fun initPayUserPaypal(payload: PaymentModelPaypal) {
        val subscribtion = repository.initUserPaypal(payload).applyIO().h({
            paymentUserPaypal.postValue(IdleWrapped(it))
        }, {
            paymentUserPaypal.postValue(null)
            ARENAAPP.handleError(it)
        })
        d.b.q.a.a(subscribtion, disposable)
    }

    /**
     * Checks with the backend whether the payment process went fine.
     */
    fun checkPayment(ppToken: String) {
        // The result replaces whatever PaymentCheck was posted before; a failed check leaves null,
        // not the earlier value.
        val subscribtion = repository.checkPaymentProcess(ppToken).applyIO().h({
            paymentProcess.postValue(it)
        }, {
            paymentProcess.postValue(null)
            ARENAAPP.handleError(it)
        })
        d.b.q.a.a(subscribtion, disposable)
    }

    fun resetPayAnonPaypal() {
        paymentAnonPaypal.postValue(IdleWrapped.idle())
    }

    fun resetPayUserPaypal() {
        paymentUserPaypal.postValue(IdleWrapped.idle())
    }

    fun resetPayAnonCC() {
        paymentAnonCreditCard.postValue(IdleWrapped.idle())
    }

    /**
     * Creates fresh holders instead of posting values, so observers attached through earlier
     * getter calls stay on the old instances and get nothing further; callers must call the
     * getters again and re-observe. A request still in flight posts into the new holder, since its
     * lambdas read the field only when they run.
     */
    fun resetViewModel() {
        transactionModel = MutableLiveData()
        clientTokenModel = MutableLiveData()
        creditCardModel = MutableLiveData()
        creditCardUpdateModel = MutableLiveData()
        paymentAnonPaypal = MutableLiveData<IdleWrapped<ResponsePayment>>(IdleWrapped.idle())
        paymentUserPaypal = MutableLiveData<IdleWrapped<ResponsePayment>>(IdleWrapped.idle())
        paymentAnonCreditCard = MutableLiveData<IdleWrapped<ResponsePayment>>(IdleWrapped.idle())
        paymentUser = MutableLiveData<IdleWrapped<ResponsePayment>>(IdleWrapped.idle())
        paymentProcess = MutableLiveData()
    }
}

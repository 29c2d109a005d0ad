package de.dradatec.miasanmia.payment.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.dradatec.miasanmia.extensions.applyIO
import de.dradatec.miasanmia.parking.model.AdyenConfigResponse
import de.dradatec.miasanmia.payment.data.ArenaAppPaymentApi
import de.dradatec.miasanmia.payment.helper.IdleWrapped
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyen
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyenConfirmResult
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyenNewCard
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyenPaypal
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyenPaypalConfirmResult
import de.dradatec.miasanmia.payment.modelpayment.CreditCard
import de.dradatec.miasanmia.payment.modelpayment.MobileOrderPPToken
import de.dradatec.miasanmia.payment.modelpayment.PaymentAnonymousCreditCard
import de.dradatec.miasanmia.payment.modelpayment.PaymentCheck
import de.dradatec.miasanmia.payment.modelpayment.PaymentUser
import de.dradatec.miasanmia.payment.modelpayment.ResponseCreditCard
import de.dradatec.miasanmia.payment.modelpayment.ResponsePayment
import de.dradatec.miasanmia.payment.modelpayment.TransactionDetails
import de.dradatec.miasanmia.tools.LibLogHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

/**
 * Each request adds its subscription to one CompositeDisposable shared by all calls in this view
 * model.
 */
class PaymentViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * rx disposable for IO operations
     */
    private val disposable = CompositeDisposable()

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }

    /**
     * repository for arenaapp backend
     */
    private var repository: ArenaAppPaymentApi? = null

    /**
     * Every request method uses a safe call on repository; if it were null, no request runs,
     * nothing is posted and no complete callback fires, so callers waiting on complete would never
     * hear back.
     */
    init {
        this.repository = ArenaAppPaymentApi.getInstance(app.applicationContext)

        repository =
            ArenaAppPaymentApi.getInstance(app.applicationContext)
    }

    //region transactionown

    /**
     * post on fetch transaction details
     */
    private val _transactionNew = MutableLiveData<TransactionEvent<Pair<TransactionDetails?, Error?>>>()

    /**
     * live data to access transactionnew fetch backend
     */
    val transactionNew: LiveData<TransactionEvent<Pair<TransactionDetails?, Error?>>>
        get() = _transactionNew

    /**
     * fetch transaction details for the given token
     */
    fun fetchTransaction(token: String?) {
        // The token may be null and is passed through unchanged; the result is a Pair where
        // exactly one side is set: details on success, a fresh Error on failure.
        this.repository?.getTransactionDetails(token)
            ?.applyIO()
            ?.subscribe({ transactionOwn ->
                _transactionNew.postValue(TransactionEvent(Pair(transactionOwn, null)))
            }, { throwable ->

                this@PaymentViewModel._transactionNew.postValue(
                    TransactionEvent(
                        Pair(
                            null,
                            Error()
                        )
                    )
                )

                val logHelper = LibLogHelper()

                // The posted Error carries no details from the throwable; the cause is only passed
                // to the log helper.
                logHelper.handleError(throwable) // handle error inside log helper

            })?.addTo(disposable)
    }
    //endregion

    //region adyen

    /**
     * post on fetch adyen config
     */
    private val _adyenConfig =
        MutableLiveData<AdyenConfigEvent<Pair<AdyenConfigResponse?, Error?>>>()

    /**
     * live data to access adyen config fetch backend
     */
    val adyenConfig: LiveData<AdyenConfigEvent<Pair<AdyenConfigResponse?, Error?>>>
        get() = _adyenConfig

    /**
     * fetch adyen configuration from backend
     */
    fun fetchAdyenConfig(ppToken: String, complete: (Boolean) -> Unit) {
        this.repository?.loadAdyenConfig(ppToken)
            ?.applyIO()
            ?.subscribe({ adyenConfigResponse ->
                this@PaymentViewModel._adyenConfig.postValue(
                    AdyenConfigEvent(
                        Pair(
                            adyenConfigResponse,
                            null
                        )
                    )
                )

                // Logs the whole config object via toString on success.
                Timber.d(adyenConfigResponse.toString())
                // complete runs only after the event is posted, so a caller may read adyenConfig
                // inside the callback, though postValue may not have delivered yet.
                complete(true)
            }, { throwable ->

                this@PaymentViewModel._adyenConfig.postValue(
                    AdyenConfigEvent(
                        Pair(
                            null,
                            Error()
                        )
                    )
                )

                val logHelper = LibLogHelper()

                logHelper.handleError(throwable) // handle error inside log helper
                // Called after the error event and the log call, so complete(false) always follows
                // a failed config load.
                complete(false)

            })?.addTo(disposable)
    }

    /**
     * post on confirm adyen payment
     */
    private val _adyenConfirm =
        MutableLiveData<AdyenConfirmEvent<Pair<ResponsePayment?, Error?>>>()

    /**
     * live data to check if adyen payment is confirmed
     */
    val adyenConfirm: LiveData<AdyenConfirmEvent<Pair<ResponsePayment?, Error?>>>
        get() = _adyenConfirm

    /**
     * confirm on success result of adyen action
     */
    fun confirmResultAdyen(payload: PaymentAdyenConfirmResult, complete: (Boolean) -> Unit) {
        this.repository?.confirmResultAdyen(payload)
            ?.applyIO()
            ?.subscribe({ responsePayment ->
                this@PaymentViewModel._adyenConfirm.postValue(AdyenConfirmEvent(Pair(responsePayment, null)))

                // Reports success only after the response is posted; the boolean mirrors which
                // path ran.
                complete(true)
            }, { _ ->
                this@PaymentViewModel._adyenConfirm.postValue(null)
                // On failure this posts null instead of an event carrying an Error, so observers
                // of adyenConfirm must treat a null value as the failed case, and the throwable is
                // not logged here.
                complete(false)
            })
            ?.addTo(disposable)
    }
    //endregion

    //region paypalpayment

    /**
     * confirm on success result of adyen paypal action
     */
    fun confirmResultAdyen(
        payload: PaymentAdyenPaypalConfirmResult,
        complete: (Boolean) -> Unit
    ) {
        // Shares _adyenConfirm with the card overload, so an observer cannot tell from the value
        // alone whether a card or PayPal confirmation produced it.
        this.repository?.confirmResultAdyenPaypal(payload)
            ?.applyIO()
            ?.subscribe({ responsePayment ->
                this@PaymentViewModel._adyenConfirm.postValue(AdyenConfirmEvent(Pair(responsePayment, null)))

                complete(true)
            }, { _ ->
                this@PaymentViewModel._adyenConfirm.postValue(null)
                // Called on failure with no logging of the throwable in this path.
                complete(false)
            })
            ?.addTo(disposable)
    }

    /**
     * post on anonymous credit card payment run
     */
    private var paymentAnonCreditCard =
        MutableLiveData<IdleWrapped<ResponsePayment?>>(IdleWrapped.idle())

    /**
     * live data to check if anonymous credit card payment is initialized
     */
    val paymentAnonCreditcard: LiveData<IdleWrapped<ResponsePayment?>>
        get() = paymentAnonCreditCard

    /**
     * initialize paypal anonymous payment
     */
    fun initPayAnonymousAdyenPaypal(payload: PaymentAdyenPaypal) {
        // The result lands in paymentUser, not paymentAnonCreditCard, so it is seen through
        // getPaymentUser(); a failure posts null after the idle state, so observers must handle a
        // null wrapper.
        this.repository?.initAdyenPaypalAnonymous(payload)
            ?.applyIO()
            ?.subscribe({ responsePayment ->
                this@PaymentViewModel.paymentUser.postValue(
                    IdleWrapped(responsePayment)
                )
            },
                // error has been occurred
                { throwable ->

                    this@PaymentViewModel.paymentUser.postValue(null)

                    val logHelper = LibLogHelper()

                    // handle error inside log helper
                    logHelper.handleError(throwable)


                })
            ?.addTo(disposable)
    }
    //endregion

    //region payuser

    /**
     * post on user payment run
     */
    private var paymentUser =
        MutableLiveData<IdleWrapped<ResponsePayment?>>(IdleWrapped.idle())

    /**
     * live data to check if user payment is initialized
     */
    fun getPaymentUser(): LiveData<IdleWrapped<ResponsePayment?>> = paymentUser

    /**
     * initialize user payment
     */
    fun initPayUserAdyen(payload: PaymentAdyen) {
        // Success wraps the response in IdleWrapped; failure posts a null LiveData value rather
        // than idle, so observers must check for null before reading the wrapper.
        this.repository?.initAdyen(payload)
            ?.applyIO()
            ?.subscribe({ responsePayment ->
                this@PaymentViewModel.paymentUser.postValue(
                    IdleWrapped(responsePayment)
                )
            },
                // error has been occurred
                { throwable ->

                    this@PaymentViewModel.paymentUser.postValue(null)

                    val logHelper = LibLogHelper()

                    // handle error inside log helper
                    logHelper.handleError(throwable)
                })
            ?.addTo(this.disposable)
    }

    /**
     * initialize user payment with new credit card
     */
    fun initPayUserAdyenNewCard(payload: PaymentAdyenNewCard) {
        this.repository?.initAdyenNewCard(payload)
            ?.applyIO()
            ?.subscribe({ responsePayment ->
                this@PaymentViewModel.paymentUser.postValue(
                    IdleWrapped(responsePayment)
                )
            },
                // error has been occurred
                { throwable ->

                    this@PaymentViewModel.paymentUser.postValue(null)

                    val logHelper = LibLogHelper()

                    // handle error inside log helper
                    logHelper.handleError(throwable)
                })
            ?.addTo(this.disposable)
    }

    /**
     * initialize user payment with new credit card anonymous
     */
    fun initPayUserAdyenNewCardAnonymous(payload: PaymentAdyenNewCard) {
        this.repository?.initAdyenNewCardAnonymous(payload)
            ?.applyIO()
            ?.subscribe({ responsePayment ->
                this@PaymentViewModel.paymentUser.postValue(
                    IdleWrapped(responsePayment)
                )
            },
                // error has been occurred
                { throwable ->

                    this@PaymentViewModel.paymentUser.postValue(null)

                    val logHelper = LibLogHelper()

                    // handle error inside log helper
                    logHelper.handleError(throwable)
                })
            ?.addTo(this.disposable)
    }

    /**
     * initialize paypal payment for normal user
     */
    fun initPayUserAdyenPaypal(payload: PaymentAdyenPaypal) {
        this.repository?.initAdyenPaypal(payload)
            ?.applyIO()
            ?.subscribe({ responsePayment ->
                this@PaymentViewModel.paymentUser.postValue(
                    IdleWrapped(responsePayment)
                )
            },
                // error has been occurred
                { throwable ->

                    this@PaymentViewModel.paymentUser.postValue(null)

                    val logHelper = LibLogHelper()

                    // handle error inside log helper
                    logHelper.handleError(throwable)


                })
            ?.addTo(disposable)
    }

    /**
     * reset and release payment info and waiting state
     */
    fun resetPayUser() {
        // postValue hands the value to the main thread later; if a result was posted just before
        // and not yet delivered, only this idle value reaches observers.
        this.paymentUser.postValue(IdleWrapped.idle())
    }

    /**
     * reset and release payment info and waiting state
     */
    fun resetPayAnonCC() {
        // Returns the anonymous card state to idle so a later observer does not act on a stale
        // result.
        this.paymentAnonCreditCard.postValue(IdleWrapped.idle())
    }

    /**
     * initialize user payment
     */
    fun initPayUser(payload: PaymentUser) {
        // Shares paymentUser with the Adyen init calls, so whichever request finishes last sets
        // the visible state.
        this.repository?.initUser(payload)
            ?.applyIO()
            ?.subscribe({ responsePayment ->
                this@PaymentViewModel.paymentUser.postValue(
                    IdleWrapped(responsePayment)
                )
            },
                // error has been occurred
                { throwable ->

                    this@PaymentViewModel.paymentUser.postValue(null)

                    val logHelper = LibLogHelper()

                    // handle error inside log helper
                    logHelper.handleError(throwable)
                })
            ?.addTo(this.disposable)
    }

    /**
     * Starts with no value, unlike the payment LiveData fields which start idle.
     */
    private var paymentProcess = MutableLiveData<PaymentCheck>()

    fun getPaymentProcess(): LiveData<PaymentCheck> = paymentProcess

    /**
     * check if payment is already processed or need other action from user
     */
    fun checkPayment(ppToken: String) {
        // Failure posts null, so observers of getPaymentProcess must handle a null PaymentCheck as
        // the error case.
        this.repository?.checkPaymentProcess(ppToken)
            ?.applyIO()
            ?.subscribe({ paymentProcessValue ->
                paymentProcess.postValue(paymentProcessValue)
            },
                // error has been occurred
                { throwable ->

                    paymentProcess.postValue(null)

                    val logHelper = LibLogHelper()

                    // handle error inside log helper
                    logHelper.handleError(throwable)
                })
            ?.addTo(disposable)
    }

    /**
     * initialize anonymous credit card payment
     */
    fun initPayAnonCreditcard(payload: PaymentAnonymousCreditCard) {
        // Mirrors the user payment flow but posts to paymentAnonCreditCard; failure posts null
        // rather than idle.
        this.repository?.initAnonCreditcard(payload)
            ?.applyIO()
            ?.subscribe({ responsePayment ->
                this@PaymentViewModel.paymentAnonCreditCard.postValue(
                    IdleWrapped(responsePayment)
                )
            },
                // error has been occurred
                { throwable ->

                    this@PaymentViewModel.paymentAnonCreditCard.postValue(null)

                    val logHelper = LibLogHelper()

                    // handle error inside log helper
                    logHelper.handleError(throwable)


                })
            ?.addTo(disposable)
    }

    //endregion

    //region creditcard

    /**
     * post on create creditcard
     */
    private val _creditCardCreate =
        MutableLiveData<CCCreateEvent<Pair<ResponseCreditCard?, Error?>>>()

    /**
     * post on update creditcard
     */
    private val _creditCardUpdate =
        MutableLiveData<CCUpdateEvent<Pair<ResponseCreditCard?, Error?>>>()


    /**
     * live data to create creditcard
     */
    val creditCardCreate: LiveData<CCCreateEvent<Pair<ResponseCreditCard?, Error?>>>
        get() = _creditCardCreate

    /**
     * live data to update creditcard
     */
    val creditCardUpdate: LiveData<CCUpdateEvent<Pair<ResponseCreditCard?, Error?>>>
        get() = _creditCardUpdate

    /**
     * create creditcard in backend arenaticket
     */
    fun createCreditCard(payload: CreditCard) {
        // Success and failure both post a CCCreateEvent; the Pair holds either the response or a
        // new Error, never both.
        this.repository?.createCreditCard(payload)
            ?.applyIO()
            ?.subscribe({ responseCreditCard ->
                this@PaymentViewModel._creditCardCreate.postValue(
                    CCCreateEvent(
                        Pair(
                            responseCreditCard,
                            null
                        )
                    )
                )
            }, { throwable ->

                this@PaymentViewModel._creditCardCreate.postValue(
                    CCCreateEvent(
                        Pair(
                            null,
                            Error()
                        )
                    )
                )

                val logHelper = LibLogHelper()

                logHelper.handleError(throwable) // handle error inside log helper

            })
            ?.addTo(disposable)
    }

    /**
     * update creditcard in backend arenaticket
     */
    fun updateCreditCard(payload: CreditCard) {
        // Same pattern as createCreditCard but on _creditCardUpdate, so create and update results
        // never mix.
        this.repository?.updateCreditCard(payload)
            ?.applyIO()
            ?.subscribe({ responseCreditCard ->
                this@PaymentViewModel._creditCardUpdate.postValue(
                    CCUpdateEvent(
                        Pair(
                            responseCreditCard,
                            null
                        )
                    )
                )
            }, { throwable ->

                this@PaymentViewModel._creditCardUpdate.postValue(
                    CCUpdateEvent(
                        Pair(
                            null,
                            Error()
                        )
                    )
                )

                val logHelper = LibLogHelper()

                logHelper.handleError(throwable) // handle error inside log helper

            })
            ?.addTo(disposable)
    }
    //endregion

    /**
     * release for mobile orders
     */
    private val _mobileOrderCancelResponse =
        MutableLiveData<PaymentEvent<Pair<Boolean?, Error?>>>()

    /**
     * Public read-only view; the only writer is cancelMobileOrderPayment.
     */
    val mobileOrderCancelResponse: LiveData<PaymentEvent<Pair<Boolean?, Error?>>>
        get() = _mobileOrderCancelResponse

    fun cancelMobileOrderPayment(ppToken: String, complete: (state: Boolean) -> Unit) {
        // The raw token is wrapped in MobileOrderPPToken before it goes to the repository.
        this.repository?.cancelMobileOrder(MobileOrderPPToken(ppToken))
            ?.applyIO()
            ?.subscribe(
                {
                    _mobileOrderCancelResponse.postValue(
                        PaymentEvent(
                            Pair(
                                true,
                                null
                            )
                        )
                    )
                    // Invoked after posting, so complete(true) and the observed Pair(true, null)
                    // always agree.
                    complete.invoke(true)
                },
                { throwable ->

                    _mobileOrderCancelResponse.postValue(PaymentEvent(Pair(false, null)))

                    // create log helper
                    val logHelper = LibLogHelper()

                    // handle error inside log helper
                    logHelper.handleError(throwable)
                    // The error posts Pair(false, null), not an Error, so observers must read
                    // failure from the false flag; success always carries true.
                    complete.invoke(false)
                }
            )
            ?.addTo(disposable)
    }

}

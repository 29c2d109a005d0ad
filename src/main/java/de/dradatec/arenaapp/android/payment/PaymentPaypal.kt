/*
 * Runs one PayPal payment through Braintree and the app's payment backend. initWithContext
 * registers this object on the EventBus, stores the fragment, the activity-scoped view models, the
 * tokens and the completion callback, and then starts the PayPal flow for the amount. A
 * PaypalNonce event combines the nonce with the collected device data and posts it to
 * PaymentViewModel as either an anonymous or a user payment. A one-shot observer passes the first
 * non-idle result to processResponse, which ends the run. initWithContext must come first, because
 * it sets the lateinit fields that later events read.
 */
package de.dradatec.arenaapp.android.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.braintreepayments.api.a
import com.braintreepayments.api.exceptions.InvalidArgumentException
import com.braintreepayments.api.h_2
import com.braintreepayments.api.models.PayPalRequest
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.activity.viewmodel.PAYMENTPROGRESS
import de.dradatec.arenaapp.android.activity.viewmodel.SharedAppViewModel
import de.dradatec.arenaapp.android.custom.snackbar.showWarningSnackBar
import de.dradatec.arenaapp.android.data.model.IdleWrapped
import de.dradatec.arenaapp.android.data.modelpayment.PaymentModelPaypal
import de.dradatec.arenaapp.android.data.modelpayment.ResponsePayment
import de.dradatec.arenaapp.android.parking.viewmodel.PaymentViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaymentPaypal {

    private var parentFragment: Fragment? = null
    /**
     * Sent as the first field of PaymentModelPaypal.
     */
    private var mPaymentToken = ""
    /**
     * Chooses between the anonymous and the user payment LiveData in startPaymentProcessPaypal.
     */
    private var mAnonymousPayment = false
    private lateinit var mCompletion: (ResponsePayment) -> Unit
    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var sharedViewModel: SharedAppViewModel
    private var mEmail = ""

    private var mBraintreeFragment: a? = null

    /**
     * Posting GREETING moves the shared payment progress out of its payment state after the
     * warning is shown.
     */
    private fun handleFail() {
        parentFragment!!.requireActivity().showWarningSnackBar(
            FragmentParkingPay::class.java.simpleName,
            ARENAAPP.localization.getValue(R.string.key_error_pay_no_success)
        )
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.GREETING)
    }

    /**
     * A null wrapper, null data and success == false all fail; only a successful response reaches
     * mCompletion.
     */
    private fun processResponse(resp: IdleWrapped<ResponsePayment>?) {
        if (resp == null || resp.data == null) {
            handleFail()
        } else {
            if (resp.data!!.success) {
                mCompletion.invoke(resp.data!!)
            } else {
                handleFail()
            }
        }
        (parentFragment?.requireActivity() as MainActivity).enableProgressbar(false)
        // Every finished run unregisters, so a later payment must call initWithContext again
        // before it receives any events.
        EventBus.getDefault().unregister(this)
    }

    /**
     * The return type is nullable, but the built request is always returned, with currency EUR.
     */
    fun getPayPalRequest(amount: String?): PayPalRequest? {
        val requeset: PayPalRequest = PayPalRequest(amount)
        requeset.C("authorize")
        requeset.J("billing")
        requeset.L("commit")
        requeset.c("EUR")
        return requeset
    }


    fun initWithContext(
            fragment: Fragment,
            cToken: String,
            paymentToken: String,
            email: String,
            anonymousPayment: Boolean,
            amount: String,
            completion: (ResponsePayment) -> Unit
    ) {
        // With the EventBus, registering a subscriber that is already registered throws, so a
        // second call before processResponse runs fails here.
        EventBus.getDefault().register(this)
        // The view models are scoped to the activity, so the fragment's activity shares them.
        paymentViewModel = ViewModelProvider(fragment.requireActivity()).get(PaymentViewModel::class.java)
        sharedViewModel = ViewModelProvider(fragment.requireActivity()).get(SharedAppViewModel::class.java)
        parentFragment = fragment
        mEmail = email
        mPaymentToken = paymentToken
        mAnonymousPayment = anonymousPayment
        mCompletion = completion
        try {
            mBraintreeFragment = a.N(
                    fragment.requireActivity(),
                    cToken
            )
            val payPalRequest = getPayPalRequest(amount)
            h_2.t(mBraintreeFragment, payPalRequest)
        } catch (e: InvalidArgumentException) {
            ARENAAPP.handleError(e)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(nonce: PaypalNonce) {
        startPaymentProcessPaypal(nonce)
    }

    fun startPaymentProcessPaypal(nonce: PaypalNonce) {
        // With no parentFragment, the event is dropped: there is no progress bar, no request and
        // no unregistering.
        parentFragment?.let { fragment ->
            (parentFragment?.requireActivity() as MainActivity).enableProgressbar(true)
            val mPaypalToken = nonce.nonce?.e()

            // collect the device data first, then send it together with the nonce
            com.braintreepayments.api.d_2.b(mBraintreeFragment) { result ->
                val grupd = with(arrayOf(result.replace("\"", "'"), mPaypalToken)) {
                    // If either value is null, grupd is null and the run ends through
                    // processResponse(null) as a failure.
                    if (all { it != null }) {
                        filterNotNull()
                    } else null
                }

                if (grupd != null) {
                    // The indices follow the array order: device data first, then the nonce.
                    val deviceData = grupd[0]
                    val nonce = grupd[1]
                    val paypalModel = PaymentModelPaypal(
                            mPaymentToken,
                            nonce,
                            deviceData,
                            PaymentHelper.PAYMENTTYPETYPE.PAYPAL.key,
                            mEmail,
                            true
                    )

                    if (mAnonymousPayment) {
                        paymentViewModel.paymentAnonPaypal.observe(parentFragment!!.viewLifecycleOwner, object : Observer<IdleWrapped<ResponsePayment>?> {
                            override fun onChanged(resp: IdleWrapped<ResponsePayment>?) {
                                // Idle values are skipped, so the observer stays attached until a
                                // real result or null arrives.
                                if (resp != null && resp.idle) return
                                // The observer is removed before the reset, so whatever the reset
                                // posts never reaches it.
                                paymentViewModel.paymentAnonPaypal.removeObserver(this)
                                paymentViewModel.resetPayAnonPaypal()
                                processResponse(resp)
                            }
                        })
                        // The request starts only after the observer is attached.
                        paymentViewModel.initPayAnonPaypal(paypalModel)
                    } else {
                        paymentViewModel.paymentUserPaypal.observe(parentFragment!!.viewLifecycleOwner, object : Observer<IdleWrapped<ResponsePayment>?> {
                            override fun onChanged(resp: IdleWrapped<ResponsePayment>?) {
                                if (resp != null && resp.idle) return
                                paymentViewModel.paymentUserPaypal.removeObserver(this)
                                paymentViewModel.resetPayUserPaypal()
                                processResponse(resp)
                            }
                        })
                        // Same order as the anonymous branch: observe first, then start the
                        // request.
                        paymentViewModel.initPayUserPaypal(paypalModel)
                    }
                } else {
                    processResponse(null)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(configuration: PaypalConfiguration) {
        // The configuration is forwarded to the shared view model for other observers.
        sharedViewModel.paypalConfiguration.postValue(configuration.config)
    }

}

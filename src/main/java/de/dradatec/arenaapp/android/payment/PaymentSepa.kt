/*
 * Runs a payment for a fragment through the activity-scoped PaymentViewModel. initWithContext
 * stores the fragment, token, flags and completion callback, then starts the process, so it must
 * run before anything else touches the lateinit view models. startPaymentProcessSepa sends a
 * PaymentUser with initPayUser and waits on paymentUser for the first response that is not idle.
 * It then resets that call, attaches a one-shot observer to paymentProcess and calls checkPayment.
 * A successful check goes to the completion callback, anything else to handleFail, and the
 * MainActivity progress bar is switched off in both cases.
 */
package de.dradatec.arenaapp.android.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.activity.viewmodel.PAYMENTPROGRESS
import de.dradatec.arenaapp.android.activity.viewmodel.SharedAppViewModel
import de.dradatec.arenaapp.android.custom.snackbar.showWarningSnackBar
import de.dradatec.arenaapp.android.data.model.IdleWrapped
import de.dradatec.arenaapp.android.data.modelpayment.PaymentCheck
import de.dradatec.arenaapp.android.data.modelpayment.PaymentUser
import de.dradatec.arenaapp.android.data.modelpayment.ResponsePayment
import de.dradatec.arenaapp.android.parking.viewmodel.PaymentViewModel

class PaymentSepa() {

    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var sharedViewModel: SharedAppViewModel
    private var parentFragment: Fragment? = null
    private var mEmail: String = ""
    private var mPaymentToken: String = ""
    private var mAnonymousPayment = false
    /**
     * Receives the PaymentCheck only when its success flag is true.
     */
    private lateinit var mCompletion: (PaymentCheck) -> Unit
    private var mPaymentType = PaymentHelper.PAYMENTTYPETYPE.NOTSELECTED

    /**
     * Shows the localized no-success warning and sets the shared payment progress back to
     * GREETING.
     */
    private fun handleFail() {
        parentFragment!!.requireActivity().showWarningSnackBar(
            FragmentParkingPay::class.java.simpleName ,
            ARENAAPP.localization.getValue(R.string.key_error_pay_no_success))
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.GREETING)
    }

    fun initWithContext(
        fragment: Fragment,
        paymentToken: String,
        email: String,
        anonymousPayment: Boolean,
        paymentType: PaymentHelper.PAYMENTTYPETYPE,
        completion: (PaymentCheck) -> Unit,
    ) {
        // Both view models are scoped to the activity, so other fragments of that activity share
        // these instances.
        paymentViewModel = ViewModelProvider(fragment.requireActivity()).get(PaymentViewModel::class.java)
        sharedViewModel = ViewModelProvider(fragment.requireActivity()).get(SharedAppViewModel::class.java)
        parentFragment = fragment
        mEmail = email
        mPaymentToken = paymentToken
        mAnonymousPayment = anonymousPayment
        mCompletion = completion
        mPaymentType = paymentType
        startPaymentProcessSepa()
    }

    fun startPaymentProcessSepa() {
        // Does nothing until initWithContext has supplied a fragment.
        if (parentFragment != null) {
            (parentFragment!!.requireActivity() as MainActivity).enableProgressbar(true)
            val paymentUserUserObserver = object : Observer<IdleWrapped<ResponsePayment>?> {
              override fun onChanged(it: IdleWrapped<ResponsePayment>?) {
                // Idle wrappers are skipped; the first value that is not idle detaches this
                // observer, so later paymentUser emissions start no further check.
                if (it == null || !it.idle) {
                    paymentViewModel.paymentUser.removeObserver(this)
                    paymentViewModel.resetPayUser()
                    val result = it!!.data as ResponsePayment?
                        // The check result held from an earlier attempt is replayed during observe
                        // and skipped.
                        var checkRequested = false
                        val paymentProvierrCheckObserver = object : Observer<PaymentCheck?> {
                          override fun onChanged(paymentCheck: PaymentCheck?) {
                            if (!checkRequested) return
                            // Removed on its first real result, so each attempt handles exactly
                            // one check.
                            paymentViewModel.paymentProcess.removeObserver(this)
                            if (paymentCheck != null && paymentCheck.success) {
                                mCompletion(paymentCheck)
                            } else {
                                handleFail()
                            }
                            (parentFragment!!.requireActivity() as MainActivity).enableProgressbar(false)
                          }
                        }
                    paymentViewModel.paymentProcess.observe(
                        parentFragment!!.viewLifecycleOwner,
                        paymentProvierrCheckObserver)
                    // Set after observe, so the value replayed during observe is skipped, but
                    // before checkPayment, so the answer to this request is handled.
                    checkRequested = true
                    paymentViewModel.checkPayment(mPaymentToken)
                }
              }
            }
            // Tied to the fragment's view lifecycle, so the observer is dropped if the view is
            // destroyed before a response arrives.
            paymentViewModel.paymentUser.observe(
                parentFragment!!.viewLifecycleOwner,
                paymentUserUserObserver
            )
            // The request carries the payment type's key and the stored token.
            val sepa = PaymentUser(mPaymentType.key, mPaymentToken, null, true)
            paymentViewModel.initPayUser(sepa)
        }
    }


}

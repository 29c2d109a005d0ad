/*
 * Runs a payment check for a fragment through activity-scoped view models. initWithContext stores
 * the fragment, token, type and completion callback, then starts the process. The process posts a
 * PaymentUser and, on each non-idle pay-user update, requests checkPayment with the token. A
 * successful PaymentCheck goes to the completion callback, while a failed or null one shows a
 * warning and returns shared progress to GREETING. The progress indicator stays on from the start
 * until the result arrives.
 */
package de.dradatec.miasanmia.parking.helper

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.payment.FragmentPay
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.PAYMENTPROGRESS
import de.dradatec.miasanmia.payment.PaymentMainActivity
import de.dradatec.miasanmia.payment.SharedPaymentViewModel
import de.dradatec.miasanmia.payment.modelpayment.PaymentCheck
import de.dradatec.miasanmia.payment.modelpayment.PaymentUser
import de.dradatec.miasanmia.payment.modelpayment.ResponsePayment
import de.dradatec.miasanmia.payment.viewmodel.PaymentViewModel
import de.dradatec.miasanmia.tools.showWarningSnackBar

internal class PaymentSepa {

    private var mAnonymousPayment = false
    private var parentFragment: Fragment? = null
    private var mEmail: String = ""
    private var mPaymentToken: String = ""
    private var mPaymentType = PaymentHelper.PAYMENTTYPETYPE.NOTSELECTED
    lateinit var mCompletion: ((PaymentCheck) -> Unit)
    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var sharedViewModel: SharedPaymentViewModel
    /**
     * Needs initWithContext to have run, because parentFragment is force-unwrapped and
     * sharedViewModel is lateinit. Using postValue lets this run from any thread.
     */
    internal fun handleFail() {
        showWarningSnackBar(
            parentFragment!!.requireActivity(),
            FragmentPay::class.java.simpleName,
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_pay_no_success)
        )
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.GREETING)
    }

    internal fun startLoadingAnimation(enable: Boolean) {
        // Does nothing while parentFragment is null, and runs on the UI thread so any thread may
        // call it.
        parentFragment?.requireActivity()?.runOnUiThread {
            // Which indicator is toggled depends on the host app type, and any other type leaves
            // it unchanged.
            when(MiasanmiaPaymentSingleton.parentApp){
                MiasanmiaPaymentSingleton.APPTYPE.FANAPP->{ (parentFragment?.requireActivity() as PaymentMainActivity).enableProgressbar(enable) }
                MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP->{ MiasanmiaPaymentSingleton.mMiasanmiaGenericAppInterface?.showprogress(enable) }
                else -> {}
            }
        }
    }


    fun initWithContext(
        fragment: Fragment,
        paymentToken: String,
        email: String,
        anonymousPayment: Boolean,
        paymentType: PaymentHelper.PAYMENTTYPETYPE,
        completion: (PaymentCheck) -> Unit
    ) {

        // These are activity-scoped, so values held from earlier attempts carry over.
        paymentViewModel = ViewModelProvider(fragment.requireActivity())[PaymentViewModel::class.java]
        sharedViewModel = ViewModelProvider(fragment.requireActivity())[SharedPaymentViewModel::class.java]
        parentFragment = fragment
        mEmail = email
        mPaymentToken = paymentToken
        mAnonymousPayment = anonymousPayment
        mCompletion = completion
        mPaymentType = paymentType
        startPaymentProcessSepa()
    }


    fun startPaymentProcessSepa() {
        // Before initWithContext, parentFragment is null, so a direct call does nothing.
        if (parentFragment != null) {

            startLoadingAnimation(true)

            // The observer is registered before initPayUser below, so it sees that update. It
            // stops when the fragment's view is destroyed. An earlier attempt's observers go first.
            paymentViewModel.getPaymentUser().removeObservers(parentFragment!!.viewLifecycleOwner)
            paymentViewModel.getPaymentUser().observe(parentFragment!!.viewLifecycleOwner) {
                // Idle pay-user values are skipped, and only a real update starts a check.
                if(it?.idle == true){
                    return@observe
                }
                paymentViewModel.resetPayUser()
                val response = it?.data as ResponsePayment?
                // The check result held from an earlier attempt is replayed during observe and
                // skipped.
                var checkRequested = false
                // Without this, each pay-user update would add another observer, and one check
                // result would invoke the completion several times.
                paymentViewModel.getPaymentProcess().removeObservers(parentFragment!!.viewLifecycleOwner)
                paymentViewModel.getPaymentProcess().observe(parentFragment!!.viewLifecycleOwner){ payment ->
                    if (!checkRequested) return@observe
                    if (payment!=null) {
                        if (payment.success) {
                            mCompletion.invoke(payment)
                        } else {
                            handleFail()
                        }
                    } else {

                        handleFail()

                    }
                    // Runs whichever branch handled the result, so the indicator started in
                    // startPaymentProcessSepa is stopped.
                    startLoadingAnimation(false)
                }
                // Set only after observe has replayed any held value, so only the result of this
                // request passes the gate.
                checkRequested = true
                paymentViewModel.checkPayment(mPaymentToken)
            }
            val paymentUser=PaymentUser(mPaymentType.key,mPaymentToken,null,"",true)
            // Posting the user is what feeds the pay-user observer above.
            paymentViewModel.initPayUser(paymentUser)
        }
    }
}

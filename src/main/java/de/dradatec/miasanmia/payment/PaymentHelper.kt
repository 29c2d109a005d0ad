/*
 * Stateless helpers for the parking pay screen. They move the selection between payment blocks and
 * swap the pay button with the PayPal button. They also switch the pay controls on or off, show
 * the payer name, receiver and amount, and recognize the app's end-of-payment redirect URLs. Each
 * function works only on the FragmentParkingPayBinding passed in, so callers must pass the binding
 * of the view currently shown. selectPaymentUI first resets every block and then marks one, so the
 * checked state never lingers on an earlier choice.
 */
package de.dradatec.miasanmia.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentParkingPayBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.extensions.isEmailValid
import de.dradatec.miasanmia.payment.adyencardviews.CardAdyen
import de.dradatec.miasanmia.payment.adyencardviews.CardAdyenAnon
import de.dradatec.miasanmia.payment.adyencardviews.CardAdyenPaypal
import de.dradatec.miasanmia.payment.adyencardviews.CardDefault
import de.dradatec.miasanmia.payment.modelpayment.TransactionDetails
import de.dradatec.miasanmia.tools.buildMarkwon
import de.dradatec.miasanmia.tools.showWarningSnackBar

object PaymentHelper {

    const val REDIRECT_URL_PREFIX_PARKING = "arenaapp://arenaapp/parking/"
    const val REDIRECT_URL_PREFIX_MOBILEORDER = "arenaapp://arenaapp/mobile-order/"
    const val REDIRECT_URL_POSTFIX_SUCCESS = "success"
    const val REDIRECT_URL_POSTFIX_ERROR = "error"

    /**
     * Walks two levels. Each ViewGroup child of paymentContainer holds block layouts that are cast
     * to ConstraintLayout and must contain R.id.blob and R.id.blobChecked. Each block shows the
     * plain blob and hides the checked one. If a cast or lookup throws, the error goes to the
     * tracking interface, and blocks already reset stay reset.
     */
    private fun unSelectAllPaymentBlocks(binding: FragmentParkingPayBinding) {
        try {
            (binding.paymentContainer).children.forEach {
                if (it is ViewGroup) {
                    it.children.forEach {
                        (it as ConstraintLayout).findViewById<View>(R.id.blob)!!.visibleOrGone(true, true)
                        (it.findViewById<View>(R.id.blobChecked))!!.visibleOrGone(false, false)
                    }
                }
            }
        } catch (e: Exception) {
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError(e)
        }
    }

    /**
     * Exactly one of the two buttons stays visible: show true hides btnPay and shows btnPaypal.
     */
    private fun togglePaypalbutton(binding: FragmentParkingPayBinding, show: Boolean) {
        binding.btnPay.visibleOrGone(!show, true)
        binding.btnPaypal.visibleOrGone(show, true)
    }

    /**
     * block is typed Any. An object of any other type still clears every selection, but nothing is
     * selected and the buttons keep their current visibility.
     */
    fun selectPaymentUI(binding: FragmentParkingPayBinding, block: Any) {
        unSelectAllPaymentBlocks(binding)
        when (block) {
            is CardAdyen -> {
                block.selectBlock(true)
                togglePaypalbutton(binding, false)
            }
            is CardAdyenAnon -> {
                block.selectBlock(true)
                togglePaypalbutton(binding, false)
            }
            is CardDefault -> {
                block.selectBlock(true)
                togglePaypalbutton(binding, false)
            }
            is CardAdyenPaypal -> {
                block.selectBlock(true)
                togglePaypalbutton(binding, true)
            }
        }
    }

    fun emailIsValid(binding: FragmentParkingPayBinding): Boolean {
        return binding.tiEmailAddress.text.toString().isEmailValid()
    }

    /**
     * The markdown is set even when enable is false; only the view is hidden. Tapped links go to
     * linkOut.
     */
    fun setupMOPrivacy(act: Activity, binding: FragmentParkingPayBinding, enable: Boolean) {
        binding.tvMOPrivacy.visibleOrGone(enable, false)

        val sMOPrivacy = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_payment_data_privacy)
        val markwon = buildMarkwon(act) { weblink ->
            MiasanmiaPaymentSingleton.linkOut(act, weblink)

        }
        markwon.setMarkdown(binding.tvMOPrivacy, sMOPrivacy)
    }

    /**
     * The snackbar is tagged with FragmentPay's simple class name, and its text is looked up by
     * msgId through the singleton.
     */
    fun showPaymentFeedback(act: Activity, msgId: Int) {
        showWarningSnackBar(act, FragmentPay::class.java.simpleName, MiasanmiaPaymentSingleton.getLocalizedString(msgId))
    }

    /**
     * The comparison is exact and case-sensitive, so an added query string or trailing slash does
     * not match.
     */
    fun String.isPaymentRedirectSuccessUrl() =
        this.equals("${REDIRECT_URL_PREFIX_PARKING}${REDIRECT_URL_POSTFIX_SUCCESS}")
                || this.equals("${REDIRECT_URL_PREFIX_MOBILEORDER}${REDIRECT_URL_POSTFIX_SUCCESS}")

    fun String.isPaymentRedirectErrorUrl() =
        this.equals("${REDIRECT_URL_PREFIX_PARKING}${REDIRECT_URL_POSTFIX_ERROR}")
                || this.equals("${REDIRECT_URL_PREFIX_MOBILEORDER}${REDIRECT_URL_POSTFIX_ERROR}")

    /**
     * Removes every block, so blocks must be added again before selectPaymentUI has anything to
     * select.
     */
    fun clearPaymentBlocks(binding: FragmentParkingPayBinding) {
        binding.paymentContainer.removeAllViews()
    }

    /**
     * Unlike the Boolean overload below, this one leaves btnCancelPayment enabled.
     */
    fun disablePayButtons(binding: FragmentParkingPayBinding) {
        binding.btnPay.isEnabled = false
        binding.btnPaypal.isEnabled = false
    }

    /**
     * disable true turns off all three buttons, and false turns them all back on.
     */
    fun disablePayButtons(binding: FragmentParkingPayBinding, disable: Boolean) {
        binding.btnPay.isEnabled = !disable
        binding.btnPaypal.isEnabled = !disable
        binding.btnCancelPayment.isEnabled = !disable
    }

    fun hideView(binding: FragmentParkingPayBinding, hide: Boolean) {
        binding.scrollPayment.visibleOrGone(!hide, false)
        binding.layoutBlobs.blobHeaderTitle.visibleOrGone(!hide, false)
    }

    @SuppressLint("SetTextI18n")
    fun showUserData(binding: FragmentParkingPayBinding, transactionDetails: TransactionDetails?) {
        // If the details or their summary are null, nothing changes and the earlier texts stay.
        transactionDetails?.summary?.apply {
            binding.tvName.text = "${person?.fist_name} ${person?.last_name}"
            binding.tvReceiver.text = fcb_merchant
            // Adding 0.0 widens the numeric amount to Double for setAmount.
            setAmount(binding, amount + 0.0, currency)
        }
    }

    /**
     * For example, 12.5 with "EUR" gives "12.50 EUR". The format uses the default locale, so the
     * separator may be a comma. A null amount clears the text.
     */
    fun setAmount(binding: FragmentParkingPayBinding, amount: Double?, currency: String) {
        if (amount != null) {
            binding.tvAmount.text = "${String.format("%.2f", amount)} $currency"
        } else {
            binding.tvAmount.text = ""
        }
    }

}

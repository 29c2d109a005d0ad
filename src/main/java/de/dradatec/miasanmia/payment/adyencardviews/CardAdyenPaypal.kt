/*
 * A view that inflates the PayPal payment card into itself, and setData fills it with the method's
 * name, icon and accessibility text. A click on the card container only calls the callback passed
 * to setData. Showing the selection is left to the caller through selectBlock, which swaps the
 * plain blob for the checked one. When selectMe is true, setData triggers that click at once.
 */
package de.dradatec.miasanmia.payment.adyencardviews

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.bumptech.glide.Glide

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.LayoutPaymenttypePaypalBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton

/**
 * Card for the Adyen PayPal payment method. PayPal needs no input here; selecting the card is all.
 */
class CardAdyenPaypal @JvmOverloads constructor(context: Activity, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated with attach set to true, so the layout becomes this view's child when the view is
     * constructed, before setData runs.
     */
    private val binding =
        LayoutPaymenttypePaypalBinding.inflate(LayoutInflater.from(context), this, true)

    fun selectBlock(selected: Boolean) {
        binding.blob.visibleOrGone(!selected, true)
        binding.blobChecked.visibleOrGone(selected, true)
    }

    fun setData(
        paymentMethod: PaymentMethod,
        selectMe: Boolean = false,
        cbManageAddCreditCard: () -> Unit
    ) {
        // Only the FANAPP gets the outlined blob. Other apps keep the layout's default.
        if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP)
            binding.blob.background = context.getDrawable(R.drawable.blob_outlined_fanapp)

        // The method name is the title and also the accessibility text of both the card and the
        // clickable container.
        binding.tvPaymentTypeTitle.text = paymentMethod.name
        binding.cvPayment.contentDescription = paymentMethod.name
        Glide.with(context).load(R.drawable.ic_payment_paypal).into(binding.ivCardType)

        // Only the container takes clicks, and the callback gets no argument: the card has no
        // state to report.
        binding.layoutBlobContainer.setOnClickListener { cbManageAddCreditCard.invoke() }
        binding.layoutBlobContainer.contentDescription = paymentMethod.name

        // Must come after the listener is set, so the callback runs now.
        if (selectMe)
            binding.layoutBlobContainer.performClick()
    }
}

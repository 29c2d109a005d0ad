/*
 * Renders one stored Adyen card as a selectable block. setData binds an Adyen CardComponent to the
 * embedded card view, fills the title, accessibility text and icon, and wires taps to the caller's
 * callback. selectBlock only swaps the unchecked and checked blob views, so the caller decides
 * which card shows as selected.
 */
package de.dradatec.miasanmia.payment.adyencardviews

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import com.adyen.checkout.card.CardComponent
import com.adyen.checkout.components.model.paymentmethods.StoredPaymentMethod
import com.bumptech.glide.Glide

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.LayoutPaymenttypeAdyenBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.helper.formatStringToCreditCardFormat

/**
 * Card, that shows the Adyen CreditCard
 */
class CardAdyen @JvmOverloads constructor(context: Activity, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding =
        LayoutPaymenttypeAdyenBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Keeps the last stored method given to setData.
     */
    private var mStoredPaymentMethod: StoredPaymentMethod? = null


    /**
     * Shows exactly one of the two blob views, the checked one when selected is true.
     */
    fun selectBlock(selected: Boolean) {
        binding.blob.visibleOrGone(!selected, true)
        binding.blobChecked.visibleOrGone(selected, true)
    }

    /**
     * The lifecycleOwner scopes the attached CardComponent.
     */
    fun setData(
        cardComponent: CardComponent,
        storedPaymentMethod: StoredPaymentMethod,
        selectMe: Boolean = false,
        lifecycleOwner: LifecycleOwner,
        onSelected: () -> Unit
    ) {

        // Only the fan app variant swaps in an outlined blob background; otherwise the layout's
        // own background stays.
        if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP)
            binding.blob.background = context.getDrawable(R.drawable.blob_outlined_fanapp)

        binding.cardViewAdyen.attach(cardComponent, lifecycleOwner)

        mStoredPaymentMethod = storedPaymentMethod

        // Pads the last four digits with 12 X characters to a 16-character number, so "1234"
        // becomes a masked 16-character string before formatting.
        val cardType =
            formatStringToCreditCardFormat("XXXXXXXXXXXX" + storedPaymentMethod.lastFour)
        // This reads the title text before the next line overwrites it, so the content description
        // starts with the layout's prior title rather than the card name.
        val pmValue =
            binding.tvPaymentTypeTitle.text.toString() + " '" + storedPaymentMethod.expiryMonth + "' '" + storedPaymentMethod.expiryYear + "' " + cardType
        binding.tvPaymentTypeTitle.text = storedPaymentMethod.name
        binding.cvPayment.contentDescription = pmValue


        (context as AppCompatActivity).runOnUiThread {
            Glide.with(context).load(R.drawable.ic_payment_creditcard).into(binding.ivCardType)
        }

        binding.layoutBlobContainer.setOnClickListener { onSelected.invoke() }
        binding.layoutBlobContainer.contentDescription = storedPaymentMethod.name

        // The click listener is set first, so performClick runs onSelected synchronously during
        // setData.
        if (selectMe)
            binding.layoutBlobContainer.performClick()
    }
}

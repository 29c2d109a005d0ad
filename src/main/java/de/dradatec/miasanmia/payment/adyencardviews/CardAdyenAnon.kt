/*
 * Renders an Adyen payment method as a selectable block for anonymous or new-card entry. setData
 * attaches the CardComponent, sets the title and accessibility name, wires taps to onSelected and
 * can show a switch whose state goes to storeSaveToggle. selectBlock flips between the unchecked
 * and checked blob views.
 */
package de.dradatec.miasanmia.payment.adyencardviews

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import com.adyen.checkout.card.CardComponent
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.LayoutPaymenttypeAnonBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton

class CardAdyenAnon @JvmOverloads constructor(context: Activity, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding = LayoutPaymenttypeAnonBinding.inflate(LayoutInflater.from(context), this, true)

    fun selectBlock(selected: Boolean) {
        binding.blob.visibleOrGone(!selected, true)
        binding.blobChecked.visibleOrGone(selected, true)
    }

    fun setData(
        paymentMethod: PaymentMethod,
        cardcomponent: CardComponent,
        selectMe: Boolean = false,
        showStoreToggle: Boolean = false,
        lifecycleOwner: LifecycleOwner,
        onSelected: () -> Unit,
        storeSaveToggle: (Boolean) -> Unit
    ) {

        // Only the fan app variant gets the outlined blob background.
        if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP)
            binding.blob.background = context.getDrawable(R.drawable.blob_outlined_fanapp)

        binding.cardViewAdyen.attach(cardcomponent, lifecycleOwner)

        binding.tvPaymentTypeTitle.text = paymentMethod.name
        binding.layoutBlobContainer.setOnClickListener { onSelected.invoke() }
        binding.layoutBlobContainer.contentDescription = paymentMethod.name

        // Runs after the click listener is set, so onSelected fires right away when selectMe is
        // true.
        if (selectMe)
            binding.layoutBlobContainer.performClick()

        // The store switch area is hidden unless showStoreToggle is true.
        binding.layoutStorePaymentMethod.visibleOrGone(showStoreToggle, false)
        // Each change passes the new checked state to storeSaveToggle. A later setData call
        // replaces this listener.
        binding.switchStoreNewAdyenCard.setOnCheckedChangeListener { _, checked ->
            storeSaveToggle.invoke(checked)
        }
    }
}

/*
 * Delegate for the payment-type property that re-evaluates the email field's visibility after
 * every assignment, even one to the same value. It reads the fragment's anonymous flags at that
 * moment, and the initial default value triggers no update.
 */
package de.dradatec.miasanmia.payment

import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.parking.helper.PaymentHelper
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class FragmentPayPaymentTypeObservable(
    defaultValue: PaymentHelper.PAYMENTTYPETYPE,
    private val pay: FragmentPay,
) : ObservableProperty<PaymentHelper.PAYMENTTYPETYPE>(defaultValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: PaymentHelper.PAYMENTTYPETYPE,
        newValue: PaymentHelper.PAYMENTTYPETYPE,
    ) {
        // Example: an anonymous pickup with PAYPAL_ADYEN shows the field, while all three
        // anonymous flags false hides it whatever the type.
        pay.binding.tlEmailAddress.visibleOrGone(
            (pay.anonymousPayment || pay.mAnonPickupActive || pay.mAnonMobileOrderActive) && (
                newValue == PaymentHelper.PAYMENTTYPETYPE.KREDITKARTE_ADYEN ||
                    newValue == PaymentHelper.PAYMENTTYPETYPE.KREDITKARTE_ADYEN_STORED ||
                    newValue == PaymentHelper.PAYMENTTYPETYPE.KREDITKARTE_ADYEN_LEGACY ||
                    newValue == PaymentHelper.PAYMENTTYPETYPE.PAYPAL_ADYEN
                ),
        )
    }
}

/*
 * Delegate for the selected payment type. Every time the property is assigned, it updates the
 * fragment's consent switch and its email field. It reads the fragment's anonymousPayment flag and
 * the current email text at the moment of assignment.
 */
package de.dradatec.arenaapp.android.payment

import de.dradatec.arenaapp.android.custom.extensions.isEmailValid
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.payment.PaymentHelper.PAYMENTTYPETYPE
import de.dradatec.arenaapp.android.payment.PaymentHelper.PAYMENTTYPETYPE.KREDITKARTE
import de.dradatec.arenaapp.android.payment.PaymentHelper.PAYMENTTYPETYPE.NOTSELECTED
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * The initial value does not trigger afterChange. Only later assignments update the views.
 */
class PaymentTypeObservable(initialValue: PAYMENTTYPETYPE, private val fragment: FragmentParkingPay) :
    ObservableProperty<PAYMENTTYPETYPE>(initialValue) {

    /**
     * This runs even when newValue equals oldValue. Because && binds tighter than ||, the switch
     * is enabled when (type is selected and email is valid) or the payment is not anonymous.
     * Example: anonymous, KREDITKARTE and an invalid email give disabled; non-anonymous and
     * NOTSELECTED give enabled.
     */
    override fun afterChange(
        property: KProperty<*>,
        oldValue: PAYMENTTYPETYPE, newValue: PAYMENTTYPETYPE
    ) {
        // Zustimmung erst mit gewählter Zahlart und gültiger E-Mail möglich,
        // bei nicht anonymer Zahlung immer
        fragment.binding.switchLegal1.isEnabled =
            newValue != NOTSELECTED && fragment.binding.tiEmailAddress.text.toString()
                .isEmailValid() || !fragment.anonymousPayment

        // bei anonymer Zahlung die E-Mail-Adresse erfragen
        fragment.binding.tlEmailAddress.visibleOrGone(fragment.anonymousPayment)
    }
}

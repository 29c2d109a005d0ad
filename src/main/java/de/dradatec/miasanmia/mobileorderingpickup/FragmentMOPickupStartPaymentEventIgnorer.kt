/*
 * Payment event handler that does nothing, so every event it receives is dropped.
 */
package de.dradatec.miasanmia.mobileorderingpickup

import de.dradatec.miasanmia.payment.viewmodel.PaymentEvent

private object FragmentMOPickupStartPaymentEventIgnorer : (PaymentEvent<Pair<Boolean, Error?>?>) -> Unit {
    override fun invoke(it: PaymentEvent<Pair<Boolean, Error?>?>) { }
}

/*
 * For any PaymentCheck, ignores its content and calls navigateToFinish(false) on the held
 * fragment.
 */
package de.dradatec.arenaapp.android.payment

import de.dradatec.arenaapp.android.data.modelpayment.PaymentCheck

internal class ParkingPayPaymentCheckHandler (private val fragment: FragmentParkingPay) : (PaymentCheck) -> Unit {
    override fun invoke(it: PaymentCheck) {
        fragment.navigateToFinish(false)
    }
}

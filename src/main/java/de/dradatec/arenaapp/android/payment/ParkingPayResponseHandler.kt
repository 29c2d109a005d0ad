/*
 * Callback for a payment response. It ignores the response content and always calls
 * navigateToFinish(false) on the held fragment.
 */
package de.dradatec.arenaapp.android.payment

import de.dradatec.arenaapp.android.data.modelpayment.ResponsePayment

internal class ParkingPayResponseHandler (private val fragment: FragmentParkingPay) : (ResponsePayment) -> Unit {
    override fun invoke(it: ResponsePayment) {
        // dann nach zahlungsbestätigung navigieren
        fragment.navigateToFinish(false)
    }
}

/*
 * Callback that passes each received BrowserInfo unchanged to the fragment's startPaymentProcess.
 */
package de.dradatec.arenaapp.android.payment

import de.dradatec.arenaapp.android.data.modelpayment.BrowserInfo

internal class ParkingPayBrowserInfoHandler (private val fragment: FragmentParkingPay) : (BrowserInfo) -> Unit {
    override fun invoke(browserInfo: BrowserInfo) {
        fragment.startPaymentProcess(browserInfo)
    }
}

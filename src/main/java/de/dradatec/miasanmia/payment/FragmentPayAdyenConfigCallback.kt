/*
 * Handles the outcome of loading the Adyen config: on failure it logs to the tracking interface,
 * if one is set, and to Timber; in either case it then stops the local loading animation.
 */
package de.dradatec.miasanmia.payment

import timber.log.Timber

internal class FragmentPayAdyenConfigCallback(private val pay: FragmentPay) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!success) {
            val mMiasanmiaTrackingInterface = MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface
            mMiasanmiaTrackingInterface?.log2Crashlytics("error loading adyen config")
            Timber.e("error loading adyen config")
        }
        pay.startLocalLoadingAnimation(false)
    }
}

/*
 * Logs a fixed debug message through Timber, whatever Boolean it receives.
 */
package de.dradatec.miasanmia.mobileorderingpickup

import timber.log.Timber

private object FragmentMOPickupStartCanceledLogger : (Boolean) -> Unit {
    override fun invoke(canceled: Boolean) {
        Timber.d("MO canceled")
    }
}

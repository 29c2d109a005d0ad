/*
 * Stops the full loading animation, whatever the success flag says.
 */
package de.dradatec.miasanmia.payment

internal class FragmentPayLoadingCallback(private val pay: FragmentPay) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        pay.startLoadingAnimation(false)
    }
}

/*
 * Ignores the message, resets the action-resolver flag and unchecks the first legal switch.
 */
package de.dradatec.miasanmia.payment

internal class FragmentPayErrorCallback(private val pay: FragmentPay) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        pay.actionResolverRunning = false
        pay.binding.switchLegal1.setChecked(false)
    }
}

/*
 * Boolean callback for the PayPal redirect result; invoke ignores the value.
 */
package de.dradatec.miasanmia.payment

internal object FragmentPayPaypalRedirectCallback : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        //intentionally empty
    }
}

/*
 * Stateless singleton no-argument callback whose invoke has no effect.
 */
package de.dradatec.miasanmia.payment

internal object FragmentPayNoOpAction : () -> Unit {
    override fun invoke() {
        //intentionally empty
    }
}

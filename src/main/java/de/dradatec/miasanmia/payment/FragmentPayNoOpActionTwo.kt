/*
 * A second, separate singleton no-argument callback that likewise does nothing.
 */
package de.dradatec.miasanmia.payment

internal object FragmentPayNoOpActionTwo : () -> Unit {
    override fun invoke() {
        //intentionally empty
    }
}

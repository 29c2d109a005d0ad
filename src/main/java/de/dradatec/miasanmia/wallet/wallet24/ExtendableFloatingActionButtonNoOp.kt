/*
 * A no-argument click handler that performs no action.
 */
package de.dradatec.miasanmia.wallet.wallet24

private object ExtendableFloatingActionButtonNoOp : () -> Unit {
    override fun invoke() {

    }
}

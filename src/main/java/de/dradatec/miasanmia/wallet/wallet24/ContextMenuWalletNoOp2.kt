/*
 * An empty no-argument handler whose invocation has no effect.
 */
package de.dradatec.miasanmia.wallet.wallet24

private object ContextMenuWalletNoOp2 : () -> Unit {
    override fun invoke() {

    }
}

/*
 * A parameterless callback that does nothing when invoked.
 */
package de.dradatec.miasanmia.wallet.wallet24

private object ContextMenuWalletNoOp1 : () -> Unit {
    override fun invoke() {

    }
}

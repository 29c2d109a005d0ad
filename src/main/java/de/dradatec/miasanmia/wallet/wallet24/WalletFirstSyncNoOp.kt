/*
 * A no-argument handler that does nothing when called.
 */
package de.dradatec.miasanmia.wallet.wallet24

private object WalletFirstSyncNoOp : () -> Unit {
    override fun invoke() {

    }

}

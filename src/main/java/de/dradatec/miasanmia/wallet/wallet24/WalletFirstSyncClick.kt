/*
 * Forwards each invocation to the wrapped click handler.
 */
package de.dradatec.miasanmia.wallet.wallet24

private class WalletFirstSyncClick(val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}

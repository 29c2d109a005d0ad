package de.dradatec.miasanmia.wallet.wallet24

/**
 * Forwards a click to the sync view callback of Wallet2024.
 */
class ShowSyncViewCallback(
    private val showSyncView: () -> Unit
) : () -> Unit {
    /**
     * Calls the callback once per invocation, the same as ShowSyncViewAction.
     */
    override fun invoke() {
        showSyncView()
    }
}

package de.dradatec.miasanmia.wallet.wallet24

/**
 * Forwards a click to the sync view callback of Wallet2024.
 */
class ShowSyncViewAction(
    private val showSyncView: () -> Unit
) : () -> Unit {
    /**
     * Calls the callback once per click and holds no state of its own.
     */
    override fun invoke() {
        showSyncView()
    }
}

package de.dradatec.miasanmia.wallet.wallet24

/**
 * Forwards a click to the historic view callback of Wallet2024.
 */
class ShowHistoricViewAction(
    private val showHistoricView: () -> Unit
) : () -> Unit {
    /**
     * Calls the callback once per click and holds no state of its own.
     */
    override fun invoke() {
        showHistoricView()
    }
}

package de.dradatec.miasanmia.wallet.wallet24

/**
 * Leeres `(Int?) -> Unit`-Callback für die Wallet2024-Preview.
 */
internal object PreviewIntegerCallback : (Int?) -> Unit {
    /**
     * The identifier, null or not, is ignored.
     */
    override fun invoke(pressedIdentifier: Int?) {
        // Bewusst leer: nur als Stub in der Preview verwendet.
    }
}

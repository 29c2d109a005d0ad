package de.dradatec.miasanmia.wallet.wallet24

/**
 * Leeres `() -> Unit`-Callback für die Wallet2024-Preview.
 */
internal object PreviewEmptyCallback : () -> Unit {
    override fun invoke() {
        // Bewusst leer: nur als Stub in der Preview verwendet.
    }
}

package de.dradatec.arenaapp.android.payment

/**
 * Stateless no-op, so a single shared object serves every caller.
 */
internal object ParkingPayBooleanHandler : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Ergebnis wird nicht ausgewertet
    }
}

package de.dradatec.miasanmia.payment

/**
 * Ignores the result, so true and false behave identically.
 */
internal object FragmentPaySetupBindingsCallback : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // DO NOTHING RIGHT NOW
    }
}

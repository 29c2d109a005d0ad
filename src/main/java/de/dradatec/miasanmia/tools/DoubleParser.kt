package de.dradatec.miasanmia.tools

/**
 * An object providing logic for parsing [Double] values at runtime.
 * 
 * Internally, it relies on [String.toDoubleOrNull].
 */
internal object DoubleParser : (String) -> Double? {
    /**
     * Returns null on bad input; "NaN" and "Infinity" parse as valid values.
     */
    override fun invoke(input: String): Double? =
        input.toDoubleOrNull()
}

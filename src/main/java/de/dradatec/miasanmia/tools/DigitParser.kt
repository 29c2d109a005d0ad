/*
 * Converts a decimal digit character to its Int value, e.g. '7' to 7; non-digits throw.
 */
package de.dradatec.miasanmia.tools

internal object DigitParser : (Char) -> Int {
    override fun invoke(char: Char): Int =
        char.digitToInt()
}

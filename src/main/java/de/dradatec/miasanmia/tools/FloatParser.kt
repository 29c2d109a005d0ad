/*
 * Parses a string to Float and returns null rather than an error when it cannot be parsed.
 */
package de.dradatec.miasanmia.tools

internal object FloatParser : (String) -> Float? {
    override fun invoke(input: String): Float? =
        input.toFloatOrNull()
}

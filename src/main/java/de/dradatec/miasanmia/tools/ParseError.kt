/*
 * Describes one parse failure; prettyPrint renders it as "path: value explanation".
 */
package de.dradatec.miasanmia.tools

data class ParseError<E>(
    val location: Location,
    val value: E,
    val explanation: String,
) {
    fun prettyPrint() = "${location.path}: ${value} $explanation"
}

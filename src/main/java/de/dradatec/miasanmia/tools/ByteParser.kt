/*
 * Parses a decimal string into a Byte and turns a failed conversion into a parse error under
 * "byte".
 */
package de.dradatec.miasanmia.tools

internal object ByteParser : (String, Location) -> Try<Byte, NonEmpty<ParseError<String>>> {
    override fun invoke(input: String, location: Location): Try<Byte, NonEmpty<ParseError<String>>> =
        input.toByteOrNull().resultOr(
            parseError(
                location + "byte",
                input,
                "is not a valid Byte",
            )
        )
}

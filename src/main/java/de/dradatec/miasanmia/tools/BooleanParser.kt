/*
 * Parses a string into a Boolean and reports any other input as a parse error whose location gains
 * a "boolean" segment.
 */
package de.dradatec.miasanmia.tools

internal object BooleanParser : (String, Location) -> Try<Boolean, NonEmpty<ParseError<String>>> {
    override fun invoke(input: String, location: Location): Try<Boolean, NonEmpty<ParseError<String>>> =
        when (input) {
            "true"  -> Ok(true)
            "false" -> Ok(false)
            else    -> Err(
                parseError(
                    location + "boolean",
                    input,
                    "must be { \"false\", \"true\" }",
                )
            )
        }
}

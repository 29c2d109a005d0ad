package de.dradatec.miasanmia.tools

/**
 * An object providing logic for parsing [Int] values at runtime.
 * 
 * Internally, it relies on [String.toIntOrNull].
 */
internal object IntParser : (String, Location) -> Try<Int, NonEmpty<ParseError<String>>> {
    /**
     * Accepts a leading sign; whitespace, decimals and values outside Int range yield this error.
     */
    override fun invoke(input: String, location: Location): Try<Int, NonEmpty<ParseError<String>>> =
        input.toIntOrNull().resultOr(
            parseError(
                location + "int",
                input,
                "is not a valid Int",
            )
        )
}

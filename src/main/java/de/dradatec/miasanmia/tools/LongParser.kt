package de.dradatec.miasanmia.tools

/**
 * An object providing logic for parsing [Long] values at runtime.
 * 
 * Internally, it relies on [String.toLongOrNull].
 */
internal object LongParser : (String, Location) -> Try<Long, NonEmpty<ParseError<String>>> {
    /**
     * Whitespace, a decimal point or a value beyond Long range makes toLongOrNull null, giving
     * this error.
     */
    override fun invoke(input: String, location: Location): Try<Long, NonEmpty<ParseError<String>>> =
        input.toLongOrNull().resultOr(
            parseError(
                location + "long",
                input,
                "is not a valid Long",
            )
        )
}

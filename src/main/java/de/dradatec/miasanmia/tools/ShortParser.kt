package de.dradatec.miasanmia.tools

/**
 * An object providing logic for parsing [Short] values at runtime.
 * 
 * Internally, it relies on [String.toShortOrNull].
 */
internal object ShortParser : (String, Location) -> Try<Short, NonEmpty<ParseError<String>>> {
    /**
     * Only -32768..32767 parses; "32768" or "1.0" gives null from toShortOrNull and so this error.
     */
    override fun invoke(input: String, location: Location): Try<Short, NonEmpty<ParseError<String>>> =
        input.toShortOrNull().resultOr(
            parseError(
                location + "short",
                input,
                "is not a valid Short",
            )
        )
}

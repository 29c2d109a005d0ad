package de.dradatec.miasanmia.tools

/**
 * A parser that returns its input as [Ok] if not null, or returns an error.
 */
internal object NonNullParser : (Any?, Location) -> Try<Any, NonEmpty<ParseError<String>>> {
    /**
     * The error input is the literal "value" because o is null here, so o.toString() is not used.
     */
    override fun invoke(o: Any?, location: Location): Try<Any, NonEmpty<ParseError<String>>> =
        when (val result = o.resultOr(Unit)) {
            is Err -> Err(
                parseError(
                    location + "nonNull",
                    "value",
                    "is null",
                )
            )
            is Ok -> result
        }
}

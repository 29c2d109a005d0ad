/*
 * Wraps a value in a Try that fails only for null, with the location extended by "cast".
 */
package de.dradatec.miasanmia.tools

/**
 * A parser that returns any non-null object unchanged; only null fails.
 */
internal object GenericCastParser : (Any?, Location) -> Try<Any, NonEmpty<ParseError<String>>> {
    /**
     * On an Any? value, as? Any gives null only when o is null, and null.toString() shows as
     * "null" in the message.
     */
    override fun invoke(o: Any?, location: Location): Try<Any, NonEmpty<ParseError<String>>> =
        when (val result = (o as? Any).resultOr(Unit)) {
            is Err -> Err(
                parseError(
                    location + "cast",
                    o.toString(),
                    "can not be cast to given type",
                )
            )
            is Ok -> result
        }
}

package de.dradatec.miasanmia.tools

/**
 * A parser that behaves the same as [CastToSubtypeParser],
 * with [Any] as its target type.
 */
object CastParser : (Any?, Location) -> Try<Any, NonEmpty<ParseError<String>>> {

    /**
     * o as? Any is null only when o is null, so null is the sole failing input, reported as
     * "null".
     */
    override fun invoke(o: Any?, location: Location): Try<Any, NonEmpty<ParseError<String>>> =
        when (val result = (o as? Any).resultOr(Unit)) {
            is Err -> Err(
                parseError(
                    location + "castToStatic",
                    o.toString(),
                    "can not be cast to ${Any::class.simpleName}",
                )
            )
            is Ok -> result
        }
}

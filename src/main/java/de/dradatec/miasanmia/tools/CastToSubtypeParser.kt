package de.dradatec.miasanmia.tools

/**
 * A parser that casts the given value [o] to the target type if possible.
 */
object CastToSubtypeParser : (Any?, Location) -> Try<Any, NonEmpty<ParseError<String>>> {
    /**
     * Returns [o] unchanged as [Ok] if the cast succeeds.
     *
     * @param location Only used in case of error.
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

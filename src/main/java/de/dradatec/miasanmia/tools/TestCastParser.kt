/*
 * Accepts a value only when it is an Ok instance; null or anything else becomes a parse error
 * under "castToStatic" that names Ok as the expected type.
 */
package de.dradatec.miasanmia.tools

object TestCastParser : (Any?, Location) -> Try<Ok<out Int>, NonEmpty<ParseError<String>>> {
    override fun invoke(o: Any?, location: Location): Try<Ok<out Int>, NonEmpty<ParseError<String>>> =
        when (val result = (o as? Ok<Int>).resultOr(Unit)) {
            is Err -> Err(
                parseError(
                    location + "castToStatic",
                    o.toString(),
                    "can not be cast to ${Ok::class.simpleName}",
                )
            )
            is Ok -> result
        }
}

/*
 * Accepts only null and returns Ok(null); any other value becomes a parse error.
 */
package de.dradatec.miasanmia.tools

internal object IsNullParser : (Any?, Location) -> Try<Any?, NonEmpty<ParseError<String>>> {
    override fun invoke(o: Any?, location: Location): Try<Any?, NonEmpty<ParseError<String>>> =
        if (o != null)
            /**
             * The message shows the value's toString, and the location gains an "isNull" segment.
             */
            Err(
                parseError(
                    location + "isNull",
                    o.toString(),
                    "is not null",
                )
            )
        else Ok(null)
}

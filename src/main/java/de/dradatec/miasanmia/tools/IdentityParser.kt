/*
 * Passes every value through as Ok, null included, and ignores the location.
 */
package de.dradatec.miasanmia.tools

internal object IdentityParser : (Any?, Location) -> Try<Any?, NonEmpty<ParseError<String>>> {
    override fun invoke(o: Any?, location: Location): Try<Any?, NonEmpty<ParseError<String>>> =
        Ok(o)
}

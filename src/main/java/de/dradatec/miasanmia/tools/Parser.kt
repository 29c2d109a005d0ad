/*
 * Wraps a function that turns input at a Location into a result or into one or more ParseErrors.
 */
package de.dradatec.miasanmia.tools

@JvmInline
value class Parser<A, B, E>(val parse: (toBeParsed: A, location: Location) -> Try<B, NonEmpty<ParseError<E>>>) {
    companion object
}

package de.dradatec.miasanmia.tools

/**
 * Runs the given parser on the captured input and location.
 */
internal class SequenceStepParser (
    private val input: Any?,
    private val location: Location,
) : (Parser<Any?, Any?, String>) -> Try<Any?, NonEmpty<ParseError<String>>> {
    /**
     * Every step gets the same captured input and location, not an earlier result.
     */
    override fun invoke(it: Parser<Any?, Any?, String>): Try<Any?, NonEmpty<ParseError<String>>> =
        it(input, location)
}

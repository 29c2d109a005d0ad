package de.dradatec.miasanmia.tools

/**
 * Returns the given parser unchanged; used to flatten nested parsers.
 */
internal object FlattenParser : (Parser<Any?, Any?, String>) -> Parser<Any?, Any?, String> {
    /**
     * Hands back the same parser instance, adding no wrapping layer.
     */
    override fun invoke(it: Parser<Any?, Any?, String>): Parser<Any?, Any?, String> = it
}

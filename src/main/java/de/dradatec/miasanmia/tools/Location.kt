/*
 * Wraps a list of path segments; each plus returns a new Location with the segments, list or other
 * location appended, and path joins the segments with slashes, so ["a","b"] gives a/b.
 */
package de.dradatec.miasanmia.tools

import org.jetbrains.annotations.Contract

@JvmInline
value class Location(@PublishedApi internal val chain: List<String>) {
    companion object {
        @Suppress("WRONG_MULTIPLE_MODIFIERS_ORDER")
        val empty = Location(emptyList())
    }

    @Contract(pure = true)
    inline operator fun plus(rhs: Location): Location =
        Location(this.chain + rhs.chain)

    @Contract(pure = true)
    inline operator fun plus(element: String): Location =
        Location(this.chain + element)

    @Contract(pure = true)
    inline operator fun plus(rhs: Iterable<String>): Location =
        Location(this.chain + rhs)

    val path: String
        inline get() = this.chain.joinToString(separator = "/")
}

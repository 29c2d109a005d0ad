/*
 * Factory and conversion functions for NonEmpty, which Java callers see under the class name
 * NonEmptyKt. Both conversions return null on empty input instead of throwing.
 */
@file:JvmName("NonEmptyKt")

package de.dradatec.miasanmia.tools

fun <A> nonEmptyOf(element: A): NonEmpty<A> {
    return NonEmpty(element, emptyList())
}

fun <A> nonEmptyOf(element: A, vararg elements: A): NonEmpty<A> {
    return NonEmpty(element, elements.asList())
}

fun <A> Iterable<A>.toNonEmptyOrNull() =
    iterator().run {
        when {
            // The first element becomes the head, and the rest are copied into a new list.
            hasNext() -> NonEmpty(next(), buildList {
                forEachRemaining {
                    add(it)
                }
            })

            else -> null
        }
    }


fun <A> List<A>.toNonEmptyOrNull() =
    when (size) {
        0 -> null
        1 -> NonEmpty(first(), emptyList())
        else -> NonEmpty(first(), subList(1, size))
    }

/**
 * Calls [function] with [value]; used by [NonEmptyConsumer] for Java callers.
 */
fun <A> invokeWith(function: (A) -> Unit, value: A) {
    function(value)
}

/*
 * Non-empty ConsList node holding one element and the rest of the list.
 */
package de.dradatec.miasanmia.tools

internal data class Cons<A>(val head: A, val tail: ConsList<A>) : ConsList<A>()

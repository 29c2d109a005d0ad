/*
 * Pairs a getter with a setter that returns an updated copy, so one part of a value can be read
 * and replaced.
 */
package de.dradatec.miasanmia.tools

data class Lens<A, B>(
    val getter: A.() -> B,
    val setter: A.(B) -> A,
) {
    fun get(receiver: A): B = receiver.getter()
}

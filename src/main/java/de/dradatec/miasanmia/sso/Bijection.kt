/*
 * Holds two inverse functions for converting between A and B.
 */
package de.dradatec.miasanmia.sso

/**
 * A pair of conversions that undo each other: backward(forward(a)) == a.
 */
data class Bijection<A, B>(
    val forward: (A) -> B,
    val backward: (B) -> A,
) {
    companion object
}

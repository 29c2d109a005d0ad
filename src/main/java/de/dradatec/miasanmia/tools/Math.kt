package de.dradatec.miasanmia.tools

/**
 * Clamps at zero: 5u.saturatingMinus(7u) is 0u, not the wrapped UInt.MAX_VALUE - 1u.
 */
fun UInt.saturatingMinus(rhs: UInt): UInt =
    this.checkedMinus(rhs) ?: 0u

fun ULong.saturatingMinus(rhs: ULong): ULong =
    this.checkedMinus(rhs) ?: 0u

/**
 * Any rhs larger than this gives 0, so 3.saturatingMinus(5) is 0, not -2.
 */
fun Int.saturatingMinus(rhs: Int): Int =
    this.checkedMinus(rhs) ?: 0

fun Long.saturatingMinus(rhs: Long): Long =
    this.checkedMinus(rhs) ?: 0

/**
 * Null exactly when rhs is greater than this.
 */
fun UInt.checkedMinus(rhs: UInt): UInt? =
    if (this >= rhs) this - rhs else null

fun ULong.checkedMinus(rhs: ULong): ULong? =
    if (this >= rhs) this - rhs else null

fun Int.checkedMinus(rhs: Int): Int? =
    if (this >= rhs) this - rhs else null

fun Long.checkedMinus(rhs: Long): Long? =
    if (this >= rhs) this - rhs else null

/**
 * Computes the greatest common divisor (GCD) of two integers.
 *
 * This function uses the Euclidean algorithm, iteratively applying
 * the rule: `GCD(a, b) = GCD(b, a % b)` until `b` becomes zero or equal to `a`.
 *
 * @param rhs The other integer to compute the GCD with.
 * @return The greatest common divisor of this integer and [rhs].
 */
inline fun Int.gcd(rhs: Int): Int {
    var a = this
    var b = rhs
    // Stops when b is 0 or equals a; 12.gcd(18) runs (18,12), (12,6), (6,0) and returns 6. With a
    // negative input the result can be negative: 4.gcd(-6) is -2.
    while (b != 0 && b != a) {
        val temp = a % b
        a = b
        b = temp
    }
    return a
}

/**
 * Same loop as Int.gcd, so 12L.gcd(18L) is 6L.
 */
inline fun Long.gcd(rhs: Long): Long {
    var a = this
    var b = rhs
    while (b != 0L && b != a) {
        val temp = a % b
        a = b
        b = temp
    }
    return a
}

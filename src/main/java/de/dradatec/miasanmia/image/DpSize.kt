/*
 * Wraps a density-independent size as an inline Int with ordering, arithmetic and conversion to
 * Pixel.
 */
package de.dradatec.miasanmia.image

import android.content.Context
import kotlin.math.abs
import kotlin.math.roundToInt

@JvmInline
value class DpSize(val value: Int) : Comparable<DpSize> {

    /**
     * Multiplies by screen density and rounds: 10 dp at density 2.625 is 26.25, so 26 px.
     */
    fun toPixel(context: Context): Pixel = (value * context.resources.displayMetrics.density).roundToInt().px

    fun absoluteValue() = DpSize(abs(value))

    fun map(transform: Int.() -> Int): DpSize = DpSize(value.transform())

    fun combine(rhs: DpSize, transform: Int.(Int) -> Int): DpSize = DpSize(value.transform(rhs.value))

    override fun compareTo(other: DpSize) = value.compareTo(other.value)

    override fun toString(): String = "$value dp"

    operator fun times(rhs: DpSize) = DpSize(value * rhs.value)

    /**
     * Integer division truncates, so 7 dp / 2 dp is 3 dp.
     */
    operator fun div(rhs: DpSize) = DpSize(value / rhs.value)

    operator fun minus(rhs: DpSize) = DpSize(value - rhs.value)

    operator fun plus(rhs: DpSize) = DpSize(value + rhs.value)

}

/*
 * Wraps a pixel length as an inline Int with ordering, arithmetic and conversion back to DpSize.
 */
package de.dradatec.miasanmia.image

import android.content.Context
import kotlin.math.abs
import kotlin.math.roundToInt

@JvmInline
value class Pixel(val value: Int) : Comparable<Pixel> {

    /**
     * Divides by density and rounds: 301 px at density 2 is 150.5, so 151 dp.
     */
    fun toDp(context: Context): DpSize = (value / context.resources.displayMetrics.density).roundToInt().dp

    fun absoluteValue() = Pixel(abs(value))

    fun map(transform: Int.() -> Int): Pixel = Pixel(value.transform())

    fun combine(rhs: Pixel, transform: Int.(Int) -> Int): Pixel = Pixel(value.transform(rhs.value))

    override fun compareTo(other: Pixel) = value.compareTo(other.value)

    override fun toString(): String = "$value px"

    operator fun times(rhs: Pixel) = Pixel(value * rhs.value)

    operator fun div(rhs: Pixel) = Pixel(value / rhs.value)

    /**
     * Treats the Int as pixels; integer division truncates and a zero divisor throws
     * ArithmeticException.
     */
    operator fun div(rhs: Int) = Pixel(value / rhs.px.value)

    operator fun minus(rhs: Pixel) = Pixel(value - rhs.value)

    operator fun plus(rhs: Pixel) = Pixel(value + rhs.value)

}

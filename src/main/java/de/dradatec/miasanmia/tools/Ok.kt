/*
 * Success case of Try, holding one value; its error type is Nothing, so it fits any Try with the
 * same value type. It can be parcelled as a raw value.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import org.jetbrains.annotations.Contract

@Immutable
@Parcelize
data class Ok<A>(val value: @RawValue A) : Try<A, Nothing>(), Parcelable {
    @Contract(pure = true)
    override fun toString(): String = "Ok($value)"
}

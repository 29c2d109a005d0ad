/*
 * Error case of the Try type: it wraps any error value and is Parcelable through @RawValue, and it
 * is marked @Immutable for Compose.
 */
package de.dradatec.miasanmia.tools

import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import org.jetbrains.annotations.Contract

@Immutable
@Parcelize
data class Err<E>(val error: @RawValue E) : Try<Nothing, E>() {
    @Contract(pure = true)
    override fun toString(): String = "Err($error)"
}

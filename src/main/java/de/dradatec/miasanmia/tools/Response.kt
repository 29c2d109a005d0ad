/*
 * Loading, Success with a value, or Failure with an error; as Loading is Response<Nothing,
 * Nothing>, covariance lets that one object serve every Response<A, E>.
 */
package de.dradatec.miasanmia.tools

import androidx.compose.runtime.Immutable

@Immutable
sealed class Response<out A, out E> {
    object Loading : Response<Nothing, Nothing>() {
        override fun toString(): String = "Loading"
    }

    @Immutable
    data class Success<out A>(val value: A) : Response<A, Nothing>() {
        override fun toString(): String = "Success($value)"
    }

    @Immutable
    data class Failure<out E>(val error: E) : Response<Nothing, E>() {
        override fun toString(): String = "Failure($error)"
    }
}

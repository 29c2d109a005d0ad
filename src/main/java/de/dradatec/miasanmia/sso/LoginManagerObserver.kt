package de.dradatec.miasanmia.sso

import androidx.lifecycle.Observer

/**
 * Adapts [function] to an [Observer]; observers wrapping the same function are equal.
 */
private class LoginManagerObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) = function.invoke(t)

    /**
     * Equal only when both wrap the same function instance, not just lambdas with the same body.
     */
    override fun equals(other: Any?): Boolean =
        other is LoginManagerObserver<*> && function == other.function

    /**
     * Kept in step with equals so equal observers hash alike.
     */
    override fun hashCode(): Int = function.hashCode()
}

/*
 * Adapts a plain function to a LiveData-style Observer, passing each changed value straight to it.
 */
package de.dradatec.miasanmia.wallet.overlay

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter
{

    override fun onChanged(it: Any?) = function.invoke(it)
    // Exposing the wrapped function lets two adapters around the same function count as one
    // observer.
    override fun getFunctionDelegate(): Function<*> = function
    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    // Hashes the delegate so the hash agrees with equals.
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

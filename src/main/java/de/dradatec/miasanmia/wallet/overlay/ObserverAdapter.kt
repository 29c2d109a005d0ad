/*
 * Adapts a one-argument function into a lifecycle Observer, passing each changed value, including
 * null, straight to that function.
 */
package de.dradatec.miasanmia.wallet.overlay

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

private class ObserverAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
    /**
     * Equality and hash depend only on the wrapped function, so two adapters around the same
     * function count as the same observer, which matters when removing one.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.getFunctionDelegate()
    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}

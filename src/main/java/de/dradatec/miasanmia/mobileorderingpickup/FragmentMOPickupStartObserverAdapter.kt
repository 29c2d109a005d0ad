/*
 * Wraps a plain function as a LiveData Observer.
 */
package de.dradatec.miasanmia.mobileorderingpickup

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FragmentMOPickupStartObserverAdapter(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = function.invoke(value)

    /**
     * Equality and hash come from the wrapped function, so two adapters around the same function
     * compare equal.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()

    override fun getFunctionDelegate() = function

}

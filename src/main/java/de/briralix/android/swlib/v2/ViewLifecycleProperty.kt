/*
 * Provides a Fragment property delegate that holds a value only while the fragment's view exists.
 * Setting a value registers the delegate on the view lifecycle, and that lifecycle's destroy event
 * clears the value. Reading an empty value throws.
 */
package de.briralix.android.swlib.v2

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ViewLifecycleProperty : ReadWriteProperty<Fragment, Any>, DefaultLifecycleObserver {

    /** only valid between onCreateView and onDestroyView */
    private var value: Any? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): Any =
        value ?: error("Called before onCreateView or after onDestroyView.")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Any) {
        this.value = value
        // Set the value only while a view exists, because viewLifecycleOwner throws otherwise.
        thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        value = null
    }
}

/*
 * Returns the ViewModelStore of the owner held in the Lazy, resolving that owner on the first
 * call.
 */
package de.dradatec.miasanmia.mobileorderingpickup

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class FragmentMOPickupStartOwnerStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    @Override
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

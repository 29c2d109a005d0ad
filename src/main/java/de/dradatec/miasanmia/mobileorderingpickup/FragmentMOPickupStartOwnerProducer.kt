/*
 * Thin wrapper that calls the given owner producer anew on each invocation, without caching.
 */
package de.dradatec.miasanmia.mobileorderingpickup

import androidx.lifecycle.ViewModelStoreOwner

public class FragmentMOPickupStartOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    @Override
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}

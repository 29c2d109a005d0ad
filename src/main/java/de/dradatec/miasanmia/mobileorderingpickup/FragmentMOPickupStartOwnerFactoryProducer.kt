/*
 * Uses the lazily resolved owner's default ViewModel factory when it has one, and otherwise falls
 * back to the fragment's own default factory.
 */
package de.dradatec.miasanmia.mobileorderingpickup

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class FragmentMOPickupStartOwnerFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Owners without HasDefaultViewModelProviderFactory make the safe cast yield null, which
     * selects the fragment's factory.
     */
    @Override
    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}

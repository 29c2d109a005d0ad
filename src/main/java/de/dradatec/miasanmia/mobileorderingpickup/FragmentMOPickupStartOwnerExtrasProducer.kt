/*
 * Chooses creation extras in order: the explicit producer if present, else the lazily resolved
 * owner's default extras, else CreationExtras.Empty when the owner offers none.
 */
package de.dradatec.miasanmia.mobileorderingpickup

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class FragmentMOPickupStartOwnerExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The Lazy owner is only resolved when no explicit producer exists, and then only once.
     */
    @Override
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
}

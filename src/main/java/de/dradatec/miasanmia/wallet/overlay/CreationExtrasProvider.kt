/*
 * Supplies CreationExtras for view-model creation as a no-argument function, looking them up
 * afresh on every call.
 */
package de.dradatec.miasanmia.wallet.overlay

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * The owner Lazy is read only when extrasProducer is null or returns null, so a producer's result
 * keeps the owner unresolved.
 */
class CreationExtrasProvider(
	private val extrasProducer: (() -> CreationExtras?)?,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras
{
	// Producer's extras first, then the owner's defaults, else empty extras
	override fun invoke(): CreationExtras =
	extrasProducer?.invoke() ?: ownerDelegate.value.let {
		(it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
	} ?: CreationExtras.Empty
}

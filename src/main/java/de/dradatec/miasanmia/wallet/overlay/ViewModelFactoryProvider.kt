/*
 * Supplies the ViewModelProvider.Factory for view-model creation from a lazily resolved owner.
 */
package de.dradatec.miasanmia.wallet.overlay

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Each call reads ownerDelegate.value, resolving the Lazy on first use; an owner without
 * HasDefaultViewModelProviderFactory yields the fragment's own default factory.
 */
class ViewModelFactoryProvider(
	private val fragment: Fragment,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory
{
	// Falls back to the fragment's factory when the owner provides none
	override fun invoke(): ViewModelProvider.Factory =
	ownerDelegate.value
	.let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory }
	?: fragment.defaultViewModelProviderFactory
}

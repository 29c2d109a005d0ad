package de.dradatec.miasanmia.wallet.overlay

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * The fragment's factory is used only when the owner does not implement
 * HasDefaultViewModelProviderFactory.
 */
class ViewModelFactoryProvider(
	private val fragment: Fragment,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory
{
	// Falls back to the fragment's factory when the owner provides none
	override fun invoke(): ViewModelProvider.Factory =
	FragmentViewModelLazyKt.b(ownerDelegate)
	.let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory }
	?: fragment.defaultViewModelProviderFactory
}

/*
 * Supplies the ViewModelStore of the lazily resolved owner, resolving the Lazy on the first call.
 */
package de.dradatec.miasanmia.wallet.overlay

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProvider(
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore
{
	override fun invoke(): ViewModelStore =
	ownerDelegate.value.viewModelStore
}

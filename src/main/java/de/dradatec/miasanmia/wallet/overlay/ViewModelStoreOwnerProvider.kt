/*
 * Returns the producer's result cast to ViewModelStoreOwner; a null or non-owner result throws.
 */
package de.dradatec.miasanmia.wallet.overlay

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
	private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner
{
	override fun invoke(): ViewModelStoreOwner =
	ownerProducer.invoke() as ViewModelStoreOwner
}

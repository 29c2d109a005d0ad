/*
 * Logs the given Throwable at error level through the supplied Timber.Forest receiver.
 */
package de.dradatec.miasanmia.wallet.overlay

import timber.log.Timber

internal class TimberErrorLogger(
	private val receiver: Timber.Forest
	) : (Throwable?) -> Unit
	{
		override operator fun invoke(throwable: Throwable?)
		{
		receiver.e(throwable)
		}
	}

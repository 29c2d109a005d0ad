/*
 * Recycles the held Bitmap on invocation, whether or not an exception arrives.
 */
package de.dradatec.miasanmia.wallet.overlay

import android.graphics.Bitmap

internal class RecycleBitmapCallback(
	private val bitmap: Bitmap
) : (Exception?) -> Unit
{
	override operator fun invoke(exception: Exception?)
	{
		bitmap.recycle()
	}
}

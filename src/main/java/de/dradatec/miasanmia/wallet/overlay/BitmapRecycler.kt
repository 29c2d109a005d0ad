/*
 * Callback that recycles its captured bitmap whatever exception, or null, it receives, so the
 * bitmap cannot be drawn afterwards.
 */
package de.dradatec.miasanmia.wallet.overlay

import android.graphics.Bitmap
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

private class BitmapRecycler(private val bitmap: Bitmap) :
    Lambda<Unit>(1), Function1<Exception?, Unit> {
    override fun invoke(e: Exception?) {
        bitmap.recycle()
    }
}

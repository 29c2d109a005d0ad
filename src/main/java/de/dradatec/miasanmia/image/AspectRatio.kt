/*
 * Reads an image's pixel size from a content uri by decoding only its bounds, and turns it into a
 * width-to-height ratio.
 */
package de.dradatec.miasanmia.image

import android.net.Uri
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import android.graphics.BitmapFactory
import timber.log.Timber

fun getImageAspectRatio(uri: Uri): Float {
    val (width, height) = getImageSize(uri)
    // A zero height, as after a failed read, gives 0f; 1920 by 1080 gives about 1.78.
    return if (height == 0) {
        0f
    } else {
        return width.toFloat() / height
    }
}

fun getImageSize(uri: Uri): IntArray {
    try {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        MiasanmiaPaymentSingleton.appContext.contentResolver
            ?.openInputStream(uri)
            ?.let { stream ->
                BitmapFactory.decodeStream(stream, null, options)
                stream.close()
            }
        return intArrayOf(options.outWidth, options.outHeight)
    } catch (exception: Exception) {
        Timber.e("error getting image size: ${exception.localizedMessage}")
        // Any exception is logged and reported as a 0 by 0 size.
        return intArrayOf(0, 0)
    }
}

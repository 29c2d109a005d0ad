/*
 * Glide target that puts a loaded bitmap straight into the given ImageView.
 */
package de.dradatec.miasanmia.kaltura

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ImageUrlTarget(private val imageView: ImageView) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        imageView.setImageBitmap(resource)
    }

    /**
     * The placeholder is ignored, so on clearing the view keeps whatever bitmap it last showed.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        // Ignore
    }
}

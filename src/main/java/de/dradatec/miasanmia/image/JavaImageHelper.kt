/*
 * Gives Java callers entry points to Glide loading and to the Kotlin ImageView loading extensions.
 * Java cannot leave out Kotlin default arguments, so each loadOptimizedDelayed overload forwards
 * its own subset of arguments and leaves the others to the extension. Every overload does nothing
 * for a null url.
 */
package de.dradatec.miasanmia.image

import android.graphics.drawable.Drawable
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object JavaImageHelper {
    /**
     * Keeps every disk cache; the callback gets the drawable when it is ready and null once Glide
     * clears the target, after which the earlier drawable must not be used.
     */
    fun loadDrawableFromUrl(context: Context, url: String, callback: (Drawable?) -> Unit) {
        Glide
            .with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    callback(null)
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    callback(resource)
                }

            })
    }

    fun loadOptimizedDelayed(
        image: ImageView,
        url: String?
    ) {
        url?.let { image.loadOptimizedDelayed(it) }
    }

    fun loadWithGlide(
        progressBar: Boolean
    ): (ImageView, String) -> Unit {
        // Qualified by package because an unqualified call would resolve to this member and
        // recurse.
        return de.dradatec.miasanmia.image.loadWithGlide(progressBar = progressBar)
    }

    fun loadOptimizedDelayed(
        image: ImageView,
        url: String?,
        dimension: (ImageView) -> ImageDimension
    ) {
        url?.let { image.loadOptimizedDelayed(it, dimension = dimension) }
    }

    fun loadOptimizedDelayed(
        image: ImageView,
        url: String?,
        load: (ImageView, String) -> Unit
    ) {
        url?.let { image.loadOptimizedDelayed(it, load = load) }
    }

    fun loadOptimizedDelayed(
        image: ImageView,
        url: String?,
        load: (ImageView, String) -> Unit,
        dimension: (ImageView) -> ImageDimension
    ) {
        url?.let { image.loadOptimizedDelayed(it, load, dimension) }
    }

}

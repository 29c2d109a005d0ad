/*
 * Wraps Glide loads into ImageViews for urls, drawable resources, bitmaps and gifs. Each loader
 * returns early unless context.isActive() is true, can show a started spinner from
 * withPlaceholder, and funnels Glide's two outcomes through listener into a Boolean callback. The
 * url loader first rewrites the url to the width of an ARENAIMAGEFORMATS size class. The object
 * keeps no state besides TRANSPARENT_ALPHA.
 */
package de.dradatec.miasanmia.extensions

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.image.ImageDimension
import de.dradatec.miasanmia.image.SizeClass
import de.dradatec.miasanmia.image.isActive
import de.dradatec.miasanmia.image.optimizeUrl
import de.dradatec.miasanmia.tools.parseWith
import de.dradatec.miasanmia.tools.unwrapOr

/**
 * Glide helpers for ImageViews. Use them as `with(ImageExtensions) { imageView.load(url) }` or
 * import the single functions.
 */
object ImageExtensions {

    /**
     * Loads [url]. With an [imageFormat] the Cloudinary url is rewritten to that format's width,
     * one size class larger for [widescreen] images. [requestListener] gets true when the image
     * is shown and false when loading failed; [onLoadingFinished] runs in both cases.
     */
    fun ImageView.load(
        url: String?,
        placeholder: Boolean = false,
        widescreen: Boolean = false,
        imageFormat: ARENAIMAGEFORMATS? = null,
        requestListener: ((Boolean) -> Unit)? = null,
        onLoadingFinished: () -> Unit = {},
    ) {
        // On this early return no listener is attached, so neither requestListener nor
        // onLoadingFinished runs.
        if (!context.isActive()) return
        // Rewriting needs both url and imageFormat. For example, GENERAL_MEDIUMWIDTH asks for
        // SizeClass.Medium's size, or Large's when widescreen is true, and the original url is the
        // fallback given to unwrapOr.
        val usedUrl = if (url != null && imageFormat != null) {
            val sizeClass = if (widescreen) imageFormat.widescreenSizeClass else imageFormat.sizeClass
            parseWith(url, optimizeUrl(ImageDimension.Width(sizeClass.size))) unwrapOr url
        } else {
            url
        }
        Glide.with(this)
            .load(usedUrl)
            .withPlaceholder(this, placeholder)
            .addListener(listener { success ->
                requestListener?.invoke(success)
                // Runs after requestListener on both success and failure, so it fits work such as
                // hiding a loading state.
                onLoadingFinished()
            })
            .into(this)
    }

    /**
     * Loads the drawable [resource]; [onError] runs when it cannot be loaded.
     */
    fun ImageView.load(
        resource: Int,
        placeholder: Boolean = false,
        onError: (() -> Unit)? = null,
        onLoadingFinished: () -> Unit = {},
    ) {
        if (!context.isActive()) return
        Glide.with(this)
            .load(resource)
            .withPlaceholder(this, placeholder)
            .addListener(listener { success ->
                if (!success) onError?.invoke()
                onLoadingFinished()
            })
            .into(this)
    }

    /**
     * Shows a copy of [bitmap], so the caller may recycle it in [onLoadingFinished].
     * [doNotCache] keeps the image out of Glide's caches; [transparent] shows it faded, e.g. for
     * codes that are not valid (yet).
     */
    fun ImageView.load(
        bitmap: Bitmap,
        doNotCache: Boolean = false,
        placeholder: Int? = null,
        transparent: Boolean = false,
        onLoadingFinished: () -> Unit = {},
    ) {
        // Unlike the other loaders, this early return still calls onLoadingFinished, so callers
        // waiting to recycle the bitmap still get their callback.
        if (!context.isActive()) {
            onLoadingFinished()
            return
        }
        // Bitmap.config can be null for some formats, hence the ARGB_8888 fallback. The immutable
        // copy is what Glide holds, not bitmap.
        val copy = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        // Alpha is set on every call because a reused view would otherwise keep 0.2 from an
        // earlier transparent image.
        alpha = if (transparent) TRANSPARENT_ALPHA else 1f
        Glide.with(this)
            .load(copy)
            .skipMemoryCache(doNotCache)
            .diskCacheStrategy(if (doNotCache) DiskCacheStrategy.NONE else DiskCacheStrategy.AUTOMATIC)
            .apply { if (placeholder != null) placeholder(placeholder) }
            .addListener(listener { onLoadingFinished() })
            .into(this)
    }

    /**
     * Plays the animated gif [resource] in a loop; [completionCallback] runs once it is shown or
     * failed.
     */
    fun ImageView.loadGif(resource: Int, completionCallback: () -> Unit = {}) {
        if (!context.isActive()) return
        Glide.with(this)
            .asGif()
            .load(resource)
            .addListener(object : RequestListener<com.bumptech.glide.load.resource.gif.GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<com.bumptech.glide.load.resource.gif.GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Both callbacks return false so that Glide still puts the gif, or its error
                    // drawable, into the view itself.
                    completionCallback()
                    return false
                }

                override fun onResourceReady(
                    resource: com.bumptech.glide.load.resource.gif.GifDrawable,
                    model: Any,
                    target: Target<com.bumptech.glide.load.resource.gif.GifDrawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    completionCallback()
                    return false
                }
            })
            .into(this)
    }

    fun ImageView.loadIntoCircle(
        url: String?,
        placeholder: Boolean = false,
        onLoadingFinished: () -> Unit = {},
    ) {
        if (!context.isActive()) return
        Glide.with(this)
            .load(url)
            .circleCrop()
            .withPlaceholder(this, placeholder)
            .addListener(listener { onLoadingFinished() })
            .into(this)
    }

    /**
     * A null tag leaves the existing contentDescription in place.
     */
    fun ImageView.setAltTag(tag: String?) {
        if (tag != null) {
            contentDescription = tag
        }
    }

    /**
     * Used only by the bitmap loader, which sets 1f for full opacity otherwise.
     */
    private const val TRANSPARENT_ALPHA = 0.2f

    /**
     * Works only on Drawable requests. With placeholder true it shows a spinner of radius 40 and
     * stroke 8, tinted from a colour resource and started at once so it animates while loading;
     * false returns the builder unchanged.
     */
    private fun RequestBuilder<Drawable>.withPlaceholder(view: ImageView, placeholder: Boolean): RequestBuilder<Drawable> =
        if (placeholder) {
            placeholder(CircularProgressDrawable(view.context).apply {
                centerRadius = 40f
                strokeWidth = 8f
                setColorSchemeColors(ContextCompat.getColor(view.context, R.color.miasanmia_fcb))
                start()
            })
        } else {
            this
        }

    /**
     * Maps Glide's two callbacks to one Boolean: true from onResourceReady and false from
     * onLoadFailed. A fresh listener is built per request and holds no state.
     */
    private fun listener(onFinished: (Boolean) -> Unit) = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            onFinished(false)
            // false lets Glide still show an error drawable
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide set the drawable on the view itself; true would leave the
            // target untouched.
            onFinished(true)
            return false
        }
    }
}

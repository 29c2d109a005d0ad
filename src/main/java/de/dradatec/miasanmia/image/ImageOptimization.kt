/*
 * Turns an image url into a size-specific url for an ImageView and hands it to a pluggable loader,
 * which defaults to Glide and can also be Coil. The caller's url goes through parseWith with
 * optimizeUrl built from the view's width or height, and the original url is the fallback when
 * that yields nothing. Every load path checks Context.isActive first, so no request starts for a
 * destroyed or finishing Activity. The delayed variant waits one UI-queue pass when the view has
 * not been measured yet.
 */
package de.dradatec.miasanmia.image

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.tools.parseWith
import de.dradatec.miasanmia.tools.unwrapOr
import java.io.File

private const val debug = false

val logHippo: (String) -> Unit = { }

/**
 * The default dimension is computed from this view when the call is made, so calling this before
 * layout passes a width of 0 to optimizeUrl.
 */
fun ImageView.loadOptimized(
    url: String,
    dimension: ImageDimension = imageWidth(this),
    load: ImageView.(String) -> Unit = ::loadWithGlide
) {
    when (dimension) {
        is ImageDimension.Height -> dimension.pixel >= 0.px
        is ImageDimension.Width -> dimension.pixel >= 0.px
    }

    val parsed = parseWith(url, optimizeUrl(dimension))
    // unwrapOr gives the parsed result, or the untouched url when parsing gave none, so a failed
    // parse still loads the original image.
    val usedUrl = parsed unwrapOr url

    logHippo("├HippoImage: original url: $url")
    logHippo("├HippoImage: parsed url: $parsed")
    logHippo("╰HippoImage: used url: $usedUrl")

    if (context.isActive()) {
        load(this, usedUrl)
    } else {
        logHippo("─HippoImage: loading cancelled: context destroyed")
    }
}

/**
 * The dimension is a function rather than a value, so it can be measured again inside the posted
 * runnable after layout has run.
 */
fun ImageView.loadOptimizedDelayed(
    url: String,
    load: ImageView.(String) -> Unit = ::loadWithGlide,
    dimension: ImageView.() -> ImageDimension = ::imageWidth
) {
    val d = dimension()
    // An unmeasured view reports width 0, so a size no larger than 0.px means layout has not
    // happened yet.
    if (d.pixel > 0.px) {
        logHippo("╭HippoImage: immediate")

        when (d) {
            is ImageDimension.Height -> d.pixel >= 0.px
            is ImageDimension.Width -> d.pixel >= 0.px
        }

        val parsed = parseWith(url, optimizeUrl(d))
        val usedUrl = parsed unwrapOr url

        logHippo("├HippoImage: original url: $url")
        logHippo("├HippoImage: parsed url: $parsed")
        logHippo("╰HippoImage: used url: $usedUrl")

        if (context.isActive()) {
            load(this, usedUrl)
        } else {
            logHippo("─HippoImage: loading cancelled: context destroyed")
        }
    } else {
        // Size not laid out yet: retry once the UI queue has been processed
        post {
            val d2 = dimension()
            if (d2.pixel > 0.px) {
                logHippo("╭HippoImage: end of UI queue")

                when (d2) {
                    is ImageDimension.Height -> d2.pixel >= 0.px
                    is ImageDimension.Width -> d2.pixel >= 0.px
                }

                val parsed = parseWith(url, optimizeUrl(d2))
                val usedUrl = parsed unwrapOr url

                logHippo("├HippoImage: original url: $url")
                logHippo("├HippoImage: parsed url: $parsed")
                logHippo("╰HippoImage: used url: $usedUrl")

                if (context.isActive()) {
                    load(this, usedUrl)
                } else {
                    logHippo("─HippoImage: loading cancelled: context destroyed")
                }
            } else {
                // Even after one queue pass the size can still be 0, for example for a view that
                // is not attached or is gone. In that case the unmodified url is loaded so the
                // image still appears.
                logHippo("─HippoImage: failed to determine layout size for $url")
                if (context.isActive()) {
                    load(this, url)
                }
            }
        }
    }
}

/**
 * Builds a loader lambda for loadOptimized. The builder block runs after the listener is set and
 * before target, so it can change data or listeners, but the target is always the passed view.
 */
fun loadWithCoil(
    onError: (ImageRequest, ErrorResult) -> Unit = { _, _ -> },
    onSuccess: (ImageRequest, SuccessResult) -> Unit = { _, _ -> },
    builder: ImageRequest.Builder.() -> ImageRequest.Builder = { this }
): (ImageView, String) -> Unit = { imageView, url ->

    val request = ImageRequest.Builder(imageView.context)
        .data(url)
        .listener(
            onError = onError,
            onSuccess = onSuccess
        ).builder()
        .target(imageView)
        .build()

    imageView.context.imageLoader.enqueue(request)
}

fun loadWithCoil(imageView: ImageView, url: String) {
    val request = ImageRequest.Builder(imageView.context)
        .data(url)
        .target(imageView)
        .build()

    imageView.context.imageLoader.enqueue(request)
}

fun loadWithGlide(view: ImageView, url: String) {
    if (view.context.isActive()) {
        Glide
            .with(view)
            .load(url)
            .into(view)
    }
}

fun loadWithGlideDebug(
    view: ImageView,
    originalUrl: String,
    url: String
) {
    // Downloads the original first and the optimized url only after that succeeds. If either
    // download fails, no stat is logged, because loadWithCallback has no failure path.
    loadWithCallback(view.context, originalUrl) { originalSize ->
        loadWithCallback(view.context, url) { cloudinarySize ->
            val ratio = "%.2f".format(cloudinarySize.toDouble() / originalSize)
            logHippo(
                """
                    |HippoStat: $ratio
                    |     cloudinary: ${cloudinarySize / 1000} kB $url
                    |     original:  ${originalSize / 1000} kB $originalUrl
                """.trimMargin()
            )
        }
    }
}

/**
 * downloadOnly fetches the raw file into Glide's cache without decoding it, and onSuccess receives
 * its size in bytes.
 */
internal fun loadWithCallback(context: Context, url: String, onSuccess: (Long) -> Unit) {
    Glide.with(context)
        .downloadOnly()
        .load(url)
        .into(object : SimpleTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                onSuccess(resource.length())
            }
        })
}

fun loadWithGlide(
    onError: (GlideException?) -> Unit = {},
    onSuccess: () -> Unit = {},
    progressBar: Boolean = false,
    builder: (RequestBuilder<Drawable>.() -> RequestBuilder<Drawable>) = { this }
): (ImageView, String) -> Unit = { view, url ->
    if (view.context.isActive()) {
        Glide.with(view)
            .load(url)
            .listener(getRequestListener(onError, onSuccess))
            .apply { if (progressBar) placeholder(getProgressBar(view.context)) }
            .builder()
            .into(view)
    }
}

private fun getRequestListener(
    onError: (GlideException?) -> Unit,
    onSuccess: () -> Unit
) = object : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        onSuccess()
        // Returning false lets Glide go on and set the drawable on the target itself. Returning
        // true would leave the view unchanged.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        onError(e)
        // Returning false keeps Glide's normal failure handling, so any error placeholder is still
        // shown.
        return false
    }
}

private var progressSize = 40
private var progressWidth = 8

private fun getProgressBar(context: Context) = CircularProgressDrawable(context).apply {
    centerRadius = progressSize.toFloat()
    strokeWidth = progressWidth.toFloat()
    // The spinner is tinted with the app's miasanmia_fcb color resource. start() begins the
    // animation straight away, since a placeholder drawable is not started by Glide.
    setColorSchemeColors(ContextCompat.getColor(context, R.color.miasanmia_fcb))
    start()
}

fun imageHeight(imageView: ImageView): ImageDimension.Height = ImageDimension.Height(imageView.height.px)

/**
 * Reads the current layout width, which is 0 until the view has been measured.
 */
fun imageWidth(imageView: ImageView): ImageDimension.Width = ImageDimension.Width(imageView.width.px)

/**
 * A non-Activity context, such as a Service or the Application, always counts as active. An
 * Activity counts as active only while it is neither finishing nor destroyed.
 */
fun Context.isActive(): Boolean = this is Application || this !is Activity || !(isDestroyed || isFinishing)

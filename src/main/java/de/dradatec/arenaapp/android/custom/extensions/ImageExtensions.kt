/*
 * Builds Cloudinary transformation parameters sized to the device screen, splices them into an
 * image URL, and loads images into ImageViews through Glide. The URL helper takes pixel sizes from
 * the display width, picks a width, height and crop set by format, then either overwrites the
 * parameters after "f_webp/" or inserts them after "f_auto/". Each of the three Glide loaders
 * builds the same listener, which calls onLoadingFinished on both success and failure. setAltTag
 * sets the content description only when a tag is given.
 */
package de.dradatec.arenaapp.android.custom.extensions

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import de.dradatec.arenaapp.android.custom.getDeviceDisplayWidthInPixel

import kotlin.math.roundToInt

/**
 * Sizes default to 320 px when activity is null. With an activity, size is half the display width.
 * For example, width 1080 gives size 540, so F16TO9 yields "w_540,h_304,c_fill" (540 * 9 / 16 =
 * 303.75, rounded to 304) and F9TO12 yields "w_540,h_720,c_fill".
 */
fun String.addCloudinarySizeForDeviceParamsToUrl(
    activity: Activity?,
    format: ARENAIMAGEFORMATS,
    hires: Boolean = false,
    cropToFace: Boolean = false
): String {
    var size = 320
    var sizeForLogo = 320

    activity?.let {
        size = (getDeviceDisplayWidthInPixel(it).width / 2.0).roundToInt()
        val halfHeight = (getDeviceDisplayWidthInPixel(it).height / 2.0).roundToInt()
    }

    // Only the general size is doubled. Logo sizes are computed separately below and ORIGINAL is
    // fixed, so hires has no effect on those formats.
    if (hires) {
        size *= 2
    }

    var replaceUrlParams = when (format) {
        ARENAIMAGEFORMATS.F9TO12 -> "w_$size,h_" + (size * 12.0 / 9).roundToInt() + ",c_fill"
        ARENAIMAGEFORMATS.F16TO9 -> "w_$size,h_" + (size * 9.0 / 16).roundToInt() + ",c_fill"
        ARENAIMAGEFORMATS.F1TO1 -> "w_$size,h_$size,c_fill"
        ARENAIMAGEFORMATS.ORIGINAL -> "w_2560,h_1440,c_fill"
        // Logo edge is an eighth of the display width, e.g. 1080 gives 135 px square. Without an
        // activity it stays 320.
        ARENAIMAGEFORMATS.F1TO1LOGO -> {
            activity?.let {
                sizeForLogo = (getDeviceDisplayWidthInPixel(it).width / 8.0).roundToInt()
            }
            "w_$sizeForLogo,h_$sizeForLogo,c_fill"
        }

        // Calendar logo is a twelfth of the display width, e.g. 1080 gives 90 px square.
        ARENAIMAGEFORMATS.F1TO1LOGOCAL -> {
            activity?.let {
                sizeForLogo = (getDeviceDisplayWidthInPixel(it).width / 12.0).roundToInt()
            }
            "w_$sizeForLogo,h_$sizeForLogo,c_fill"
        }
        else -> ""
    }

    // Swaps the fill crop for a face-gravity crop, e.g. "w_540,h_540,c_fill" becomes
    // "c_crop,g_face,w_540,h_540". For ORIGINAL the "c_fill" is likewise removed.
    if (cropToFace) {
        replaceUrlParams = "c_crop,g_face," + replaceUrlParams.replace(",c_fill", "")
    }

    // indexOf gives -1 when absent, so webpIndex is then 6 and "> 6" means "f_webp" was found.
    // Adding 7 skips "f_webp/" and adding 6 ends the range after "c_fill". Without "c_fill" after
    // "f_webp/", the range ends at the next "/" (or the end of the URL).
    val webpIndex = indexOf("f_webp") + 7
    val cropIndex = indexOf("c_fill", webpIndex).let { fill ->
        if (fill >= 0) fill + 6 else indexOf('/', webpIndex).let { if (it >= 0) it else length }
    }

    // Replace existing size parameters after "f_webp/", otherwise insert them after the format part
    return if (webpIndex > 6) replaceRange(
        webpIndex,
        cropIndex,
        replaceUrlParams
    ).toString() else replace("f_auto/", "f_webp/$replaceUrlParams/")
}

fun ImageView.load(
    url: String?,
    withPlaceholder: Boolean,
    onLoadingFinished: () -> Unit = {}
) {
    // Returning false from both callbacks lets Glide still set the image, or apply its own failure
    // handling, after onLoadingFinished runs. So the callback only signals that loading ended, not
    // whether it succeeded.
    val listener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            onLoadingFinished()
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            onLoadingFinished()
            return false
        }
    }

    // The placeholder drawable shows while the request is in flight. Without it the view keeps
    // whatever it displayed before until the result arrives.
    if (withPlaceholder) {
        Glide.with(this)
            .load(url)
            .apply(
                RequestOptions()
                    .placeholder(de.dradatec.arenaapp.android.R.drawable.placeholder)
            )
            .addListener(listener)
            .into(this)
    } else {
        Glide.with(this)
            .load(url)
            .addListener(listener)
            .into(this)
    }
}

/**
 * Same flow as load, except circleCrop masks the decoded image to a circle before it reaches the
 * view.
 */
fun ImageView.loadIntoCircle(
    url: String?,
    withPlaceholder: Boolean,
    onLoadingFinished: () -> Unit = {}
) {
    val listener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            onLoadingFinished()
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            onLoadingFinished()
            return false
        }
    }

    if (withPlaceholder) {
        Glide.with(this)
            .load(url)
            .circleCrop()
            .apply(
                RequestOptions()
                    .placeholder(de.dradatec.arenaapp.android.R.drawable.placeholder)
            )
            .addListener(listener)
            .into(this)
    } else {
        Glide.with(this)
            .load(url)
            .circleCrop()
            .addListener(listener)
            .into(this)
    }
}

/**
 * A null tag leaves any existing content description unchanged instead of clearing it.
 */
fun ImageView.setAltTag(tag: String?) {
    if (tag != null) {
        contentDescription = tag
    }
}

/**
 * Overload for an Int resource passed to Glide instead of a URL string. The listener and
 * placeholder handling match the URL version.
 */
fun ImageView.load(
    resource: Int,
    withPlaceholder: Boolean,
    onLoadingFinished: () -> Unit = {}
) {
    val listener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            onLoadingFinished()
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            onLoadingFinished()
            return false
        }
    }

    if (withPlaceholder) {
        Glide.with(this)
            .load(resource)
            .apply(
                RequestOptions()
                    .placeholder(de.dradatec.arenaapp.android.R.drawable.placeholder)
            )
            .addListener(listener)
            .into(this)
    } else {
        Glide.with(this)
            .load(resource)
            .addListener(listener)
            .into(this)
    }
}

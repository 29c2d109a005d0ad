/*
 * Shows one article image block with an optional caption and starts ImageViewerActivity when the
 * image is tapped. Both setData overloads take the 16:9 preset URL from their model and size it
 * for the device with addCloudinarySizeForDeviceParamsToUrl. They then pass the URL, caption and
 * alt text to display, which binds the views and installs the click listener. The overloads differ
 * only in input: a top-level ContentImage or an image inside an accordion entry.
 */
package de.dradatec.arenaapp.android.article.views

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.article.ImageViewerActivity
import de.dradatec.arenaapp.android.article.viewmodel.SharedArticleViewModel
import de.dradatec.arenaapp.android.custom.extensions.ARENAIMAGEFORMATS
import de.dradatec.arenaapp.android.custom.extensions.addCloudinarySizeForDeviceParamsToUrl
import de.dradatec.arenaapp.android.custom.extensions.load
import de.dradatec.arenaapp.android.custom.extensions.setAltTag
import de.dradatec.arenaapp.android.databinding.LayoutViewBlockImageBinding
import de.dradatec.arenaapp.android.fragment.ArenaAccordionEntry
import de.dradatec.arenaapp.android.fragment.ContentImage

class BlockImageView @JvmOverloads constructor(context: Activity, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val binding: LayoutViewBlockImageBinding = LayoutViewBlockImageBinding.inflate(LayoutInflater.from(context), this, true)
    private var sharedArticleViewModel: SharedArticleViewModel = ViewModelProvider(ARENAAPP.INSTANCE).get(SharedArticleViewModel::class.java)

    private fun display(url: String?, title: String?, altTag: String?) {
        url?.let {
            binding.ivImage.load(it, false)
            binding.ivImage.setAltTag(altTag)
        }

        // A null caption hides the description view, while an empty caption keeps it visible with
        // no text.
        title?.let { binding.tvDescription.setText(it)
        } ?: run { binding.tvDescription.visibility = View.GONE }

        // The listener captures the sized url, so the viewer receives the same URL the thumbnail
        // loaded, under the "imageurl" extra.
        binding.ivImage.setOnClickListener {
            val intent = Intent(context, ImageViewerActivity::class.java).apply {
                putExtra("imageurl", url)
            }
            // Both branches start the same intent; the first uses the overload that takes an
            // options bundle, passing null options.
            if (Build.VERSION.SDK_INT >= 16) {
                context.startActivity(intent, null)
            } else {
                context.startActivity(intent)
            }
        }

    }

    fun setData(contentImage: ContentImage?) {
        // A null anywhere along this chain makes toString() return the text "null", so
        // imagePreviewUrl is never a Kotlin null and display always attempts a load.
        var imagePreviewUrl = contentImage?.image?.fragments?.img?.transformationPresets?.sixteenToNine?.fragments?.tFPreset?.url.toString()
        imagePreviewUrl = imagePreviewUrl.addCloudinarySizeForDeviceParamsToUrl(context as Activity, ARENAIMAGEFORMATS.F16TO9)
        val description = contentImage?.title
        val altTag = contentImage?.image?.fragments?.img?.alt
        display(imagePreviewUrl, description, altTag)
    }

    /**
     * Same steps as the ContentImage overload, for an image nested inside an accordion entry.
     */
    fun setData(entryContentImage: ArenaAccordionEntry.AsImage?) {
        var imagePreviewUrl = entryContentImage?.image?.fragments?.img?.transformationPresets?.sixteenToNine?.fragments?.tFPreset?.url.toString()
        imagePreviewUrl = imagePreviewUrl.addCloudinarySizeForDeviceParamsToUrl(context as Activity, ARENAIMAGEFORMATS.F16TO9)
        val description = entryContentImage?.title
        val altTag = entryContentImage?.image?.fragments?.img?.alt
        display(imagePreviewUrl, description, altTag)
    }
}

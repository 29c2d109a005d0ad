/*
 * Shows one image with an optional caption for article image blocks, giphy embeds, sponsor banners
 * and accordion entry images. Each setData overload extracts a URL, caption and alt text from its
 * own nested model and passes them to display. display loads the image on the UI thread, sets or
 * hides the caption, and opens ImageViewerActivity with those three values when the image is
 * tapped. setGiphy loads only the image, hides the caption and sets no tap listener.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.ImageViewerActivity
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockImageBinding
import de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry
import de.dradatec.miasanmia.article.fragment.ContentImage
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.extensions.ARENAIMAGEFORMATS
import de.dradatec.miasanmia.extensions.ImageExtensions.load
import de.dradatec.miasanmia.extensions.ImageExtensions.setAltTag
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.loadWithGlide
import timber.log.Timber

class BlockImageView @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null,
) :
    ConstraintLayout(context, attrs) {
        private val binding =
            LayoutViewBlockImageBinding.inflate(LayoutInflater.from(context), this, true)

        private fun display(
            url: String?,
            title: String?,
            altTag: String?,
        ) {
            // With a null URL nothing is loaded, but the caption handling and the tap listener
            // below still run.
            if (url != null) {
                (context as Activity).runOnUiThread {
                    // The arena app loads a fixed medium-width format through load. Every other
                    // app type goes through loadOptimizedDelayed.
                    if (ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.ARENAAPP) {
                        binding.ivImage.load(
                            url,
                            widescreen = false,
                            imageFormat = ARENAIMAGEFORMATS.GENERAL_MEDIUMWIDTH,
                        ) {
                            // load errors are ignored
                        }
                    } else {
                        binding.ivImage.loadOptimizedDelayed(url)
                    }
                    binding.ivImage.setAltTag(altTag)
                }
            }
            // Unlike the image load, the caption text and visibility are set on the calling
            // thread.
            if (title != null) {
                binding.tvDescription.text = title
            } else {
                binding.tvDescription.visibility = View.GONE
            }
            // The listener captures this call's URL, caption and alt text. A later display call
            // replaces it.
            binding.ivImage.setOnClickListener {
                val intent = Intent(context, ImageViewerActivity::class.java).apply {
                    putExtra("imageurl", url)
                    putExtra("imageTitle", title)
                    putExtra("imageAltTag", altTag)
                }
                context.startActivity(intent)
            }
        }

        fun setData(contentImage: ContentImage?) {
            // The 16:9 transformation preset is used. A null anywhere along this chain yields a
            // null URL.
            val url =
                contentImage?.image?.img?.transformationPresets?.sixteenToNine?.tFPreset?.url?.toString()
            val title = contentImage?.image?.img?.caption
            display(url, title, contentImage?.image?.img?.alt)
        }

        fun setGiphy(giphyUrl: String?) {
            if (giphyUrl != null) {
                (context as Activity).runOnUiThread {
                    binding.ivImage.loadOptimizedDelayed(
                        giphyUrl,
                        loadWithGlide({ t -> Timber.e(t) }),
                    )
                }
            }
            // Giphy images never show a caption.
            binding.tvDescription.visibleOrGone(false, false)
        }

        fun setData(appSponsorBanner: ArticleQuery.OnAppSponsorBanner?) {
            // Banners use the large image's own URL, not a transformation preset.
            val url = appSponsorBanner?.banner?.arenaBanner?.imageLarge?.img?.url?.toString()
            val title = appSponsorBanner?.banner?.arenaBanner?.title
            display(url, title, appSponsorBanner?.banner?.arenaBanner?.imageLarge?.img?.alt)
        }

        fun setData(entryContentImage: ArenaAccordionEntry.OnImage?) {
            // This uses the same 16:9 preset path as the ContentImage overload.
            val url =
                entryContentImage?.image?.img?.transformationPresets?.sixteenToNine?.tFPreset?.url?.toString()
            val title = entryContentImage?.image?.img?.caption
            display(url, title, entryContentImage?.image?.img?.alt)
        }
    }

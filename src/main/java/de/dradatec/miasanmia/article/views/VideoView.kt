/*
 * Shows one video block of an article: setData fills a bound layout from an optional video query
 * result, with a title, a video title, a subtitle and a 16:9 poster preview. The preview image is
 * loaded on the UI thread, with the loader chosen by the configured parent app type. The paid logo
 * is shown only when the video has no Kaltura id. Tapping the preview routes to the video page and
 * the inline player is set up only when a video tracker is configured; the player also needs a
 * non-empty Kaltura id.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.Router
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockVideoBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.article.type.PageType
import de.dradatec.miasanmia.extensions.ARENAIMAGEFORMATS
import de.dradatec.miasanmia.extensions.ImageExtensions
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.kaltura.InlineVideoHelper
import de.dradatec.miasanmia.kaltura.model.VideoMetadata

class VideoView @JvmOverloads constructor(
    private val context: Activity,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated once at construction and attached to this view, so all child views exist before
     * setData is called.
     */
    private val binding: LayoutViewBlockVideoBinding =
        LayoutViewBlockVideoBinding.inflate(LayoutInflater.from(context), this, true)


    // Method to set content data
    fun setData(
        videoData: ArticleQuery.OnVideo?,
    ) {
        val kalturaPartnerID = ArticleModuleConfig.kalturaPartnerID
        val kalturaDomain = ArticleModuleConfig.kalturaDomain

        // Set title and description in the text views
        if (videoData!=null) {
            binding.tvTitle.text = videoData.title
            binding.tvVideoTitle.text = videoData.video.vid.title
            binding.tvVideoSubTitle.text = videoData.video.vid.subtitle
            // Walks the poster's nullable chain down to the sixteen-to-nine preset URL before the
            // string conversion.
            val imgURL = videoData.video.vid.posterImage?.img?.transformationPresets?.sixteenToNine?.tFPreset?.url.toString()
            // Only the preview's visibility and image load are posted to the UI thread; the text
            // and logo updates run on the calling thread.
            context.runOnUiThread {
                binding.ivPreview.visibleOrGone(
                    show = true,
                    animate = false
                )
                if (ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.ARENAAPP) {
                    with(ImageExtensions) {
                        binding.ivPreview.load(
                            url = imgURL,
                            placeholder = false,
                            imageFormat = ARENAIMAGEFORMATS.GENERAL_MEDIUMWIDTH
                        )
                    }
                } else {
                    binding.ivPreview.loadOptimizedDelayed(imgURL)
                }
            }

            // The logo appears exactly when kalturaId is empty, so a video with an id hides it.
            binding.ivPaidLogo.visibleOrGone(
                show = videoData.video.vid.kalturaId.isEmpty(),
                animate = false
            )


            val videoMetadata = VideoMetadata(
                title = videoData.video.vid.title,
                subline = videoData.video.vid.subtitle ?: "",
                videoId = videoData.video.vid.kalturaId
            )
            // Set listeners and call inline player
            val tr = ArticleModuleConfig.videoTracker
            // With no tracker configured, this call attaches no click listener and no inline
            // player.
            if (tr!=null) {
                binding.ivPreview.setOnClickListener {
                    Router.buildLinkAndLoad(PageType.VIDEO, videoData.video.vid.id, videoData.title)
                }
                if (videoData.video.vid.kalturaId.isNotEmpty()) {
                    InlineVideoHelper.setupInlinePlayer(
                        trigger = binding.ivVideoPlayerStartButton,
                        kalturaDomain = kalturaDomain,
                        kalturaId = kalturaPartnerID,
                        itemView = binding.cardView,
                        container = binding.containerVideo,
                        meta = videoMetadata,
                        portrait = false,
                        manager = (context as FragmentActivity).supportFragmentManager,
                        tracking = tr
                    )
                }
            }
        }
    }
}

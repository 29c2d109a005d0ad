/*
 * Renders one event-ticker entry as a ConstraintLayout: either a banner, or a comment with
 * optional image, video poster, inline video player and article teaser. The public setData posts
 * all fields to the hosting Activity's UI thread, where setDataInternal inflates the layout and
 * shows or hides each subview depending on which inputs are non-empty. Taps lead outward: banners
 * to an external link, teasers to Router with a shared-element transition, video posters to a
 * SharedPlayer found through ArticleModuleConfig.articleFragment, and plain images to
 * ImageViewerActivity. That same SharedPlayer is detached when this view leaves the window.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.ImageViewerActivity
import de.dradatec.miasanmia.article.LayoutHelper
import de.dradatec.miasanmia.article.R
import de.dradatec.miasanmia.article.Router
import de.dradatec.miasanmia.article.SharedPlayer
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockEventtickerItemDefaultBinding
import de.dradatec.miasanmia.article.fragment.ArenaBanner
import de.dradatec.miasanmia.article.helper.linkOutArticleModule
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.article.type.ContentMarker
import de.dradatec.miasanmia.extensions.ImageExtensions
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.kaltura.InlineVideoHelper
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import timber.log.Timber

/**
 * The constructor takes an Activity rather than a plain Context, which is what the casts of
 * context to Activity further down rely on.
 */
class EventtickerItemDefaultView @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Builds VideoMetadata from the Kaltura id plus two empty strings, then has InlineVideoHelper
     * bind the play button, the fixed-height container and the image block to an inline player
     * using the configured Kaltura domain and partner id. If no videoTracker is configured,
     * nothing is set up and the poster stays a plain image; the FragmentActivity cast supplies the
     * fragment manager the player needs.
     */
    private fun loadInlinePlayer(
        kalturaID: String,
        button: View,
        videoFixedHeightContainer: ViewGroup,
        imageItem: View
    ) {
        val kalturaPartnerID = ArticleModuleConfig.kalturaPartnerID
        val kalturaDomain = ArticleModuleConfig.kalturaDomain

        val metadata = VideoMetadata(
            "",
            "",
            videoId = kalturaID
        )

        val videoTracker = ArticleModuleConfig.videoTracker
        videoTracker?.let {
            InlineVideoHelper.setupInlinePlayer(
                button,
                videoFixedHeightContainer,
                imageItem,
                metadata,
                kalturaDomain,
                kalturaPartnerID,
                false,
                (context as FragmentActivity).supportFragmentManager,
                it
            )
        }
    }

    private fun setDataInternal(
        type: LayoutHelper.LIVETICKETENTRYTYPE,
        title: String? = "",
        text: String? = "",
        imageUrl: String? = "",
        videoPosterUrl: String? = "",
        videoUrl: String? = "",
        kalturaVideoPosterUrl: String? = "",
        kalturaID: String? = "",
        socialUrl: String? = "",
        teaserPreviewImage: String? = "",
        teaserUrl: String? = "",
        teaserTitle: String? = "",
        teaserSubtitle: String? = "",
        banner: ArenaBanner? = null,
        minute: String? = "",
        contentMarker: List<ContentMarker>? = null
    ) {
        // Passing true attaches the inflated layout as a child of this view, so every binding
        // field below refers to this freshly attached copy.
        val binding: LayoutViewBlockEventtickerItemDefaultBinding =
            LayoutViewBlockEventtickerItemDefaultBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )

        // Visibility depends on null-or-empty, but the text is assigned for any non-null value, so
        // an empty title is still written into a view that is gone.
        binding.tvTitle.visibleOrGone(!title.isNullOrEmpty(), true)
        binding.tvText.visibleOrGone(!text.isNullOrEmpty(), true)
        binding.tvSubtitle.visibleOrGone(!minute.isNullOrEmpty(), true)
        title?.let { binding.tvTitle.text = it }
        text?.let { binding.tvText.text = it }
        minute?.let { binding.tvSubtitle.text = it }

        // Only BANNER and COMMENT add content beyond title, text and minute; any other type just
        // writes a debug log.
        when (type) {
            LayoutHelper.LIVETICKETENTRYTYPE.BANNER -> {
                if (banner != null) {
                    binding.ivBanner.visibleOrGone(true, true)

                    // A banner without a small image URL is hidden. Without a full link chain
                    // down to the external URL, a tap on the banner does nothing.
                    val bannerUrl = banner.imageSmall.img.url as? String
                    // The alt text becomes the banner's content description for accessibility
                    // services.
                    val bannerAltTag = banner.imageSmall.img.alt
                    val bannerTargetUrl =
                        banner.link?.arenaLink?.target?.onExternalLink?.url as? String
                    binding.ivBanner.visibleOrGone(bannerUrl != null, true)

                    (context as Activity).runOnUiThread {
                        bannerUrl?.let { binding.ivBanner.loadOptimizedDelayed(url = it) }
                    }

                    binding.ivBanner.contentDescription = bannerAltTag
                    // The listener is attached even when no target URL was found, in which case
                    // the tap is simply ignored.
                    binding.ivBanner.setOnClickListener {
                        bannerTargetUrl?.let { targetUrl ->
                            (context as Activity).linkOutArticleModule(targetUrl)
                            {
                                // The trailing lambda given to linkOutArticleModule does nothing
                                // but write this info log.
                                Timber.i("--")
                            }
                        }
                    }
                } else {
                    binding.ivBanner.visibleOrGone(false, true)
                }
            }
            // The image card appears if at least one of four sources is present; for example, a
            // comment with only teaserPreviewImage set still shows the card, filled by the teaser
            // branch below.
            LayoutHelper.LIVETICKETENTRYTYPE.COMMENT -> {
                //image
                binding.cvImage.visibleOrGone(
                    !imageUrl.isNullOrEmpty() ||
                            (!videoPosterUrl.isNullOrEmpty()) ||
                            (!kalturaVideoPosterUrl.isNullOrEmpty()) ||
                            (!teaserPreviewImage.isNullOrEmpty()),
                    true
                )

                // All of these loads target ivItem. Because setDataInternal already runs on the UI
                // thread, each nested runOnUiThread block executes immediately and in order, so
                // the last non-empty source is requested last: image, then video poster, then
                // Kaltura poster, then teaser preview.
                if (!imageUrl.isNullOrEmpty()) {
                    //load image
                    (context as Activity).runOnUiThread {
                        binding.ivItem.loadOptimizedDelayed(url = imageUrl)
                    }
                }

                if (!videoPosterUrl.isNullOrEmpty()) {
                    //load video poster
                    (context as Activity).runOnUiThread {
                        binding.ivPlay.visibleOrGone(videoPosterUrl.isNotEmpty(), true)
                        binding.ivItem.loadOptimizedDelayed(url = videoPosterUrl)
                    }
                }

                if (!kalturaVideoPosterUrl.isNullOrEmpty()) {
                    //load kaltura video poster
                    (context as Activity).runOnUiThread {
                        binding.ivPlay.visibleOrGone(!kalturaID.isNullOrEmpty(), true)
                        binding.ivItem.loadOptimizedDelayed(url = kalturaVideoPosterUrl)
                    }
                    // The inline player is wired only when both a Kaltura poster and a Kaltura id
                    // are present; an id without a poster is ignored.
                    if (!kalturaID.isNullOrEmpty()) {
                        loadInlinePlayer(kalturaID = kalturaID ?: "", button = binding.ivItem, videoFixedHeightContainer = binding.videoFragmentContainer, imageItem = binding.layoutImage)
                    }
                }

                //teaser
                binding.tvTeaserTitle.visibleOrGone(!teaserPreviewImage.isNullOrEmpty(), true)
                binding.tvTeaserSubtitle.visibleOrGone(!teaserPreviewImage.isNullOrEmpty(), true)
                binding.ivShade.visibleOrGone(!teaserPreviewImage.isNullOrEmpty(), true)
                // This assignment sets the final state of the play icon, replacing whatever the
                // poster branches above chose. It is visible only if contentMarker holds one of
                // the four video markers, and a null or empty list hides it.
                binding.ivPlay.visibility = if (contentMarker?.any { it == ContentMarker.VIDEO_FREE || it == ContentMarker.VIDEO_PLUS || it == ContentMarker.VIDEO_LIVE || it == ContentMarker.VIDEO_LIVE_STREAM } == true) View.VISIBLE else View.GONE
                if (!teaserPreviewImage.isNullOrEmpty()) {
                    (context as Activity).runOnUiThread {
                        binding.ivItem.loadOptimizedDelayed(teaserPreviewImage)
                        // The teaser image gets an empty alt tag, while the teaser title and
                        // subtitle are written as text right after.
                        with(ImageExtensions) { binding.ivItem.setAltTag("") }
                        binding.tvTeaserTitle.text = teaserTitle
                        binding.tvTeaserSubtitle.text = teaserSubtitle

                        // The three views are paired with transition names taken from string
                        // resources, so that Router can open the teaser target with a scene
                        // transition that animates the image, title and subtitle.
                        binding.ivItem.setOnClickListener {
                            val p1: Pair<View, String> = Pair.create(
                                binding.ivItem,
                                context.getString(R.string.transition_hero_image)
                            )
                            val p2: Pair<View, String> = Pair.create(
                                binding.tvTeaserTitle,
                                context.getString(R.string.transition_hero_title)
                            )
                            val p3: Pair<View, String> = Pair.create(
                                binding.tvTeaserSubtitle,
                                context.getString(R.string.transition_hero_subtitle)
                            )
                            // The scene-transition options are turned into a Bundle and passed
                            // along with teaserUrl to Router.handleTickerLink.
                            val options: ActivityOptionsCompat =
                                ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    (context as Activity),
                                    p1, p2, p3
                                )

                            //call link helper
                            Router.handleTickerLink(teaserUrl, options.toBundle())

                        }
                    }
                }

                //image click
                binding.cvImage.setOnClickListener {
                    // A non-empty videoPosterUrl makes the tap attach the shared player to
                    // videoView inside this card, playing videoUrl or an empty string. Any other
                    // card, including a Kaltura poster card, opens the image viewer instead.
                    if (!videoPosterUrl.isNullOrEmpty()) {
                        //video clicked -> attach shared player
                        (ArticleModuleConfig.articleFragment?.get() as? SharedPlayer)?.attach(
                            binding.videoView,
                            binding.cvImage,
                            videoUrl ?: ""
                        )
                    } else {
                        //open image viewer
                        val intent = Intent(context, ImageViewerActivity::class.java)
                        // The image URL and the title are handed over as string extras, with the
                        // title serving as both caption and alt tag.
                        intent.putExtra("imageurl", imageUrl)
                        intent.putExtra("imageTitle", title)
                        intent.putExtra("imageAltTag", title)
                        context.startActivity(intent, null)
                    }
                }
            }
            else -> {
                Timber.d("unknown eventticker item")
            }
        }
    }

    /**
     * Detaches the SharedPlayer whenever this item leaves the window, for example when it is
     * scrolled away or its screen is torn down, so playback does not continue into a view that is
     * no longer shown.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (ArticleModuleConfig.articleFragment?.get() as? SharedPlayer)?.detach()
    }

    /**
     * Public entry point whose parameters default to empty strings. Because the work is posted to
     * the UI thread, the views may not be updated yet when this call returns.
     */
    fun setData(
        type: LayoutHelper.LIVETICKETENTRYTYPE,
        title: String? = "",
        text: String? = "",
        imageUrl: String? = "",
        videoPosterUrl: String? = "",
        videoUrl: String? = "",
        kalturaVideoPosterUrl: String? = "",
        kalturaID: String? = "",
        socialUrl: String? = "",
        teaserPreviewImage: String? = "",
        teaserUrl: String? = "",
        teaserTitle: String? = "",
        teaserSubtitle: String? = "",
        banner: ArenaBanner? = null,
        minute: String? = "",
        contentMarker: List<ContentMarker>? = null
    ) {
        // only runs when hosted in an activity
        (context as? Activity)?.runOnUiThread {
            setDataInternal(
                type, title, text, imageUrl, videoPosterUrl,
                videoUrl, kalturaVideoPosterUrl, kalturaID, socialUrl, teaserPreviewImage, teaserUrl, teaserTitle, teaserSubtitle, banner, minute, contentMarker
            )
        }
    }
}

/*
 * Shows one of three kinds of content (an article, a teaser or a legal page), picked by which id
 * key the fragment was created with. onCreateView inflates the article binding and registers the
 * fragment in ArticleModuleConfig, then startup reads the arguments, starts observing the matching
 * ViewModel LiveData and triggers the fetch. Each observer turns an ApolloStatus into either the
 * progress indicator, a layout pass or a warning snackbar. The layout methods fill the hero image,
 * the title block and the content blocks. As a SharedPlayer the fragment also holds one inline
 * ExoPlayer at a time through attach and detach, and detach runs again when the view is destroyed.
 */
package de.dradatec.miasanmia.article

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.kaltura.android.exoplayer2.MediaItem
import com.kaltura.android.exoplayer2.SimpleExoPlayer
import com.kaltura.android.exoplayer2.source.ProgressiveMediaSource
import com.kaltura.android.exoplayer2.ui.PlayerView
import com.kaltura.android.exoplayer2.upstream.DefaultDataSourceFactory
import de.dradatec.miasanmia.article.databinding.FragmentArticleBinding
import de.dradatec.miasanmia.article.databinding.FragmentLegalBinding
import de.dradatec.miasanmia.article.helper.ColorHelper
import de.dradatec.miasanmia.article.helper.getCalendarFromGraphQLTime
import de.dradatec.miasanmia.article.helper.getDeviceScreenAspectRatio_isLongDevice
import de.dradatec.miasanmia.article.helper.getStatusBarHeight
import de.dradatec.miasanmia.article.helper.setStatusBarGradiant
import de.dradatec.miasanmia.article.helper.showWarningSnackBar
import de.dradatec.miasanmia.article.helper.shareLink
import de.dradatec.miasanmia.article.type.PageType
import de.dradatec.miasanmia.article.type.VideoType
import de.dradatec.miasanmia.article.viewmodel.ArticleViewModel
import de.dradatec.miasanmia.article.viewmodel.SharedArticleViewModel
import de.dradatec.miasanmia.extensions.ImageExtensions.load
import de.dradatec.miasanmia.extensions.ImageExtensions.setAltTag
import de.dradatec.miasanmia.graphql.ApolloStatus
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.resolveColor
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Serves as the article screen and as the SharedPlayer that inline video views call into; attach
 * and detach share the player fields below.
 */
class ArticleFragment : Fragment(), SharedPlayer {
    private var _binding: FragmentArticleBinding? = null
    /**
     * Inflated only when a "legalid" argument is present; layoutLegal treats a null value as an
     * error.
     */
    private var legalBinding: FragmentLegalBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding, so every layout method depends on
     * the view having been created.
     */
    private val binding: FragmentArticleBinding get() = _binding!!
    /**
     * Set only when the application object is a ViewModelStoreOwner, which scopes this ViewModel
     * to the application rather than to this fragment; otherwise it stays null.
     */
    private var sharedArticleViewModel: SharedArticleViewModel? = null

    private val viewModel: ArticleViewModel by viewModels()
    /**
     * Comes from the "onetoone_image" argument and, when true, makes the hero image use the
     * oneToOne preset before any other rule applies.
     */
    private var headerFormatOneToOne: Boolean = false
    /**
     * The player, the view it renders into and the thumbnail hidden behind it, set by attach and
     * reset by detach.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    private var currentPlayerView: PlayerView? = null
    private var currentThumb: View? = null

    /**
     * vWait is toggled in every app; the Lottie view is also started or cancelled in ARENAAPP, so
     * the animation never keeps running while it is hidden.
     */
    private fun enableProgressbar(isEnabled: Boolean) {
        binding.vWait.visibility = if (isEnabled) View.VISIBLE else View.GONE
        if (ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.ARENAAPP) {
            if (isEnabled) {
                binding.vLottieWait.playAnimation()
            } else {
                binding.vLottieWait.cancelAnimation()
            }
            binding.vLottieWait.visibility = if (isEnabled) View.VISIBLE else View.GONE
        }
    }

    /**
     * The cast is unchecked, so a value of the wrong type only fails where the caller uses it. A
     * key stored with a null value yields null just like a missing key; for example newInstance
     * with from = null gives null for "from".
     */
    private fun <T> extractArg(text: String): T? {
            return when {
                arguments?.containsKey(text) == true -> arguments?.get(text) as T?
                else -> null
            }
    }

    /**
     * Returns false when there is no active network or no capabilities for it, and true only when
     * the active network carries Wi-Fi transport; a metered hotspot over Wi-Fi still counts as
     * Wi-Fi.
     */
    private fun hasWifi(): Boolean {
        val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    /**
     * Assigned in startup right after observation starts. LiveData only dispatches once the view
     * lifecycle reaches STARTED, after onCreateView, so the tracking calls in the layout methods
     * see the id.
     */
    private var mTrackingArticleID: String = ""
    private var mTrackingTeaserID: String = ""

    /**
     * Called on a successful article fetch. It fills the header, wires the hero tap and the video
     * start button, loads the emblems, renders the blocks and reports tracking.
     */
    private fun layoutArticle(data: ArticleQuery.Data?) {
        if (data?.article == null) {
            showEmptyError()
            return
        }

        // A publicationDate that is not a String produces a null date, and setupTitle then leaves
        // the date view untouched.
        val pubdate = (data.article.publicationDate as? String)?.let { pubDate ->
            getCalendarFromGraphQLTime(requireContext(), pubDate).time
        }

        // A non-empty localized ad-marker text replaces the subtitle, so sponsored articles show
        // the marker instead of the editorial subtitle.
        val subtitle = FcbLocalization.localized(data.article.adMarker?.name ?: "").takeIf { it.isNullOrEmpty().not() } ?: data.article.subtitle

        setupTitle(data.article.pageTitle, subtitle ?: "", pubdate, LayoutHelper.shareBaseUrl + data.article.path)

        // The String?.equals extension copes with a null typename and yields false. For example a
        // typename of "VideoFragment" lowercases to a match and makes isVideo true.
        val isVideo = data.article.hero?.fragment?.__typename?.lowercase().equals("videofragment")
        binding.ivVideoPlayerStartButton.visibility = if (isVideo) View.VISIBLE else View.GONE

        // Decides which hero tap handler survives: the video route set below, or the image viewer
        // further down.
        val hasHeroVideo = data.article.hero?.fragment?.vid != null
        data.article.hero?.fragment?.vid?.let { vid ->
            binding.ivHeroImage.setOnClickListener {
                Router.buildLinkAndLoad(PageType.VIDEO, vid.id)
            }

            // The start button gets a listener only when there is a Kaltura id to hand to
            // playVideo.
            if (vid.kalturaId.isNotEmpty()) {
                // A duration of 0 is treated as a live stream, and VideoType.PLUS marks the video
                // as tvPlus.
                val videoMetadata = VideoMetadata(
                    title = vid.title,
                    subline = subtitle ?: "",
                    videoId = vid.kalturaId,
                    tvPlus = vid.videoType == VideoType.PLUS,
                    liveStream = vid.duration == 0
                )

                binding.ivVideoPlayerStartButton.setOnClickListener {
                    // Null when no module interface is configured. In that case, with Wi-Fi the
                    // first branch still plays, and without Wi-Fi neither branch matches, so the
                    // tap does nothing.
                    val userAgreedToUseCellularData = ArticleModuleConfig.articleModuleInterface?.isUseCellularData()
                    val hasWifi = hasWifi()

                    when {
                        userAgreedToUseCellularData == true || hasWifi -> {
                            // User has agreed to use cellular data or has a WiFi connection, play the video directly
                            ArticleModuleConfig.articleModuleInterface?.playVideo(videoMetadata, requireActivity())
                        }
                        // Only an explicit false from the interface, combined with no Wi-Fi, asks
                        // the user before streaming over mobile data.
                        userAgreedToUseCellularData == false && !hasWifi -> {
                            // User has disabled the option to use cellular data and does not have a WiFi connection, display a modal dialog
                            val cellularAlertDialog = AlertDialog.Builder(binding.ivVideoPlayerStartButton.context)
                                .setMessage(FcbLocalization.localized("cellular-alert-message"))
                                .setPositiveButton(FcbLocalization.localized("yes")) { dialog, which ->
                                    ArticleModuleConfig.articleModuleInterface?.playVideo(videoMetadata, requireActivity())
                                }
                                .setNegativeButton(FcbLocalization.localized("no")) { dialog, which ->
                                    dialog.dismiss()
                                }
                                .create()

                            // Outside touches cannot dismiss the dialog, so it closes only through
                            // one of its two buttons.
                            cellularAlertDialog.setCanceledOnTouchOutside(false)
                            cellularAlertDialog.show()
                        }
                    }
                }
            }

        }

        val img = data.article.hero?.fragment?.img
        val tfp = img?.transformationPresets
        val videoImg = data.article.hero?.fragment?.vid?.posterImage?.img?.transformationPresets
        // Branches are tried in order. For example a video hero on a long device with
        // headerFormatOneToOne false takes the video poster's sixteenToNine URL, because the
        // isVideo branch comes before the device-ratio branch.
        val screenRatioImage = when {
            headerFormatOneToOne -> tfp?.oneToOne?.tFPreset?.url.toString()
            isVideo -> videoImg?.sixteenToNine?.tFPreset?.url.toString()
            getDeviceScreenAspectRatio_isLongDevice(requireActivity()) -> tfp?.oneToOne?.tFPreset?.url.toString()
            else -> tfp?.sixteenToNine?.tFPreset?.url.toString()
        }

        // In ARENAAPP the postponed enter transition resumes only once the hero image request
        // reports back, so the shared transition runs with the image in place; other apps use the
        // delayed optimized loader without this hook.
        if (ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.ARENAAPP) {
            binding.ivHeroImage.load(screenRatioImage, requestListener = { _ ->
                startPostponedEnterTransition()
            })
        } else {
            binding.ivHeroImage.loadOptimizedDelayed(screenRatioImage)
        }
        binding.ivHeroImage.setAltTag(data.article.hero?.fragment?.img?.alt)

        // Opens the full-screen viewer only when there is no hero video, since the video route was
        // already attached to the same view.
        if (!hasHeroVideo) {
            binding.ivHeroImage.setOnClickListener {
                activity?.let {
                    // A negative request code makes startActivityForResult behave like
                    // startActivity, so no result comes back to the activity.
                    it.startActivityForResult(Intent(it, ImageViewerActivity::class.java).apply {
                        putExtra("imageurl", screenRatioImage)
                        putExtra("imageTitle", data.article.hero?.fragment?.img?.caption)
                        putExtra("imageAltTag", data.article.hero?.fragment?.img?.alt)
                    }, -1, null)
                }
            }
        }

        // Only the first two emblems are used, as home and away. With a single emblem both views
        // become visible but only the home one gets an image.
        val emblems = data.article.hero?.emblems
        val isEmblem = emblems.isNullOrEmpty().not()
        if (isEmblem) {
            binding.emblemHomeTeam.visibility = View.VISIBLE
            binding.emblemAwayTeam.visibility = View.VISIBLE
            val emblemLeft = emblems?.getOrNull(0)
            val emblemRight = emblems?.getOrNull(1)
            emblemLeft?.let {
                if (ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.ARENAAPP) {
                    binding.emblemHomeTeam.load(it.url.toString())
                } else {
                    binding.emblemHomeTeam.loadOptimizedDelayed(it.url.toString())
                }
            }
            emblemRight?.let {
                if (ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.ARENAAPP) {
                    binding.emblemAwayTeam.load(it.url.toString())
                } else {
                    binding.emblemAwayTeam.loadOptimizedDelayed(it.url.toString())
                }
            }
        } else {
            binding.emblemHomeTeam.visibility = View.GONE
            binding.emblemAwayTeam.visibility = View.GONE
        }

        renderBlocks(data.article)

        // articleLoaded is always reported, while article tracking is skipped for imprint pages
        // matched by a case-insensitive title of "imprint" or "impressum".
        ArticleModuleConfig.articleModuleInterface?.articleLoaded()
        if (data.article.pageTitle.lowercase() != "imprint" && data.article.pageTitle.lowercase() != "impressum") {
            ArticleModuleConfig.articleModuleInterface?.trackModuleArticle(data.article.pageTitle, mTrackingArticleID, ArticleModuleConfig.mTrackingFrom ?: "")
        }
    }

    /**
     * Called on a successful legal fetch. It needs both the data and the legal binding that
     * startup inflated, and turns off the progress indicator on every path.
     */
    private fun layoutLegal(data: LegalQuery.Data?) {
        val bnd = legalBinding
        if (data?.legal == null || bnd == null) {
            showEmptyError()
            enableProgressbar(false)
            return
        }
        // The header gradient is applied to both the status bar and the legal toolbar, and only
        // when ColorHelper returns one.
        val gradient = ColorHelper().getBootstrapHeaderDrawable()
        gradient?.let {
            requireActivity().setStatusBarGradiant(it)
            bnd.toolbar.background = it
        }

        LayoutHelper.layoutContentBlocks(requireActivity(), data.legal, bnd.layoutBlocks) { }
        enableProgressbar(false)

        // Privacy tracking is chosen by a case-insensitive substring of the page title, so any
        // title containing "datenschutz" or "privacy" counts.
        if (data.legal.pageTitle.lowercase().contains("datenschutz") || data.legal.pageTitle.lowercase().contains("privacy")) {
            ArticleModuleConfig.articleModuleInterface?.trackModuleArenaInfo("settings", "privacy")
        }
    }

    /**
     * Called on a successful teaser fetch. It builds the header from the teaser itself and, when
     * the teaser links to an internal article, fetches that article for the body blocks.
     */
    private fun layoutTeaser(data: TeaserQuery.Data?) {
        if (data?.teaser == null) {
            showEmptyError()
            enableProgressbar(false)
            return
        }

        val arenaTeaser = data.teaser.arenaTeaser
        val subtitle = FcbLocalization.localized(arenaTeaser.adMarker?.name ?: "").takeIf { it.isNullOrEmpty().not() } ?: arenaTeaser.teaserSubtitle
        // Without an internal link path the share URL is just shareBaseUrl.
        setupTitle(arenaTeaser.teaserTitle, subtitle ?: "", null, LayoutHelper.shareBaseUrl + (arenaTeaser.teaserLink.arenaLink.target.onInternalLink?.path ?: ""))

        val teaserTfp = arenaTeaser.teaserImage.img.transformationPresets
        // Follows the same ratio rules as the article hero minus the video branch, since a teaser
        // hero is always an image.
        val teaserImageURL = when {
            headerFormatOneToOne -> teaserTfp?.oneToOne?.tFPreset?.url.toString()
            getDeviceScreenAspectRatio_isLongDevice(requireActivity()) -> teaserTfp?.oneToOne?.tFPreset?.url.toString()
            else -> teaserTfp?.sixteenToNine?.tFPreset?.url.toString()
        }

        if (ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.ARENAAPP) {
            binding.ivHeroImage.load(teaserImageURL, requestListener = { _ ->
                startPostponedEnterTransition()
            })
        } else {
            binding.ivHeroImage.loadOptimizedDelayed(teaserImageURL)
        }
        binding.ivHeroImage.setAltTag(arenaTeaser.teaserImage.img.alt)

        // Unlike an article hero, the teaser hero always opens the image viewer and passes only
        // the image URL.
        binding.ivHeroImage.setOnClickListener {
            activity?.let {
                it.startActivityForResult(Intent(it, ImageViewerActivity::class.java).apply {
                    putExtra("imageurl", teaserImageURL)
                }, -1, null)
            }
        }

        // The linked article's blocks are laid out below the teaser header, using the same
        // articleModel LiveData that observeVmArticle uses.
        arenaTeaser.teaserLink.arenaLink.target.onInternalLink?.id?.let { articleId ->
            viewModel.articleModel.observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    ApolloStatus.SUCCESS -> {
                        LayoutHelper.layoutContentBlocks(requireActivity(), result.data?.article, binding.layoutBlocks) { }
                        binding.ivHeaderShade.visibility = View.VISIBLE
                        enableProgressbar(false)
                    }
                    ApolloStatus.LOADING -> {
                        enableProgressbar(true)
                    }
                    ApolloStatus.ERROR -> {
                        enableProgressbar(false)
                        showEmptyError()
                    }
                    else -> {}
                }
            }
            viewModel.fetchArticle(articleId)
        }

        // Tracked under the teaser title and the teaser id, not under the linked article.
        ArticleModuleConfig.articleModuleInterface?.trackModuleArticle(data.teaser.arenaTeaser.teaserTitle, mTrackingTeaserID, ArticleModuleConfig.mTrackingFrom ?: "")
    }

    /**
     * The observer is registered before fetchArticle, so LOADING, SUCCESS and ERROR all reach the
     * view once it is started; ERROR goes through showEmptyError, which also hides the progress
     * indicator.
     */
    private fun observeVmArticle(articleID: String) {
        viewModel.articleModel.observe(viewLifecycleOwner) {  result ->
            when (result.status) {
                ApolloStatus.SUCCESS -> {
                    layoutArticle(result.data)
                }
                ApolloStatus.LOADING -> {
                    enableProgressbar(true)
                }
                ApolloStatus.ERROR -> {
                    showEmptyError()
                }
                else -> {}
            }
        }
        viewModel.fetchArticle(articleID)
    }

    /**
     * Mirrors observeVmArticle for legal pages, with the results routed to layoutLegal.
     */
    private fun observeVmLegal(articleID: String) {
        viewModel.legalModel.observe(viewLifecycleOwner) {  resultLegal ->
            when (resultLegal.status) {
                ApolloStatus.SUCCESS -> {
                    layoutLegal(resultLegal.data)
                }
                ApolloStatus.LOADING -> {
                    enableProgressbar(true)
                }
                ApolloStatus.ERROR -> {
                    showEmptyError()
                }
                else -> {}
            }
        }
        viewModel.fetchLegal(articleID)
    }

    /**
     * Mirrors observeVmArticle for teasers, with the results routed to layoutTeaser.
     */
    private fun observeVmTeaser(articleID: String) {
        viewModel.teaserModel.observe(viewLifecycleOwner) {  resultTeaser ->
            when (resultTeaser.status) {
                ApolloStatus.SUCCESS -> {
                    layoutTeaser(resultTeaser.data)
                }
                ApolloStatus.LOADING -> {
                    enableProgressbar(true)
                }
                ApolloStatus.ERROR -> {
                    showEmptyError()
                }
                else -> {}
            }
        }
        viewModel.fetchTeaser(articleID)
    }

    /**
     * The header shade is only revealed after the blocks have been laid out into layoutBlocks.
     */
    private fun renderBlocks(data: ArticleQuery.Article?) {
        enableProgressbar(true)
        LayoutHelper.layoutContentBlocks(requireActivity(), data, binding.layoutBlocks) {}
        enableProgressbar(false)
        binding.ivHeaderShade.visibility = View.VISIBLE
    }

    /**
     * anchor is a vertical pixel offset. The return value is whether the scroll was queued on the
     * view, not whether it took place.
     */
    fun scrollToAnchor(anchor: Int): Boolean {
        return binding.nestedScrollView.post {
            binding.nestedScrollView.scrollTo(0, anchor)
        }
    }

    /**
     * The collapsing-toolbar title is turned off so that only the custom title views show the
     * heading.
     */
    private fun setupTitle(title: String?, subTitle: String, date: Date?, shareUrl: String? = null) {
        binding.toolbarLayout.isTitleEnabled = false

        binding.tvArticleTitle.text = title
        binding.tvArticleTitle.setTextColor(binding.resolveColor(R.color.colorArticleFont0))

        binding.tvArticleSubTitle.text = subTitle
        if (ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.FANAPP) binding.tvArticleSubTitle.setTextColor(binding.resolveColor(R.color.colorTextHighlightFanApp))

        date?.run {
            // The date pattern comes from a string resource chosen per app and is formatted in the
            // device's default locale.
            val dateFormat = if (ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.FANAPP) R.string.timeformat_display2_fanapp else R.string.timeformat_display2
            val sdf = SimpleDateFormat(resources.getString(dateFormat), Locale.getDefault())
            binding.tvArticleDate.visibility = View.VISIBLE
            binding.tvArticleDate.text = sdf.format(this)
        }

        // Without a non-empty URL the share button keeps no listener and no content description.
        if (shareUrl != null && shareUrl.isNotEmpty()) {
            binding.ivShare23.setOnClickListener {
                this.requireActivity().shareLink(shareUrl)
            }
            binding.ivShare23.contentDescription = resources.getString(R.string.contentdescription_share_button)
        }
    }

    /**
     * Shows a warning snackbar and always clears the progress indicator, so an error never leaves
     * the spinner running.
     */
    private fun showEmptyError() {
        requireActivity().showWarningSnackBar(ArticleFragment::class.java.simpleName, "Article empty")
        enableProgressbar(false)
    }

    /**
     * Decides which root view is returned: the legal binding's root when a "legalid" argument
     * exists, otherwise the article binding's root.
     */
    private fun startup(inflater: LayoutInflater, container: ViewGroup?): View? {
        enableProgressbar(true)
        (ArticleModuleConfig.application as? ViewModelStoreOwner)?.let { app ->
            sharedArticleViewModel = ViewModelProvider(app).get(SharedArticleViewModel::class.java)
        }

        extractArg<Boolean>("onetoone_image")?.let {
            headerFormatOneToOne = it
        }

        // Only the presence of a non-null value matters here; a stored false also makes the
        // toolbar transparent.
        if (extractArg<Boolean>("startFromLodge") != null) {
            binding.toolbarLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        }

        // Stored globally in ArticleModuleConfig, so it also applies to tracking from later
        // fragments until it is overwritten.
        extractArg<String>("from")?.let {
            ArticleModuleConfig.mTrackingFrom = it
        }

        // Each id key is checked on its own, so a bundle holding several keys would start several
        // observers; newInstance sets only one.
        extractArg<String>("articleid")?.let {
            observeVmArticle(it)
            mTrackingArticleID = it
        }
        extractArg<String>("teaserid")?.let {
            observeVmTeaser(it)
            mTrackingTeaserID = it
        }
        extractArg<String>("legalid")?.let {
            observeVmLegal(it)
            legalBinding = FragmentLegalBinding.inflate(inflater, container, false)

            // Offset the Toolbar by the status bar height
            (legalBinding?.toolbar?.layoutParams as ViewGroup.MarginLayoutParams).let { params ->
                params.topMargin = requireActivity().getStatusBarHeight()
                legalBinding?.toolbar?.layoutParams = params
            }
            legalBinding?.toolbarLayout?.setBackgroundResource(R.drawable.gradient_tabbar)

            return legalBinding?.root
        }

        return binding.root
    }

    /**
     * detach runs first, so at most one player exists. The thumbnail becomes INVISIBLE rather than
     * GONE so the layout keeps its space while the video plays over it, and playWhenReady starts
     * playback as soon as prepare finishes.
     */
    override fun attach(videoView: PlayerView, thumb: View, videoUrl: String) {
        detach()
        val player = SimpleExoPlayer.Builder(videoView.context).build()
        exoPlayer = player
        currentPlayerView = videoView
        currentPlayerView?.player = player
        currentPlayerView?.visibility = View.VISIBLE
        currentThumb = thumb
        currentThumb?.visibility = View.INVISIBLE
        val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
        val mediaSourceF = ProgressiveMediaSource.Factory(
            DefaultDataSourceFactory(
                requireContext()
            )
        )
        val mediaSource = mediaSourceF.createMediaSource(mediaItem)
        player.playWhenReady = true
        player.setMediaSource(mediaSource)
        player.prepare()
    }

    /**
     * Releases the player and hands the space back to the thumbnail; it can be called when nothing
     * is attached, since every step is null-guarded.
     */
    override fun detach() {
        exoPlayer?.release()
        currentPlayerView?.player = null
        currentPlayerView?.visibility = View.GONE
        currentPlayerView = null
        currentThumb?.visibility = View.VISIBLE
    }

    /**
     * The WeakReference lets module code reach this fragment without keeping it alive after it is
     * destroyed. The FANAPP styling is applied before startup picks the root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentArticleBinding.inflate(inflater, container, false)
        ArticleModuleConfig.articleFragment = WeakReference(this)

        if (ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.FANAPP) {

            binding.ivLogoSponsor.visibility = View.VISIBLE
            binding.toolbarLayout.setContentScrimColor(ContextCompat.getColor(requireContext(), R.color.colorArticleToolbarLite))
        }
        return startup(inflater, container)
    }

    override fun onDestroyView() {
        // Releasing here ties the player's life to the view, so playback stops when the view is
        // torn down.
        detach()
        super.onDestroyView()
    }

    companion object {

        /**
         * Use this factory method to create a new instance of this fragment
         * using the provided parameters.
         *
         */
        fun newInstance(argName: String, id: String, from: String? = null): ArticleFragment {
            // argName must be "articleid", "teaserid" or "legalid" for startup to load anything. A
            // null from is stored under its key but reads back as null, which leaves mTrackingFrom
            // unchanged.
            return ArticleFragment().apply {
                arguments = bundleOf(
                        argName to id,
                        "from" to from
                )
            }
        }
    }
}

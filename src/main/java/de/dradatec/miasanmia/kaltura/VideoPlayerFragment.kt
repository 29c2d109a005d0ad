package de.dradatec.miasanmia.kaltura

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.google.android.material.snackbar.Snackbar
import com.kaltura.playkit.PlayerEvent
import com.kaltura.tvplayer.KalturaOvpPlayer
import com.kaltura.tvplayer.PlayerInitOptions
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentKalturaMiaBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.tools.vibrateClick

import java.io.Serializable
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class VideoPlayerFragment : Fragment(R.layout.fragment_kaltura_mia), View.OnKeyListener {
    var videoUIHelper: VideoUIHelper? = null
        private set
    private var partnerId: Int = 0
    private var videoIsReady: Boolean = false
    private var isLiveStream: Boolean = false
    var mInlineListener: InlineCallback? = null
    private var mVideoUrl: String? = null
    private var trackingInterface: VideoUIHelper.TrackingInterface? = null

    var lastTimeClicked: Long = 0
    var lastTimeBackClicked: Long = 0

    private var serverUrl: String = ""
    val binding by viewBinding(FragmentKalturaMiaBinding::bind)

    /**
     * The player lives in the activity-scoped view model and outlives this view, so every access
     * is nullable.
     */
    private val player get() = viewModel.player

    private var videoMetaData: VideoMetadata? = null
    internal val viewModel by activityViewModels<VideoViewModel>()

    private fun addPlayerListener() {
        player?.addListener(this, PlayerEvent.playing) {
            // With autoplay off, every pass through here pauses playback.
            if (!autoplay) {
                pause()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("FCBVideo | Lifecycle onViewCreated()")

        if (KalturaInitConfig.simpleControls) {
            binding.layoutControlPlaybarSimple.visibleOrGone(!isLiveStream, animate = true)
        } else {
            binding.layoutControlPlaybar.visibleOrGone(!isLiveStream, animate = true)
        }

        serverUrl = arguments?.getString("serverUrl") ?: ""
        // With no arguments this is -1. With arguments but no key, Bundle.getInt returns 0.
        partnerId = arguments?.getInt("partnerId") ?: -1
        videoMetaData = arguments?.getSerializable("videoMetadata") as? VideoMetadata
        isLiveStream = videoMetaData?.liveStream ?: false
        trackingInterface = arguments?.getSerializable("trackingInterface") as VideoUIHelper.TrackingInterface

        // If true close button is hidden
        val hideCloseIcon = arguments?.getBoolean("hideCloseIcon") ?: false

        videoUIHelper = VideoUIHelper(serverUrl, partnerId, videoMetaData, trackingInterface,
            hideCloseIcon = hideCloseIcon)
        videoUIHelper!!.onPlay = {
            mInlineListener?.onPlay()
        }

        if (hideCloseIcon) {
            binding.ibClose.visibility = View.GONE
        }
        // The indicator is hidden only when liveStream is explicitly false. Null metadata leaves
        // the layout's default.
        if (videoMetaData?.liveStream == false)
            binding.liveIndicator.visibility = View.GONE
        videoUIHelper?.mFragment = this@VideoPlayerFragment
        videoUIHelper?.initializeKalturaBase(requireContext())
        setupPlayerControls()
        with (binding.root) {

            // The root must hold focus to receive the media play/pause keys handled in onKey.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(this@VideoPlayerFragment)
        }

        suspendedLaunch {
            viewModel.setNewActiveFragment()
            // The player is created before onComplete so that casting is set up against an
            // initialized helper.
            initPlayer()
            onComplete()
        }
    }

    private suspend fun initPlayer() {

        Timber.d("FCBVideo | Init initPlayer()")

        // The coroutine may run after the view is gone. The binding below needs a view.
        if (!isAdded || view == null) {
            return
        }

        loadPlaykitPlayer()

        val kalturaPlayer = player
        if (kalturaPlayer != null) {
            videoUIHelper?.initialize(
                activity,
                kalturaPlayer,
                playButton = binding.ibPlayPause,
                silentButton = null,
                buttonSeekForward = binding.ibForwardImage,
                buttonSeekBackward = binding.ibBackImage,
                seekbar = binding.seekbar,
                tvTime = binding.tvInlineVideoTime,
                livestreamIndicator = binding.liveIndicator,
                progressBar = null,
                buttonQuality = null,
                ccSwitch = binding.ccSwitch,
                pipSwitch = null,
                close = binding.ibClose,
                videoStateListener = null,
                tvPreviewTime = binding.tvPreviewTime,
                previewImage = binding.scrubbingPreview,
                previewFullImage = binding.previewFullImage,
                layoutControlPlaybar = binding.layoutControlPlaybar,
                previewHolder = binding.previewFrameLayout,
                settingsIcons = binding.settingsIcons,
                // The helper sets the play/pause icon itself and calls onPlay on every start.
                onLoading = {
                    videoLoading()
                },
                onReady = {
                    videoReady()
                }
            )
        }

        binding.layoutControlPlaybar.run {
            val cl = layoutParams as ConstraintLayout.LayoutParams
            cl.matchConstraintPercentHeight = if (KalturaInitConfig.ui9x16) .08f else .22f
        }
    }

    private var cDTimer: CountDownTimer? = null
    internal fun showControls() {

        binding.layoutControlSeekbar.visibleOrGone(show = true, animate = false)
        binding.tvInlineVideoTime.visibleOrGone(show = true, animate = false)
        binding.liveIndicator.visibleOrGone(show = isLiveStream, animate = false)
        enableDisableView(binding.layoutControlPlaybar, true)
        enableDisableView(binding.ibForwardImage, true)
        enableDisableView(binding.ibBackImage, true)

        ViewCompat.setElevation(binding.layoutControlPlaybar, 5f)
        ViewCompat.setElevation(binding.safeTappableArea, 0f)

        if (KalturaInitConfig.simpleControls) {
            // The playbar appears only for non-live video that has reported ready. Live streams
            // never get seek controls.
            binding.layoutControlPlaybarSimple.visibleOrGone(!isLiveStream && videoIsReady, animate = false)
        } else {
            binding.layoutControlPlaybar.visibleOrGone(!isLiveStream && videoIsReady, animate = false)
        }

        binding.layoutControlToolbar.visibleOrGone(show = true, animate = false)

        binding.ibPlayPause.alpha = 1.0f
        binding.ibBackImage.alpha = 1.0f
        binding.ibForwardImage.alpha = 1.0f

        // Each call restarts the 2500 ms window. Without the cancel, an older timer could hide
        // freshly shown controls early. The ticks are ignored.
        cDTimer?.cancel()
        cDTimer = object : CountDownTimer(2500, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                hideControls()
            }
        }.start()
    }

    internal fun hideControls() {

        // While a preview is active, hiding is refused. This includes the 2.5 s auto-hide, so the
        // controls stay up during scrubbing.
        if (videoUIHelper?.previewActive == true) {
            return
        }

        binding.layoutControlSeekbar.visibleOrGone(show = false, animate = false)
        binding.tvInlineVideoTime.visibleOrGone(show = false, animate = false)
        binding.liveIndicator.visibleOrGone(show = false, animate = false)
        binding.layoutControlPlaybar.visibleOrGone(show = false, animate = false)
        if (KalturaInitConfig.simpleControls) {
            binding.layoutControlPlaybarSimple.visibleOrGone(show = false, animate = false)
        } else {
            binding.layoutControlPlaybar.visibleOrGone(show = false, animate = false)
        }
        enableDisableView(binding.layoutControlPlaybar, false)
        ViewCompat.setElevation(binding.layoutControlPlaybar, 0f)
        ViewCompat.setElevation(binding.safeTappableArea, 5f)
        enableDisableView(binding.ibPlayPause, false)
        enableDisableView(binding.ibForwardImage, false)
        enableDisableView(binding.ibBackImage, false)
        binding.layoutControlToolbar.visibleOrGone(show = false, animate = false)
    }

    internal fun videoLoading() {
        Timber.d("FCBVideo | Routine - loading...")
        binding.videoWaitBar.visibility = View.VISIBLE
        hideControls()
        // The flag stays false until videoReady, so showControls keeps the playbar hidden while
        // loading.
        videoIsReady = false
    }

    internal fun videoReady() {
        Timber.d("FCBVideo | Routine - ready!")
        binding.videoWaitBar.visibility = View.GONE
        videoIsReady = true
    }

    // Lifecycle
    override fun onPause() {
        Timber.d("FCBVideo | Lifecycle onPause()")
        player?.onApplicationPaused()

        // In picture-in-picture the cast listener is kept so playback continues. Otherwise it is
        // removed here and re-added in onResume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activity != null && requireActivity().isInPictureInPictureMode) {
            Timber.d("let video play")
        } else {
            CastHelper.removeStateListener()
        }

        // Inline players inside the videos tab are removed when paused
        if (parentFragment?.javaClass?.name?.contains("VideosTabFragment") == true) {
            clearActiveVideos()
        }
        super.onPause()
    }

    override fun onResume() {
        Timber.d("FCBVideo | Lifecycle onResume()")
        (activity as? VideoPlayerActivity)?.onStopCalled = false
        if (player != null && !player!!.isPlaying) {
           videoUIHelper?.setPlayerButton(isPlaying = true)
           player!!.onApplicationResumed()
           player!!.play()
        }
        CastHelper.addStateListener()
        super.onResume()
    }

    override fun onStop() {
        Timber.d("FCBVideo | Lifecycle onStop()")
        super.onStop()
        (activity as? VideoPlayerActivity)?.onStopCalled = true
    }

    override fun onDestroy() {
        Timber.d("FCBVideo | Lifecycle onDestroy()")
        videoUIHelper?.kill()

        // The flag is set before the release is launched. A media load that finishes after this
        // point releases the player itself in its callback.
        viewModel.destroyed = true
        suspendedLaunch {
            viewModel.releasePlayer()
        }

        cDTimer?.cancel()
        mInlineListener?.onComplete()
        clearActiveVideos()

        videoUIHelper?.let { helper ->
            helper.videoMetadata?.let {
                helper.trackingInterface?.eventVideoClosed(it.title, it.videoId, it.category ?: "",
                    it.liveStream, it.tvPlus)
            }
        }

        super.onDestroy()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupPlayerControls() {
        val playerRoot = binding.playerRoot

        // Controls
        val activity = activity
        val gestureListener = TapAreaGestureListener(playerRoot)
        val gestureDetector = GestureDetector(activity, gestureListener)

        with(binding) {

            safeTappableArea.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }

            // Setting a click listener makes the view clickable. A down event that the gesture
            // detector does not claim is then still consumed, so the rest of the gesture keeps
            // reaching this view and double and single taps can be detected.
            safeTappableArea.setOnClickListener {
                // Intentionally empty
            }
            
            ibClose.setOnClickListener {
                clearActiveVideos()
            }

            ibForwardImage.setOnClickListener {
                // Taps within defaultInterval (500 ms) of the previous forward tap add 10 s, and a
                // longer gap resets to 10. For example, three taps 200 ms apart pass 10, 20 and
                // then 30 to skipForwardBy10Sec. Back taps have their own timestamp and total.
                if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                    skipForwardTimer += 10
                } else {
                    skipForwardTimer = 10
                }
                // The seek itself waits until the spin animation on the button ends.
                animateSkip(true) { videoUIHelper?.skipForwardBy10Sec(skipForwardTimer) }
                // The window is measured from the latest tap, so a steady stream of quick taps
                // keeps growing the total.
                lastTimeClicked = SystemClock.elapsedRealtime()
            }

            ibBackImage.setOnClickListener {
                if (SystemClock.elapsedRealtime() - lastTimeBackClicked < defaultInterval) {
                    skipBackTimer += 10
                } else {
                    skipBackTimer = 10
                }
                animateSkip(false) { videoUIHelper?.skipBackwardBy10Sec(skipBackTimer) }
                lastTimeBackClicked = SystemClock.elapsedRealtime()
            }

            fullscreen.setOnClickListener {
                launchFullscreen()
            }

            seekbar.setOnTouchListener { seekBarView, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // This stops a scrolling parent from taking over the drag while scrubbing.
                        seekBarView.getParent().requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_UP -> {
                        seekBarView.getParent().requestDisallowInterceptTouchEvent(false)
                            // Resume playback after scrubbing if the video was playing before
                            player?.takeIf { !it.isPlaying }
                                ?.let {
                                    // Playback resumes only if the helper recorded that it was
                                    // playing before the drag began.
                                    videoUIHelper?.takeIf { it.wasPlaying }?.let {
                                        Timber.d("ACTION_UP VIDEOPLAYERFRAGMENT")
                                        hideControls()
                                        videoUIHelper?.play()
                                    }
                                }
                    }
                }

                seekBarView.onTouchEvent(event)
                // Every seekbar touch is consumed here after being forwarded to the seekbar.
                return@setOnTouchListener true
            }

        }
    }

    private fun launchFullscreen() {
        Timber.d("FCBVideo | Controls - fullscreen")
        SharedVideoHelper.mute = false
        player?.takeIf { !it.isPlaying }
            ?.let {
                SharedVideoHelper.pausedByFragement = true
            }

        val intent = Intent(activity, VideoPlayerActivity::class.java)
        intent.putExtra("SERVER_URL_ARG", serverUrl)
        // The partner id is sent as a String, not an Int.
        intent.putExtra("PARTNER_ID_ARG", partnerId.toString())
        intent.putExtra("VIDEO_POSITION_ARG", videoUIHelper?.videoPosition)
        intent.putExtra("VIDEO_METADATA_ARG", videoMetaData)
        intent.putExtra("VIDEO_TRACKING_INTERFACE_ARG", trackingInterface)

        startActivity(intent)
        // Clear the inline player shortly after the fullscreen activity was started
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            clearActiveVideos()
        }, 400)
    }

    inner class TapAreaGestureListener(private val playerView: View) :
        GestureDetector.SimpleOnGestureListener() {
        /**
         * This is a getter so the width is read at tap time, after layout or a resize.
         */
        private val verticalCenter get() = (playerView.width / 2f).roundToInt()

        override fun onDoubleTap(e: MotionEvent): Boolean {

            if (!isLiveStream) {
                // At or right of half the player width skips forward, the left half skips back. On
                // a 1080 px wide player the split is at 540.
                if (e.x >= verticalCenter) {
                    // Unlike the buttons, a double tap seeks at once and only hiding the controls
                    // waits for the animation. It reuses whatever skip total the last button burst
                    // left.
                    animateSkip(true) { hideControls() }
                    videoUIHelper?.skipForwardBy10Sec(skipForwardTimer)
                    context?.let { vibrateClick(it) }
                } else {
                    animateSkip(false) { hideControls() }
                    videoUIHelper?.skipBackwardBy10Sec(skipBackTimer)
                    context?.let { vibrateClick(it) }
                }
            }
            return super.onDoubleTapEvent(e)
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {

            if (binding.layoutControlToolbar.visibility == View.VISIBLE) {
                hideControls()
            } else {
                // The controls are shown only when a helper exists and no preview is active. A
                // null helper leaves them unchanged.
                if (videoUIHelper?.previewActive == false) {
                    showControls()
                }
            }
            return super.onSingleTapConfirmed(e)
        }
    }

    fun play() {

        Timber.d("FCBVideo | Controls - play")

        videoUIHelper?.apply {
            onPlay = {
                mInlineListener?.onPlay()
            }
            play()
        }
        // play() clears this flag. pause() instead installs a play callback that sets it when
        // playback next starts.
        SharedVideoHelper.pausedByFragement = false
    }

    fun pause() {

        Timber.d("FCBVideo | Controls - pause")

        videoUIHelper?.apply {
            onPlay = {
                mInlineListener?.onPlay()
                SharedVideoHelper.pausedByFragement = true
            }
        }

        videoUIHelper?.pause()
    }

    @SuppressLint("CheckResult")
    private suspend fun loadPlaykitPlayer() {

        if (videoUIHelper == null) { return }

        val videoHelper = videoUIHelper!!
        val o = PlayerInitOptions(videoHelper.partnerId)
        o.setAutoPlay(KalturaInitConfig.autoPlay)
        videoHelper.setSubTitle(o)
        val startPaused = arguments?.getBoolean("paused") == true

        o.setAutoPlay(KalturaInitConfig.autoPlay && !startPaused)
        val cl = binding.playerRoot.layoutParams as ConstraintLayout.LayoutParams
        cl.dimensionRatio = if (KalturaInitConfig.ui9x16) "9:16" else "16:9"

        viewModel.run {
            // The view model is activity-scoped and may still hold an earlier player. It is
            // released before a new one is created so that two are never kept.
            releasePlayer()
            val playerLoaded = KalturaOvpPlayer.create(requireContext(), o)
            playerLoaded.setPlayerView(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            binding.playerRoot.addView(playerLoaded.playerView)

            // Inside run this assigns the view model's player. The fragment's player property only
            // reads it.
            player = playerLoaded
            addPlayerListener()
            // This is taken before the media load starts, so the delta measured in the callback
            // covers the whole load.
            videoHelper.videoStartTimeInMillis = System.currentTimeMillis()
            loadInProgress = true
        }

        player?.loadMedia(videoHelper.buildOvpMediaOptions(useCaptions = true)) { _, entry, error ->
            viewModel.loadInProgress = false
            // A load that completes after onDestroy still releases the player, even though the
            // fragment is gone.
            if (viewModel.destroyed) suspendedLaunch {
                viewModel.releasePlayer()
            }
            // All UI work and the started/error tracking sit inside this block. With no activity
            // none of them run.
            activity?.runOnUiThread {

                if (error != null) {
                    Timber.d("FCBVideo | Media load with err: " + error.message )
                    // A failure to show the message must not skip the error tracking below.
                    try {
                        Snackbar.make(binding.root, error.message, Snackbar.LENGTH_LONG).show()
                    } catch (ignored: Exception) {
                    }
                    videoHelper.videoMetadata?.let {
                        videoHelper.trackingInterface?.eventVideoError(it.title, it.videoId,
                            it.category ?: "", it.liveStream, it.tvPlus)
                    }
                } else {
                    Timber.d("FCBVideo | Media load success" )
                    // Successful loads start muted. launchFullscreen unmutes.
                    SharedVideoHelper.mute = true
                    // With the "paused" argument set, the button starts in the not-playing state.
                    videoHelper.setPlayerButton(isPlaying = !startPaused)
                    Timber.d("OVPMedia onEntryLoadComplete  entry = %s", entry.id)
                    mVideoUrl = entry.sources?.firstOrNull()?.url

                    videoHelper.videoMetadata?.let {
                        videoHelper.trackingInterface?.eventVideoStarted(it.title, it.videoId,
                            it.category ?: "", it.liveStream, it.tvPlus)
                    }

                    // Loading time is truncated to whole seconds. For example, 15 999 ms gives 15
                    // (no event), 16 s gives "15", 30 s gives "15" and 31 s gives "30".
                    val delta = System.currentTimeMillis() - videoHelper.videoStartTimeInMillis
                    val loadingTime = TimeUnit.MILLISECONDS.toSeconds(delta)

                    val limit = if (loadingTime > 30L) "30" else if (loadingTime > 15L) "15" else null
                    limit?.let { slowLimit ->
                        videoHelper.videoMetadata?.let {
                            videoHelper.trackingInterface?.eventVideoBufferingSlow(it.title, it.videoId,
                                it.category ?: "", it.liveStream, it.tvPlus, slowLimit)
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the inline video player fragments and notifies the inline listener
     */
    fun clearActiveVideos() {

        Timber.d("FCBVideo | Routine - clearActiveVideos")

        // Remove fragment
        val frag = parentFragment?.childFragmentManager ?: activity?.supportFragmentManager
        frag?.let {
            val fragments: List<Fragment> = it.fragments
            val ft = it.beginTransaction()
            fragments.forEach { videoFragment ->
                if (videoFragment is VideoPlayerFragment && videoFragment.id == R.id.videoFragmentId) {
                    ft.remove(videoFragment)
                }
            }
            ft.commitAllowingStateLoss()
        }
        // The listener is notified even when no fragment manager was found.
        mInlineListener?.onComplete()
    }

    /**
     * Three listeners call ready, but only the spin animation is started, on the tapped button.
     */
    private fun animateSkip(forward: Boolean, ready: () -> Unit) {

        with(binding) {
            ibPlayPause.alpha = 1.0f
            ibPlayPauseSimple.alpha = 1.0f
            ibForwardImage.alpha = 1.0f
            ibBackImage.alpha = 1.0f

            if (KalturaInitConfig.simpleControls) {

                layoutControlPlaybarSimple.visibleOrGone(
                    show = !isLiveStream && videoIsReady,
                    animate = false
                )

            } else {
                layoutControlPlaybar.visibleOrGone(show = !isLiveStream && videoIsReady, animate = false)
            }

            // The tapped skip button stays fully opaque, while play/pause and the opposite button
            // are dimmed to 0.2.
            ibPlayPause.alpha = 0.2f
            ibPlayPauseSimple.alpha = 0.2f
            if (forward) ibBackImage.alpha = 0.2f else ibForwardImage.alpha = 0.2f
            val animSpin = AnimationUtils.loadAnimation(activity, R.anim.skip10s_scale)
            val animFadeIn = AnimationUtils.loadAnimation(activity, R.anim.tween)
            val animFadeOut = AnimationUtils.loadAnimation(activity, R.anim.skip10s_fade_out)
            val animationListener1: Animation.AnimationListener = object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    ready()
                }
                override fun onAnimationRepeat(animation: Animation?) {}
            }
            animFadeIn.setAnimationListener(animationListener1)
            val animationListener2: Animation.AnimationListener = object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    ready()
                }
                override fun onAnimationRepeat(animation: Animation?) {}
            }
            animSpin.setAnimationListener(animationListener2)
            val animationListener3: Animation.AnimationListener = object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    ready()
                }
                override fun onAnimationRepeat(animation: Animation?) {}
            }
            animFadeOut.setAnimationListener(animationListener3)
            if (forward) {
                binding.ibForwardImage.alpha = 1f
                binding.ibForwardImage.startAnimation(animSpin)
            } else {
                binding.ibBackImage.alpha = 1f
                binding.ibBackImage.startAnimation(animSpin)
            }
        }
    }

    private fun onComplete() {
        try {
            if (!KalturaInitConfig.isHuaweiFlavor && !KalturaInitConfig.isCar && videoUIHelper != null) {
                CastHelper.initCasting(
                    activity = requireActivity(),
                    mrButton = binding.mrChromecast,
                    videoId = videoUIHelper?.kalturaId ?: "",
                    videoUIHelper = videoUIHelper!!
                )
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * Each call builds a fresh scope that nothing cancels. Launched work, such as the release in
     * onDestroy, runs on after the fragment is destroyed.
     */
    private fun suspendedLaunch(block: suspend CoroutineScope.() -> Unit) = CoroutineScope(Dispatchers.Main).launch { block() }

    // Helper methods
    fun enableDisableView(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                enableDisableView(view.getChildAt(i), enabled)
            }
        }
    }

    /**
     * Null when there is no player. The player's value is taken as milliseconds.
     */
    fun getDuration(): Duration? = player?.run { duration.toDuration(DurationUnit.MILLISECONDS) }

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        Timber.d("FCBVideo | KeyEvent - $keyCode")
        // Only the down event acts and is consumed, so one key press triggers one action.
        if (keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE && event != null && event.action == KeyEvent.ACTION_DOWN) {
            videoUIHelper?.pause()
            return true
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY && event != null && event.action == KeyEvent.ACTION_DOWN) {
            videoUIHelper?.play()
            return true
        }
        return false
    }

    companion object {

        /**
         * The keys must match those read in onViewCreated and loadPlaykitPlayer. trackingInterface
         * and videoMetadata go into the Bundle as Serializable and are read back with
         * getSerializable.
         */
        @JvmStatic
        fun newInstance(
            serverUrl: String?,
            partnerId: Int,
            videoMetadata: VideoMetadata?,
            trackingInterface: VideoUIHelper.TrackingInterface,
            hideCloseIcon: Boolean = false,
            paused: Boolean = false
        ) = VideoPlayerFragment().apply {
            arguments = bundleOf(
                "serverUrl" to serverUrl,
                "partnerId" to partnerId,
                "videoMetadata" to videoMetadata,
                "trackingInterface" to trackingInterface,
                "hideCloseIcon" to hideCloseIcon,
                "paused" to paused
            )
        }
    }

    /**
     * Serializable so it can travel in a Bundle. onPlay has an empty default, so only onComplete
     * is required.
     */
    interface InlineCallback : Serializable {
        fun onComplete()
        fun onPlay() {
        }
    }

    // Helper variables
    var defaultInterval = 500 //in millis
    /**
     * Skip totals in seconds. They reset to 10 after a pause of defaultInterval between taps.
     */
    var skipForwardTimer = 10
    var skipBackTimer = 10
    var autoplay = true
}

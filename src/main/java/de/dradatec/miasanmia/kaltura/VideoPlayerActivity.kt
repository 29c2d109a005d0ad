/*
 * Shows one Kaltura video full screen: onCreate reads the server, partner id, metadata, tracking
 * callbacks and start position from the intent extras and builds a VideoUIHelper, then
 * onPostCreate creates the OVP player, loads the media and hands the player and views to the
 * helper. Gesture detectors on a tap area and on the seek bar show and auto-hide the controls,
 * skip by growing amounts, or start picture-in-picture. In PiP, system-drawn actions send
 * broadcasts to a receiver registered only for that period, and mStatusPlaying picks their play or
 * pause icon. Lifecycle hooks pause or keep playing by PiP state and report start, slow-buffering,
 * error and close events.
 */
package de.dradatec.miasanmia.kaltura

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Rational
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.snackbar.Snackbar
import com.kaltura.tvplayer.KalturaOvpPlayer
import com.kaltura.tvplayer.KalturaPlayer
import com.kaltura.tvplayer.PlayerInitOptions
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.MiasanmiaActivityVideoPlayerBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.extensions.isScreenReaderOn
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.getDeviceDisplayWidthInPixel
import de.dradatec.miasanmia.ui.theme.compositionlocal.getActivity
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Owns one KalturaPlayer and one VideoUIHelper for its lifetime: the helper is created in
 * onCreate, the player in onPostCreate, and both are torn down in onDestroy.
 */
@Suppress("TooManyFunctions")
class VideoPlayerActivity : AppCompatActivity() {
    private lateinit var binding: MiasanmiaActivityVideoPlayerBinding

    /**
     * Null until onCreate has read valid extras; every use goes through a safe call, so calls made
     * before that do nothing.
     */
    internal var videoUIHelper: VideoUIHelper? = null

    /**
     * Created by loadPlaykitPlayer and stays null if there is no helper, which turns the playback
     * calls in the lifecycle hooks into no-ops.
     */
    private var player: KalturaPlayer? = null
    /**
     * Set by the helper's loading and ready callbacks; while false, showControls and animateSkip
     * keep the play bar hidden even for non-live video.
     */
    private var videoIsReady = false
    /**
     * The single auto-hide timer; showControls cancels the previous one before starting a new one,
     * so only the latest countdown fires.
     */
    private var cDTimer: CountDownTimer? = null
    private var isFullScreen = false
    /**
     * Set once the activity has left PiP; finish reads it to decide whether to bring another task
     * to the front.
     */
    private var wasInPIP = false
    /**
     * True between onStop and the next onResume. If PiP ends while it is true, the activity
     * closes, and finish skips the task switch.
     */
    var onStopCalled = false
    /**
     * When true, the play bar (play/pause and skip buttons) stays hidden, double-tap skipping is
     * ignored and the PiP window gets no custom actions.
     */
    private var isLiveStream = false

    private var mPictureInPictureParamsBuilder: PictureInPictureParams.Builder? = null
    /**
     * Computed once in onCreate; it stays false below API 26, with a screen reader on, with
     * excludeSamsung8 set, without the PiP system feature, or when KalturaInitConfig.isCar is set.
     */
    private var canWePIP: Boolean = false
    /**
     * Defaults to true and is overwritten from VIDEO_CASTACTIVE in onCreate; when false the cast
     * route button is hidden.
     */
    private var mCastActiveFlag = true
    private var excludeSamsung8 = false
    /**
     * Picks the middle PiP action: true shows the pause icon and sends CONTROL_TYPE_PAUSE, false
     * shows play and sends CONTROL_TYPE_PLAY. Written by the receiver below and by the helper's
     * control listener.
     */
    private var mStatusPlaying = true
    /**
     * URL of the first source of the loaded entry, or null when the entry has no sources; it is
     * only logged here.
     */
    private var mVideoUrl: String? = null
    /**
     * Elapsed-realtime timestamps of the last forward and back skip taps, which animateSkip
     * compares with defaultInterval.
     */
    var lastTimeClicked: Long = 0
    var lastTimeBackClicked: Long = 0
    /**
     * Handles the broadcasts fired by the PiP remote actions; onPictureInPictureModeChanged
     * registers it on entering PiP and unregisters it on leaving.
     */
    private val mPIPReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent?,
        ) {
            // Anything that is not a media-control broadcast is ignored.
            if (intent == null || intent.action != ACTION_MEDIA_CONTROL) {
                return
            }

            // A missing extra reads as 0, which matches no control type, so the broadcast is
            // dropped.
            when (intent.getIntExtra(EXTRA_CONTROL_TYPE, 0)) {
                CONTROL_TYPE_PLAY -> {
                    // Play
                    mStatusPlaying = true
                    // Play from PiP clears both pause markers, whether startPIPMode or the pause
                    // branch below set them.
                    videoUIHelper?.wasInPipPaused = false
                    videoUIHelper?.pipPauseSetByActivity = false
                    videoUIHelper?.play()
                }

                CONTROL_TYPE_PAUSE -> {
                    // Pause
                    mStatusPlaying = false
                    videoUIHelper?.pause()
                    videoUIHelper?.wasInPipPaused = true
                    // The position is recorded at pause time next to the flag;
                    // pipPauseSetByActivity false marks this pause as coming from the PiP control
                    // rather than from startPIPMode.
                    videoUIHelper?.pausedPosition = player?.currentPosition
                    videoUIHelper?.pipPauseSetByActivity = false
                }

                // PiP skips use the current accumulated amount without going through animateSkip,
                // so they do not add 10: if the last on-screen skip left skipForwardTimer at 30,
                // this jumps 30 seconds.
                CONTROL_TYPE_FWD -> {
                    // fwd
                    videoUIHelper?.skipForwardBy10Sec(skipForwardTimer)
                }

                CONTROL_TYPE_BACK -> {
                    // back
                    videoUIHelper?.skipBackwardBy10Sec(skipBackTimer)
                }
            }
        }
    }

    /**
     * Finishes and removes each app task whose base component class name contains this activity's
     * fully qualified name; onCreate calls it after the screen is set up.
     */
    private fun closePipOnNewVideo() {
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (task in am.appTasks) {
            // A task without a component gives null here and never matches.
            if (task
                    .taskInfo.baseIntent.component
                    ?.className
                    ?.contains("de.dradatec.miasanmia.kaltura.VideoPlayerActivity") == true
            ) {
                task.finishAndRemoveTask()
            }
        }
    }

    /**
     * Called from hideControls each time the controls go away. On API 30+ it only sets decor
     * fitting; below that it sets the legacy immersive-sticky flags that hide the status and
     * navigation bars.
     */
    @Suppress("DEPRECATION")
    private fun hideSystemUI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, true)
        } else {
            window.decorView.systemUiVisibility =
                (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide navigation bar
                        or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
        }
        Timber.d("SharedVideoHelper.pausedByFragement:" + SharedVideoHelper.pausedByFragement)
        // A pause requested through SharedVideoHelper is applied here, and the button is switched
        // to its non-playing state to match.
        if (SharedVideoHelper.pausedByFragement) {
            player?.pause()
            videoUIHelper?.setPlayerButton(false)
        }
        // Marks the screen as full screen once the system UI has been handled.
        isFullScreen = true
    }

    private fun showSystemUI() {
    }

    /**
     * Runs from onPostCreate, after onCreate has computed canWePIP, so the PiP button is handed to
     * the helper only when PiP is possible. Helper setup is skipped entirely if loadPlaykitPlayer
     * produced no player.
     */
    private fun initPlayer() {
        // Must come first, because the helper is initialized with the new player instance.
        loadPlaykitPlayer()
        player?.let {
            videoUIHelper?.run {
                val ibPlayPause = binding.ibPlayPause
                val ibControlSilent = binding.ibControlSilent
                val ibForward10Sec = binding.ibForwardImage
                val ibBack10Sec = binding.ibBackImage
                val seekbar = binding.seekbar
                val tvVideoTime = binding.tvVideoTime
                val liveIndicator = binding.liveIndicator
                val ibQuality = binding.ibQuality
                // No caption button and no language-settings view are passed; the helper receives
                // null for both.
                val ibCaption = null
                val ccSwitch = binding.ccSwitch
                // Without PiP support the helper gets no PiP button.
                val ibControlSwitchtopip = if (canWePIP) binding.ibControlSwitchtopip else null
                val tvPreviewTime = binding.tvPreviewTime
                val scrubbingPreview = binding.scrubbingPreview
                val previewFrameLayout = binding.previewFrameLayout
                val previewFullImage = binding.previewFullImage
                val layoutControlPlaybar = binding.layoutControlPlaybar
                val settingsIcons = binding.settingsIcons
                val close = binding.ibClose
                val languageSettings = null
                // The two trailing lambdas let the helper drive the wait spinner and videoIsReady
                // through videoLoading and videoReady.
                initialize(
                    this@VideoPlayerActivity,
                    it,
                    ibPlayPause,
                    ibControlSilent,
                    ibForward10Sec,
                    ibBack10Sec,
                    seekbar,
                    tvVideoTime,
                    liveIndicator,
                    ibQuality,
                    ibCaption,
                    ccSwitch,
                    ibControlSwitchtopip,
                    close,
                    languageSettings,
                    tvPreviewTime,
                    scrubbingPreview,
                    previewFullImage,
                    layoutControlPlaybar,
                    previewFrameLayout,
                    settingsIcons,
                    { videoLoading() },
                    { videoReady() },
                )
            }
        }
    }

    /**
     * Returns true only for ORIENTATION_PORTRAIT; landscape, square and undefined orientations all
     * give false.
     */
    @Suppress("DEPRECATION")
    private fun isPortraitMode(): Boolean {
        val orientation: Int = application.resources.configuration.orientation

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return false
        }

        return if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            true
        } else false
    }

    /**
     * Builds an auto-playing OVP player for the helper's partner id, adds its view to playerRoot
     * and loads the helper's media options; the load callback reports either an error or a started
     * video, never both.
     */
    private fun loadPlaykitPlayer() {
        val videoUIHelper = videoUIHelper ?: return

        val initOptions = PlayerInitOptions(videoUIHelper.partnerId)
        initOptions.setAutoPlay(true)
        // The helper applies its subtitle settings to the options before the player is created
        // from them.
        videoUIHelper.setSubTitle(initOptions)

        player = KalturaOvpPlayer.create(this@VideoPlayerActivity, initOptions)

        player?.setPlayerView(
            -2,
            -2,
        )
        binding.playerRoot.addView(player?.playerView)

        val mediaOptions = videoUIHelper.buildOvpMediaOptions(true)

        // Taken just before loadMedia; the success branch subtracts it to measure how long loading
        // took.
        videoUIHelper.videoStartTimeInMillis = System.currentTimeMillis()
        // element is the load error: when it is non-null only a snackbar and the error event
        // follow, and no start event is sent.
        player?.loadMedia(mediaOptions) { _, entry, element ->
            if (element != null) {
                Snackbar.make(
                    findViewById<View>(android.R.id.content)!!,
                    element.message,
                    Snackbar.LENGTH_LONG,
                ).show()

                videoUIHelper.videoMetadata?.let { videoMetaData ->
                    videoUIHelper.trackingInterface?.let { trackingInterface ->
                        trackingInterface.eventVideoError(
                            videoMetaData.title,
                            videoMetaData.videoId,
                            videoMetaData.category ?: "",
                            videoMetaData.liveStream,
                            videoMetaData.tvPlus,
                        )
                    }
                }
            } else {
                // On success the button is put into its playing state, since the player was
                // created with auto-play.
                videoUIHelper.setPlayerButton(true)
                Timber.d(
                    "OVPMedia onEntryLoadComplete  entry = %s",
                    entry.id,
                )
                mVideoUrl = entry.sources?.firstOrNull()?.url
                Timber.d("mVideoUrl = %s", mVideoUrl)
                videoUIHelper.videoMetadata?.let { videoMetaData ->
                    videoUIHelper.trackingInterface?.let { trackingInterface ->
                        trackingInterface.eventVideoStarted(
                            videoMetaData.title,
                            videoMetaData.videoId,
                            videoMetaData.category ?: "",
                            videoMetaData.liveStream,
                            videoMetaData.tvPlus,
                        )
                    }
                }
                // Load time is bucketed: 40 s gives "30", 20 s gives "15", and 15 s or less gives
                // null and no slow-buffering event. toSeconds truncates, so 15.9 s counts as 15
                // and sends nothing.
                val timeInSecs =
                    TimeUnit.MILLISECONDS.toSeconds(
                        System.currentTimeMillis() - videoUIHelper.videoStartTimeInMillis,
                    )
                val event =
                    when {
                        timeInSecs > 30 -> "30"
                        timeInSecs > 15 -> "15"
                        else -> null
                    }
                event?.let {
                    videoUIHelper.videoMetadata?.let { videoMetaData ->
                        videoUIHelper.trackingInterface?.let { trackingInterface ->
                            trackingInterface.eventVideoBufferingSlow(
                                videoMetaData.title,
                                videoMetaData.videoId,
                                videoMetaData.category ?: "",
                                videoMetaData.liveStream,
                                videoMetaData.tvPlus,
                                event,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Enters PiP only on API 26+, only when PiP is allowed, and only if player?.isPlaying is true or the
     * caller overrides it. The PiP button passes true; the user-leave hint and the swipe-down
     * gesture pass false.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun startPIPMode(overridePlayerIsPlaying: Boolean) {
        // The runtime API check repeats the annotation's requirement; with the override false, a
        // paused video never enters PiP.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && canWePIP &&
            (player?.isPlaying == true || overridePlayerIsPlaying)
        ) {
            // Marked active before the delayed entry below, so observers already see it during the
            // 10 ms gap.
            SharedVideoHelper.isPipWindowActive.value = true
            mPictureInPictureParamsBuilder?.let {
                // Aspect ratio of the last video track with a known width, 16:9 otherwise
                var rational: Rational? = null
                // Each track with a positive width overwrites rational, so the last one wins:
                // tracks 1280x720 then 1920x1080 give 1920:1080.
                videoUIHelper?.tracks?.let { tracks ->
                    tracks.videoTracks?.forEach { track ->
                        if (track.width > 0) {
                            rational = Rational(track.width, track.height)
                        }
                    }
                }
                if (rational == null || it.setAspectRatio(rational!!) == null) {
                    it.setAspectRatio(
                        Rational(16, 9),
                    )
                }

                // The playing check and the entry run 10 ms later on the main looper; if the
                // player is not playing by then, the helper is marked as paused by this activity
                // at the current position before the window shrinks.
                Handler(Looper.getMainLooper()).postDelayed({
                    val kalturaPlayer = videoUIHelper?.mKalturaPlayer!!
                    if (!kalturaPlayer.isPlaying) {
                        videoUIHelper?.let { helper ->
                            helper.wasInPipPaused = true
                            helper.pipPauseSetByActivity = true
                            helper.pausedPosition = player?.currentPosition
                        }
                    }

                    enterPictureInPictureMode(it.build())
                }, 10)
            }
        }
    }

    /**
     * Rebuilds the PiP remote actions from isLiveStream and mStatusPlaying; onPostCreate and each
     * control-listener callback call it, so the icons follow playback state.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    internal fun updatePictureInPictureActions() {
        if (!canWePIP) return

        val actions: MutableList<RemoteAction?> = ArrayList<RemoteAction?>()

        // Live streams skip this block and publish an empty action list.
        if (!isLiveStream) {
            val playPauseControl: PendingIntent
            val newMediaIcon: Icon
            val backControl: PendingIntent
            val fwdControl: PendingIntent

            if (mStatusPlaying) {
                // Distinct request codes keep the four PendingIntents apart: their intents share
                // one action and differ only in extras, which PendingIntent matching ignores, so
                // equal codes would resolve to one intent.
                playPauseControl =
                    PendingIntent.getBroadcast(
                        this@VideoPlayerActivity,
                        REQUEST_PAUSE,
                        Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, CONTROL_TYPE_PAUSE),
                        PendingIntent.FLAG_IMMUTABLE,
                    )
                newMediaIcon = Icon.createWithResource(this, R.drawable.ic_player_pause_pip)
            } else {
                playPauseControl =
                    PendingIntent.getBroadcast(
                        this@VideoPlayerActivity,
                        REQUEST_PLAY,
                        Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, CONTROL_TYPE_PLAY),
                        PendingIntent.FLAG_IMMUTABLE,
                    )
                newMediaIcon = Icon.createWithResource(this, R.drawable.ic_player_play_pip)
            }

            fwdControl =
                PendingIntent.getBroadcast(
                    this@VideoPlayerActivity,
                    REQUEST_FWD,
                    Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, CONTROL_TYPE_FWD),
                    PendingIntent.FLAG_IMMUTABLE,
                )

            backControl =
                PendingIntent.getBroadcast(
                    this@VideoPlayerActivity,
                    REQUEST_BACK,
                    Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, CONTROL_TYPE_BACK),
                    PendingIntent.FLAG_IMMUTABLE,
                )
            val backIcon = Icon.createWithResource(this, R.drawable.ic_player_back_pip)

            val fwdIcon = Icon.createWithResource(this, R.drawable.ic_player_fwd_pip)

            // Actions appear in the order added (back, play/pause, forward), with empty titles and
            // descriptions.
            actions.add(RemoteAction(backIcon, "", "", backControl))
            actions.add(RemoteAction(newMediaIcon, "", "", playPauseControl))
            actions.add(RemoteAction(fwdIcon, "", "", fwdControl))
        }

        // Params are only applied while the activity is neither finishing nor destroyed.
        if (!isFinishing && !isDestroyed) {
            mPictureInPictureParamsBuilder?.let {
                it.setActions(actions)
                setPictureInPictureParams(it.build())
            }
        }
    }

    /**
     * Reads the launch extras, builds the helper and its control listener, decides whether PiP and
     * casting are available, and wires the buttons; the player itself is created later in
     * onPostCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated before the window setup; setContentView below attaches the root.
        binding = MiasanmiaActivityVideoPlayerBinding.inflate(layoutInflater)

        // hide top bar
        getActivity(this@VideoPlayerActivity)?.window?.let {
            val decorView = it.decorView
            if (it != null && decorView != null) {
                // Draws edge to edge and hides both system bars; a swipe shows them temporarily.
                WindowCompat.setDecorFitsSystemWindows(it, false)
                val controller = WindowInsetsControllerCompat(it, decorView)
                controller.hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
                controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
            }
        }

        Timber.d(" this.supportActionBar:" + this.supportActionBar)
        this.supportActionBar?.hide()

        setContentView(binding.root)

        val args: Bundle? = this.intent?.extras
        // Without extras there is nothing to play, so the screen closes at once.
        if (args == null) {
            finish()
            return
        }

        // Both keys are required: a missing value fails the String cast, and a partner id that is
        // not a decimal integer makes parseInt throw.
        val serverUrl: String = args.getString(SERVER_URL_ARG) as String
        val partnerId: String = args.getString(PARTNER_ID_ARG) as String
        val partnerIdLong: Int = Integer.parseInt(partnerId.toString())
        var videoMetadata: VideoMetadata? = null

        // API 33+ uses the typed getSerializable; older versions cast and fall back to null on a
        // type mismatch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            videoMetadata = args.getSerializable(VIDEO_METADATA_ARG, VideoMetadata::class.java)
        } else {
            @Suppress("DEPRECATION")
            videoMetadata = args.getSerializable(VIDEO_METADATA_ARG) as? VideoMetadata
        }

        val trackingInterface =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(
                    VIDEO_TRACKING_INTERFACE,
                    VideoUIHelper.TrackingInterface::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(VIDEO_TRACKING_INTERFACE) as? VideoUIHelper.TrackingInterface
            }

        // -1 stands for no start position when the extra is absent.
        val currentPosition: Long = args.getLong(VIDEO_POSITION_ARG, -1)

        videoUIHelper =
            VideoUIHelper(
                serverUrl,
                partnerIdLong,
                videoMetadata,
                trackingInterface,
                initialPos = currentPosition,
            ).apply {
                // The listener keeps mStatusPlaying in step with the helper and refreshes the PiP
                // actions after play, pause and each skip.
                setControlListener(
                    object : VideoUIHelper.ControlListener() {
                        override fun onVideoStarted() {
                            super.onVideoStarted()
                            mStatusPlaying = true
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                updatePictureInPictureActions()
                            }
                        }

                        override fun onVideoPaused() {
                            super.onVideoPaused()
                            mStatusPlaying = false
                            if (android.os.Build.VERSION.SDK_INT >=
                                android.os.Build.VERSION_CODES.O
                            ) {
                                updatePictureInPictureActions()
                            }
                        }

                        override fun onVideoBack() {
                            super.onVideoBack()
                            if (android.os.Build.VERSION.SDK_INT >=
                                android.os.Build.VERSION_CODES.O
                            ) {
                                updatePictureInPictureActions()
                            }
                        }

                        override fun onVideoFwd() {
                            super.onVideoFwd()
                            if (android.os.Build.VERSION.SDK_INT >=
                                android.os.Build.VERSION_CODES.O
                            ) {
                                updatePictureInPictureActions()
                            }
                        }
                    },
                )
            }

        // params
        mCastActiveFlag = args.getBoolean(VIDEO_CASTACTIVE, true)
        // Defaults to false when the extra is absent.
        excludeSamsung8 = args.getBoolean(VIDEO_SAMSUNG8PIPEXLUDE)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            videoMetadata = args.getSerializable(VIDEO_METADATA_ARG, VideoMetadata::class.java)
        } else {
            @Suppress("DEPRECATION")
            videoMetadata = args.getSerializable(VIDEO_METADATA_ARG) as? VideoMetadata
        }

        // Without VIDEO_METADATA_ARG the video counts as not live.
        isLiveStream = videoMetadata?.liveStream ?: false

        // For live streams the play bar is hidden from the start.
        binding.layoutControlPlaybar.visibleOrGone(!isLiveStream, false)

        // Kaltura base setup runs before the controls and the player are wired.
        videoUIHelper?.initializeKalturaBase(this)

        // controls
        setupPlayerControls()

        // PiP is considered only on API 26+, with no screen reader running and without the
        // excludeSamsung8 extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            !this@VideoPlayerActivity.isScreenReaderOn() &&
            !excludeSamsung8
        ) {
            canWePIP =
                this.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) &&
                !KalturaInitConfig.isCar
            if (canWePIP) {
                // The builder exists only when PiP is possible; startPIPMode and
                // updatePictureInPictureActions do nothing to the window without it.
                mPictureInPictureParamsBuilder = PictureInPictureParams.Builder()
                binding.ibControlSwitchtopip.setOnClickListener {
                    startPIPMode(true)
                }
            }
        }

        // The PiP button is shown only when PiP was enabled above.
        binding.ibControlSwitchtopip.visibility =
            if (canWePIP) View.VISIBLE else View.GONE

        binding.ibClose.setOnClickListener {
            finish()
        }

        // Cast setup failures are only logged and do not stop the screen. The route button is
        // hidden when KalturaInitConfig.isHuaweiFlavor or isCar is set, or when the cast extra is
        // false.
        try {
            if (!KalturaInitConfig.isHuaweiFlavor) {
                if (mCastActiveFlag && !KalturaInitConfig.isCar) {
                    videoUIHelper?.let { videoUIHelper ->
                        CastHelper.initCasting(
                            this,
                            binding.mrChromecast,
                            videoUIHelper.kalturaId ?: "",
                            videoUIHelper,
                        )
                    }
                } else {
                    binding.mrChromecast.visibility = View.GONE
                }
            } else {
                binding.mrChromecast.visibility = View.GONE
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        // Matching player tasks are closed only after all setup above is done.
        closePipOnNewVideo()

        setupAccessibility()

        // The forward label starts invisible and only appears during a skip animation.
        binding.ibForward10sText.alpha = 0f
    }

    /**
     * Hides the toolbar, seek bar and play bar while in PiP and restores them on exit; the
     * receiver is registered for exactly the PiP period.
     */
    @SuppressLint("MissingSuperCall")
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration,
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        // hide all the UI
        binding.layoutControlSeekbar.visibleOrGone(!isInPictureInPictureMode, false)
        binding.layoutControlToolbar.visibleOrGone(!isInPictureInPictureMode, false)
        binding.layoutControlPlaybar.visibleOrGone(!isInPictureInPictureMode && !isLiveStream, false)
        // Subtitles are turned off inside the small window and back on when leaving it.
        videoUIHelper?.setSubtitles(!isInPictureInPictureMode)

        // RECEIVER_EXPORTED lets broadcasts fired by the system-drawn PiP actions reach the
        // receiver.
        if (isInPictureInPictureMode) {
            // Starts receiving events from action items in PiP mode.
            registerReceiver(mPIPReceiver, IntentFilter(ACTION_MEDIA_CONTROL), RECEIVER_EXPORTED)
        } else {
            // We are out of PiP mode. We can stop receiving events from it.
            wasInPIP = true
            // Shared flags tell other screens that PiP has ended.
            SharedVideoHelper.wasPip = true
            SharedVideoHelper.isPipWindowActive.value = false
            showControls()
            videoUIHelper?.toggleMute(false)
            // Must pair with the registration on entry; unregisterReceiver throws
            // IllegalArgumentException for a receiver that is not registered.
            unregisterReceiver(mPIPReceiver)
            // The activity was stopped while in PiP, so close it
            if (onStopCalled) {
                finish()
            }
        }
    }

    /**
     * Player creation waits until after onCreate, so canWePIP and the helper are set; the first
     * PiP action set is published right after.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        initPlayer()

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            updatePictureInPictureActions()
        }
    }

    /**
     * Clears onStopCalled, then restarts playback on every resume when a player exists and is not
     * already playing. Cast state listening starts here and stops in onPause outside PiP.
     */
    override fun onResume() {
        CastHelper.addStateListener()

        onStopCalled = false
        player?.let {
            if (it.isPlaying) return@let

            videoUIHelper?.setPlayerButton(true)
            it.onApplicationResumed()
            it.play()
        }

        super.onResume()
    }

    /**
     * Only the key-down events of the media play and pause keys are consumed; everything else,
     * including their key-up events, goes to the default handling.
     */
    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        Timber.d("FCBVideo | KeyEvent - $keyCode")

        if (keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE && event?.action == KeyEvent.ACTION_DOWN) {
            videoUIHelper?.pause()
            return true
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY && event?.action == KeyEvent.ACTION_DOWN) {
            videoUIHelper?.play()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * In PiP the player keeps running. Otherwise the cast listener is removed, the player is told
     * that the app paused, and the PiP pause marker is cleared.
     */
    override fun onPause() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O &&
            isInPictureInPictureMode
        ) {
            // Show the video in picture-in-picture mode.
            Timber.d("let video play")
        } else {
            CastHelper.removeStateListener()
            // Stop playback

            player?.onApplicationPaused()
            videoUIHelper?.pipPauseSetByActivity = false
        }

        super.onPause()
    }

    /**
     * Pauses the player whether or not PiP is active; onStopCalled is set after super so that the
     * PiP-exit handler and finish can see the stop.
     */
    override fun onStop() {
        player?.onApplicationPaused()

        super.onStop()
        onStopCalled = true
    }

    /**
     * Destroys the player before killing the helper, then sends the close event only when metadata
     * and a tracking interface are both present.
     */
    override fun onDestroy() {
        player?.destroy()
        videoUIHelper?.kill()
        videoUIHelper?.videoMetadata?.let { videoMetaData ->
            videoUIHelper?.trackingInterface?.let { trackingInterface ->
                trackingInterface.eventVideoClosed(
                    videoMetaData.title,
                    videoMetaData.videoId,
                    videoMetaData.category ?: "",
                    videoMetaData.liveStream,
                    videoMetaData.tvPlus,
                )
            }
        }
        super.onDestroy()
    }

    /**
     * Leaving through home or recents enters PiP only if the video is playing, since the override
     * is false.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onUserLeaveHint() {
        startPIPMode(false)
    }

    /**
     * The spinner shows, the controls hide, and videoIsReady goes false so the play bar stays
     * hidden until videoReady.
     */
    private fun videoLoading() {
        binding.videoWaitBar.visibility = View.VISIBLE
        hideControls()
        videoIsReady = false
    }

    fun videoReady() {
        binding.videoWaitBar.visibility = View.GONE
        videoIsReady = true
    }

    /**
     * Content descriptions for close, play, back and forward come from MiasanmiaPaymentSingleton's
     * localized bundle strings.
     */
    private fun setupAccessibility() {
        val closeText =
            MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(
                R.string.key_vo_audio_guide_video_close,
            )
        val fwdText =
            MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(
                R.string.key_vo_audio_guide_video_forward,
            )
        val backText =
            MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(
                R.string.key_vo_audio_guide_video_backward,
            )
        val playText =
            MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(
                R.string.key_vo_audio_guide_video_play,
            )

        binding.ibClose.contentDescription = closeText
        binding.ibPlayPause.contentDescription = playText
        binding.ibBackImage.contentDescription = backText
        binding.ibForwardImage.contentDescription = fwdText
    }

    /**
     * Current skip amounts in seconds; animateSkip raises them by 10 for each quick repeat tap and
     * resets them to 10 otherwise. defaultInterval is the repeat window in milliseconds.
     */
    var skipForwardTimer = 10
    var skipBackTimer = 10
    var defaultInterval = 900

    /**
     * Routes touches on safeTappableArea and on the seek bar through separate gesture detectors;
     * the skip buttons seek by the accumulating amount.
     */
    private fun setupPlayerControls() {
        val detector =
            GestureDetector(
                this,
                TapAreaGestureListener(),
            )
        val seekbarDetector =
            GestureDetector(
                this,
                SeekBarGestureListener(),
            )
        binding.safeTappableArea.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
        // On finger up the helper resumes if it was playing before scrubbing, unless player?.isPlaying
        // is already true.
        binding.seekbar.setOnTouchListener { _, event ->
            seekbarDetector.onTouchEvent(event)
            // On finger up the helper resumes playback if it was playing before scrubbing.
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    if (player != null && !player!!.isPlaying) {
                        videoUIHelper?.run {
                            if (videoUIHelper?.wasPlaying == true) {
                                hideControls()
                                videoUIHelper?.play()
                            }
                        }
                    }
                }

                else -> {}
            }
            // Returning false leaves the event to the seek bar itself, so dragging still moves it;
            // the detector only observes.
            false
        }

        binding.safeTappableArea.setOnClickListener {
        }

        binding.ibForwardImage.setOnClickListener {
            animateSkip(
                true,
            ) {
                videoUIHelper?.skipForwardBy10Sec(skipForwardTimer)
            }
        }

        binding.ibBackImage.setOnClickListener {
            animateSkip(
                false,
            ) {
                videoUIHelper?.skipBackwardBy10Sec(skipBackTimer)
            }
        }

        binding.ibForward10sText.alpha = 0f
        binding.ibBack10sText.alpha = 0f
    }

    /**
     * Updates the skip amount, shows the +N or -N label and runs the slide and fade animations.
     * The seek itself runs in onReady when the fade-out ends, reading the amount at that moment.
     */
    private fun animateSkip(
        forward: Boolean,
        onReady: () -> Unit,
    ) {
        // Repeated taps within the interval add up the skip time
        if (forward) {
            // Taps at 0, 500 and 1300 ms give 10, 20 and 30: each gap (500, then 800) is under 900
            // ms and is measured from the previous tap. A gap of 900 ms or more resets the amount
            // to 10.
            skipForwardTimer = if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                skipForwardTimer.plus(10)
            } else {
                10
            }
            lastTimeClicked = SystemClock.elapsedRealtime()
        } else {
            skipBackTimer = if (SystemClock.elapsedRealtime() - lastTimeBackClicked < defaultInterval) {
                skipBackTimer.plus(10)
            } else {
                10
            }
            lastTimeBackClicked = SystemClock.elapsedRealtime()
        }

        binding.ibPlayPause.alpha = 1f
        binding.ibForwardImage.alpha = 1f
        binding.ibForward10sText.alpha = 0f
        binding.ibBackImage.alpha = 1f
        binding.ibBack10sText.alpha = 0f
        // The play bar is shown during a skip only for non-live video that is ready.
        binding.layoutControlPlaybar.visibleOrGone(
            !isLiveStream && videoIsReady,
            true,
        )
        val slideRight = AnimationUtils.loadAnimation(this, R.anim.skip10s_slide_right)
        val slideLeft = AnimationUtils.loadAnimation(this, R.anim.skip10s_slide_left)
        val tween = AnimationUtils.loadAnimation(this, R.anim.tween)
        val fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.skip10s_fade_out)

        tween.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {}

                override fun onAnimationRepeat(animation: Animation?) {}
            },
        )
        slideRight.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {}

                override fun onAnimationRepeat(animation: Animation?) {}
            },
        )
        fadeOutAnim.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                // The seek happens only when the fade-out completes.
                override fun onAnimationEnd(animation: Animation?) {
                    onReady()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            },
        )

        if (forward) {
            binding.ibForward10sText.alpha = 0f
            // The label shows the accumulated amount, e.g. "+30" after three quick taps.
            binding.ibForward10sText.text = "+$skipForwardTimer"
            binding.ibForwardImage.alpha = 1f

            ViewCompat
                .animate(binding.ibForward10sText)
                .alpha(1f)
            binding.ibForward10sText.startAnimation(slideRight)
            // Forward fades ib10s and back fades ibBack10; both use fadeOutAnim, whose end
            // triggers the seek.
            binding.ib10s.startAnimation(fadeOutAnim)
        } else {
            binding.ibBack10sText.alpha = 0f
            binding.ibBack10sText.text = "-$skipBackTimer"
            binding.ibBackImage.alpha = 1f
            ViewCompat
                .animate(binding.ibBack10sText)
                .alpha(1f)
            binding.ibBack10sText.startAnimation(slideLeft)
            binding.ibBack10.startAnimation(fadeOutAnim)
        }
    }

    /**
     * Gestures on the seek bar: a fling resumes playback when paused and no preview is shown; a
     * long press or a scroll shows the controls.
     */
    inner class SeekBarGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float,
        ): Boolean {
            Timber.d("onFling")
            player?.let {
                if (!it.isPlaying) {
                    videoUIHelper?.run {
                        // A visible scrubbing preview blocks the resume and the controls toggle.
                        if (!previewActive) {
                            hideControls()
                            player?.play()
                            videoUIHelper?.play()
                        }
                    }
                }
            }
            return super.onFling(e1, e2, velocityX, velocityY)
        }

        override fun onLongPress(e: MotionEvent) {
            Timber.d("onLongPress")
            videoUIHelper?.run {
                if (!previewActive) {
                    showControls()
                }
            }
            super.onLongPress(e)
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float,
        ): Boolean {
            Timber.d("onScroll")
            Timber.d("videoUIHelper?.wasPlaying:" + videoUIHelper?.wasPlaying.toString())
            videoUIHelper?.run {
                if (!previewActive) {
                    showControls()
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY)
        }
    }

    /**
     * Gestures on the transparent area over the video: a single tap toggles the controls, a double
     * tap skips by screen half, and a downward fling requests PiP.
     */
    inner class TapAreaGestureListener : GestureDetector.SimpleOnGestureListener() {
        private val SWIPE_MIN_DISTANCE = 120
        private val SWIPE_THRESHOLD_VELOCITY = 200
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // Toolbar visibility stands for the whole control set when choosing between show and
            // hide.
            if (binding.layoutControlToolbar.visibility == View.VISIBLE) {
                hideControls()
            } else {
                videoUIHelper?.run {
                    if (!previewActive) {
                        showControls()
                    }
                }
            }
            return super.onSingleTapConfirmed(e)
        }

        /**
         * Half the display width in pixels, computed once when the listener is created: on a 1080
         * px wide display it is 540, so a double tap at x = 600 skips forward and one at x = 300
         * skips back.
         */
        private val verticalCenter = (getDeviceDisplayWidthInPixel(this@VideoPlayerActivity) * 1f / 2).roundToInt()

        // called when a non-scroll (fling) gesture is detected
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float,
        ): Boolean {
            try {
                // Without the start event the swipe distance cannot be measured.
                if (e1 == null) return false
                // A downward swipe longer than 120 px with vertical speed above 200 px/s enters
                // PiP. Errors are logged, and the method always returns false.
                if (e2.y - e1.y > SWIPE_MIN_DISTANCE &&
                    Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ) {
                    // With override false, PiP still needs the player to be playing: down at y =
                    // 300, up at y = 450 with velocityY 800 qualifies, but only while the video
                    // plays.
                    startPIPMode(false)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
            return false
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Double taps on live streams do nothing.
            if (!isLiveStream) {
                if (e.x >= verticalCenter) {
                    animateSkip(
                        true,
                    ) {
                        videoUIHelper?.skipForwardBy10Sec(skipForwardTimer)
                    }
                } else {
                    animateSkip(
                        false,
                    ) {
                        videoUIHelper?.skipBackwardBy10Sec(skipBackTimer)
                    }
                }
            }
            return super.onDoubleTapEvent(e)
        }
    }

    /**
     * Does nothing while a scrubbing preview is shown. Otherwise hides all three control layouts,
     * disables the play bar and skip buttons, and raises safeTappableArea above the play bar so
     * the next tap reaches the gesture detector.
     */
    fun hideControls() {
        if (videoUIHelper?.previewActive == true) {
            return
        }
        binding.layoutControlSeekbar.visibleOrGone(false, true)
        binding.layoutControlPlaybar.visibleOrGone(false, true)
        binding.layoutControlToolbar.visibleOrGone(false, true)

        enableDisableView(binding.layoutControlPlaybar, false)
        ViewCompat.setElevation(binding.layoutControlPlaybar, 0f)
        ViewCompat.setElevation(binding.safeTappableArea, 5f)
        enableDisableView(binding.ibPlayPause, false)
        enableDisableView(binding.ibForwardImage, false)
        enableDisableView(binding.ibBackImage, false)

        hideSystemUI()
    }

    /**
     * Reverses hideControls, except that the play bar stays hidden for live or not-yet-ready
     * video, and a 2.5 s timer hides everything again; each call restarts that timer.
     */
    fun showControls() {
        binding.layoutControlSeekbar.visibleOrGone(true, true)
        binding.layoutControlPlaybar.visibleOrGone(
            !isLiveStream && videoIsReady,
            true,
        )
        binding.layoutControlToolbar.visibleOrGone(true, true)

        binding.ibPlayPause.alpha = 1f
        binding.ibBackImage.alpha = 1f
        binding.ibForwardImage.alpha = 1f

        showSystemUI()
        enableDisableView(binding.layoutControlPlaybar, true)
        enableDisableView(binding.ibForwardImage, true)
        enableDisableView(binding.ibBackImage, true)
        ViewCompat.setElevation(binding.layoutControlPlaybar, 5f)
        ViewCompat.setElevation(binding.safeTappableArea, 0f)

        // Hide the controls again after a short delay
        cDTimer?.cancel()
        cDTimer =
            object : CountDownTimer(2500, 1000) {
                // The one-second ticks do nothing; only the finish matters.
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    hideControls()
                }
            }.start()
    }

    /**
     * After PiP on API 26+, looks for an app task whose base component class name contains a fixed
     * package prefix. If one exists and the activity was not stopped, it finishes and moves that
     * task to the front so the user lands there; otherwise it finishes normally.
     */
    override fun finish() {
        if (wasInPIP && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            for (task in am.appTasks) {
                val baseIntent = task.taskInfo.baseIntent

                if (baseIntent.component?.className?.contains("com.omnigon.fcb") == true &&
                    baseIntent.component?.className?.contains("com.omnigon.fcb") == true &&
                    !onStopCalled
                ) {
                    super.finish()
                    task.moveToFront()
                    return
                }
            }
        }

        super.finish()
    }

    /**
     * Sets the enabled state on the view and, depth first, on every descendant of a ViewGroup.
     */
    fun enableDisableView(
        view: View,
        enabled: Boolean,
    ) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            val group = view as ViewGroup
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                enableDisableView(child, enabled)
            }
        }
    }

    /**
     * Extra keys that callers use to launch this activity, plus the private constants for the PiP
     * broadcasts.
     */
    companion object {
        const val VIDEO_POS = "VIDEO_POS"
        const val SERVER_URL_ARG = "SERVER_URL_ARG"
        const val PARTNER_ID_ARG = "PARTNER_ID_ARG"
        const val VIDEO_METADATA_ARG = "VIDEO_METADATA_ARG"
        const val VIDEO_TRACKING_INTERFACE = "VIDEO_TRACKING_INTERFACE_ARG"
        const val VIDEO_POSITION_ARG = "VIDEO_POSITION_ARG"
        const val VIDEO_CASTACTIVE = "VIDEO_CASTACTIVE"
        const val VIDEO_SAMSUNG8PIPEXLUDE = "VIDEO_SAMSUNG8PIPEXLUDE"

        // Intent action for media controls from Picture-in-Picture mode.
        private const val ACTION_MEDIA_CONTROL = "media_control"

        // Intent extra for media controls from Picture-in-Picture mode.
        private const val EXTRA_CONTROL_TYPE = "control_type"

        // The request code for play action PendingIntent.
        private const val REQUEST_PLAY = 1

        // The request code for pause action PendingIntent.
        private const val REQUEST_PAUSE = 2

        /**
         * Request codes for the back and forward PendingIntents; each PiP action needs its own
         * code.
         */
        private const val REQUEST_BACK = 3

        private const val REQUEST_FWD = 4

        // The intent extra value for play action.
        private const val CONTROL_TYPE_PLAY = 1

        // The intent extra value for pause action.
        private const val CONTROL_TYPE_PAUSE = 2

        /**
         * Control types reuse the values 1 to 4 of the request codes but travel in
         * EXTRA_CONTROL_TYPE; the receiver switches on these.
         */
        private const val CONTROL_TYPE_BACK = 3

        private const val CONTROL_TYPE_FWD = 4
    }
}
